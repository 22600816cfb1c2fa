package com.lib.base.net.response;

/**
 * The reply wrapper of the backend: {"code":200,"msg":"...","data":...}. Code 200 means success;
 * callers compare getCode() with 200 and with other codes themselves (CommResponseHandler 4001).
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public BaseResponse<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
