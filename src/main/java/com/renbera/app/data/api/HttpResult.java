package com.renbera.app.data.api;

/**
 * Reply envelope: {"code":"200","msg":"..","data":..}. Any code other than "200" is an error whose
 * msg is shown to the user; "001" asks for login.
 */
public class HttpResult<T> {
    private String code;
    private String msg;
    private T data;

    public HttpResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
