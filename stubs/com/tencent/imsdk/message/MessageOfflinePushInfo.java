// Stand-in for the Tencent IM SDK (not served): part of an in-process IM server, see V2TIMManager.
package com.tencent.imsdk.message;

/** What an offline push of a message shows; kept with the message, pushed nowhere. */
public class MessageOfflinePushInfo {
    private String title;
    private String description;
    private byte[] extension;
    private final AndroidConfig androidConfig = new AndroidConfig();

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public byte[] getExtension() { return extension; }
    public void setExtension(byte[] extension) { this.extension = extension; }
    public AndroidConfig getAndroidConfig() { return androidConfig; }

    public static class AndroidConfig {
        private String huaWeiCategory;
        private String oppoChannelID;
        private String xiaoMiChannelID;
        private int vivoClassification;
        private String vivoCategory;

        public String getHuaWeiCategory() { return huaWeiCategory; }
        public void setHuaWeiCategory(String v) { huaWeiCategory = v; }
        public String getOppoChannelID() { return oppoChannelID; }
        public void setOppoChannelID(String v) { oppoChannelID = v; }
        public String getXiaoMiChannelID() { return xiaoMiChannelID; }
        public void setXiaoMiChannelID(String v) { xiaoMiChannelID = v; }
        public int getVivoClassification() { return vivoClassification; }
        public void setVivoClassification(int v) { vivoClassification = v; }
        public String getVivoCategory() { return vivoCategory; }
        public void setVivoCategory(String v) { vivoCategory = v; }
    }
}
