/*
 * Unchecked exception that carries the HttpResult the server sent back. The no-argument form
 * leaves that result null.
 */
package com.renbera.app.data.api;

public class ApiException extends RuntimeException{
    private HttpResult mHttpResult;

    public ApiException(){}

    public ApiException(HttpResult httpResult){
        mHttpResult = httpResult;
    }

    public HttpResult getHttpResult() {
        return mHttpResult;
    }
}
