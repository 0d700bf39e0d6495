/*
 * Holds one parsed server reply: a success flag, a message, an error code and a payload of type T,
 * all read only through getters.
 */
package com.sybetor.union.common.bean;

/**
 * 接口返回结果: {"success":true,"msg":"...","errcode":"...","data":...}
 */
public class BaseResult<T> {

    private boolean success;
    private String msg;
    private String errcode;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrcode() {
        return errcode;
    }

    public T getData() {
        return data;
    }
}
