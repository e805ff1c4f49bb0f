// Stand-in for the Alipay share SDK (not served; it needs the Alipay app): Alipay is not installed,
// so a share request is not sent.
package com.alipay.share.sdk.openapi;

public class APWebPageObject {
    public String webpageUrl;
}
