/*
 * Unwraps an HttpResult for use in flatMap. A null reply becomes an ApiException holding a new
 * "500" result, any code other than "200" becomes an ApiException with the server's result, and
 * "200" emits just the data.
 */
package com.renbera.app.data.api;

import rx.Observable;
import rx.functions.Func1;

public class HttpResultFunc<T> implements Func1<HttpResult<T>, Observable<T>> {
    @Override
    public Observable<T> call(HttpResult<T> tHttpResult) {
        if (tHttpResult == null) {
            return Observable.error(new ApiException(new HttpResult("500", "服务器异常")));
        } else if (!"200".equals(tHttpResult.getCode())) {
            return Observable.error(new ApiException(tHttpResult));
        } else {
            return Observable.just(tHttpResult.getData());
        }
    }
}
