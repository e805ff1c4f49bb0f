// Stand-in for the OpenInstall SDK's error type (the SDK is not served; its AppData sits in this
// package in the tree): an error code and message.
package com.chuanglan.shanyan_sdk;

public class InstallError {
    private final int errorCode;
    private final String errorMsg;

    public InstallError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMsg() { return errorMsg; }
}
