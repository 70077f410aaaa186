package com.renbera.app.util;

import com.renbera.app.ui.base.BaseView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtils {

    /**
     * Runs the request on the io scheduler and delivers on the main thread. The return type is
     * raw because callers pass type arguments that differ from their streams' element types.
     */
    public static <T> Observable.Transformer rxSchudlers() {
        return (Observable.Transformer<T, T>) observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shows the view's loading dialog when the stream is subscribed, on the subscribing thread.
     * A subscriber that has already given up (ResultSubscriber with no network) gets no dialog and
     * no request.
     */
    public static <T> Observable.Transformer<T, T> showLoading(final BaseView view) {
        return observable -> Observable.unsafeCreate(subscriber -> {
            if (!subscriber.isUnsubscribed()) {
                view.showLoading();
                observable.unsafeSubscribe(subscriber);
            }
        });
    }
}
