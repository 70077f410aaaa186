/*
 * Feeds canned replies and errors through HttpResultFunc, the RxUtils loading transformer and a
 * ResultSubscriber, with a fake BaseView and callback that append every effect to one shared log.
 * Each test clears the log in run, subscribes and compares the whole log. That fixes both which
 * reactions happen and their order, such as whether loading is hidden before or after the
 * callback.
 */
package com.renbera.app.data.api;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renbera.app.ui.base.BaseView;
import com.renbera.app.util.JSONUtil;
import com.renbera.app.util.RxUtils;

import org.junit.Test;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

/**
 * HttpResultFunc's unwrapping and ResultSubscriber's branches, as a view and its callback see
 * them, in order.
 */
public class ResultSubscriberTest {
    private final List<String> log = new ArrayList<>();
    private boolean online = true;

    /**
     * bind hands its input back unchanged, so no lifecycle cuts a request short; noNetworkCallback
     * logs nothing, so a "nonet" entry can only come from the callback.
     */
    private final BaseView view = new BaseView() {
        public void showToast(String msg) { log.add(msg); }
        public void showLoading() { log.add("show"); }
        public void needLogin() { log.add("login"); }
        public void hideLoading() { log.add("hide"); }
        public boolean isNetworkAvailable() { return online; }
        public <T> Observable.Transformer<T, T> bind() { return o -> o; }
        public void noNetworkCallback() { }
    };

    private final ResultSubscriber.OnResultCallback<String> callback = new ResultSubscriber.OnResultCallback<String>() {
        public void onSuccess(String result) { log.add("ok:" + result); }
        // The entry reads "fail:null" both when no exception arrives and when its code is null.
        public void onFailure(ApiException e) { log.add("fail:" + (e == null ? null : e.getHttpResult().getCode())); }
        public void noNetCallback() { log.add("nonet"); }
    };

    private List<String> run(Observable<String> request) {
        log.clear();
        // The log is compared as soon as subscribe returns, so these tests need the whole chain to
        // run synchronously.
        request.compose(RxUtils.<String>showLoading(view)).subscribe(new ResultSubscriber<>(view, callback));
        return log;
    }

    private static Observable<String> reply(HttpResult<String> result) {
        return Observable.just(result).flatMap(new HttpResultFunc<String>());
    }

    @Test
    public void httpResultFuncUnwrapsOnly200() {
        HttpResult<String> ok = JSONUtil.fromJson("{\"code\":\"200\",\"msg\":\"\",\"data\":\"x\"}",
                new TypeToken<HttpResult<String>>() {}.getType());
        // On success, loading is hidden before onSuccess; in the failures below it is hidden after
        // onFailure.
        assertEquals(asList("show", "hide", "ok:x"), run(reply(ok)));
        assertEquals(asList("show", "余额不足", "fail:002", "hide"), run(reply(new HttpResult<String>("002", "余额不足"))));
        assertEquals(asList("show", "服务器异常", "fail:500", "hide"), run(reply(null)));
    }

    @Test
    public void failuresAreToastedAndReported() {
        // Code 001 also makes the view ask for a login, between the toast and the failure.
        assertEquals(asList("show", "请先登录", "login", "fail:001", "hide"), run(reply(new HttpResult<String>("001", "请先登录"))));
        assertEquals(asList("show", "请求超时", "fail:null", "hide"), run(Observable.error(new SocketTimeoutException())));
        assertEquals(asList("show", "网络链接异常", "fail:null", "hide"), run(Observable.error(new IOException())));
        assertEquals(asList("show", "服务器异常", "fail:null", "hide"),
                run(Observable.error(new HttpException(Response.error(500, ResponseBody.create(null, ""))))));
        assertEquals(asList("show", "请求失败", "fail:null", "hide"), run(Observable.error(new JsonSyntaxException("reply"))));
    }

    @Test
    public void noNetworkSendsNothingAndShowsNoLoading() {
        online = false;
        // fromCallable runs only when subscribed, so the missing "sent" entry shows no request
        // started; there is no "show" either, yet "hide" is still logged.
        assertEquals(asList("当前网络无连接", "hide", "nonet"), run(Observable.fromCallable(() -> {
            log.add("sent");
            return "x";
        })));
    }
}
