// Stand-in for the Geetest captcha SDK (not served; it needs Geetest servers): the captcha is not
// passed, it answers cancelled (-14460) unless a test's own call (setNextResultForTest) says otherwise.
package com.geetest.captcha;

public class GTCaptcha4Config {
    public final int timeOut;
    public final boolean debug;
    public final String language;
    public final boolean canceledOnTouchOutside;

    GTCaptcha4Config(Builder b) {
        timeOut = b.timeOut;
        debug = b.debug;
        language = b.language;
        canceledOnTouchOutside = b.canceledOnTouchOutside;
    }

    public static class Builder {
        private int timeOut;
        private boolean debug;
        private String language;
        private boolean canceledOnTouchOutside = true;

        public Builder setTimeOut(int timeOut) { this.timeOut = timeOut; return this; }
        public Builder setDebug(boolean debug) { this.debug = debug; return this; }
        public Builder setLanguage(String language) { this.language = language; return this; }
        public Builder setCanceledOnTouchOutside(boolean v) { this.canceledOnTouchOutside = v; return this; }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config(this);
        }
    }
}
