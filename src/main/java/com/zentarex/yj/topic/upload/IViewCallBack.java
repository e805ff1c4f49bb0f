/*
 * Reports results: sucess with an int code and typed data, fail with a string code and message.
 */
package com.zentarex.yj.topic.upload;

public interface IViewCallBack {
    <T> void sucess(int code, T data);
    void fail(String code, String errMessage);
}
