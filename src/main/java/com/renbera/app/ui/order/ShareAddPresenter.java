/*
 * Checks the post text and, if it is present, sends the post through the model and reports the
 * result to the view. The request is composed with the view's bind transformer and a loading
 * transformer, and ResultSubscriber routes the outcome to the view's onSuccess or onFailure.
 */
package com.renbera.app.ui.order;

import android.text.TextUtils;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Code;
import com.renbera.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class ShareAddPresenter extends ShareAddContract.Presenter {
    @Inject
    public ShareAddPresenter(ShareAddContract.View view, ShareAddModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void sharePic(String lid, String bodyText, List<String> picPath) {
        // Text that is null or empty stops the post with a toast, even when photos are attached;
        // no request is made.
        if (TextUtils.isEmpty(bodyText)) {
            mView.showToast("请先填写此刻的一些想法");
        }else{
            // Nothing is sent until subscribe runs; the callbacks then forward success and API
            // failures to the view, and the no-network callback does nothing.
            mModel.sharePic(lid, bodyText, picPath)
                    .compose(mView.bind())
                    .compose(RxUtils.showLoading(mView))
                    .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                        @Override
                        public void onSuccess(Code data) {
                            mView.onSuccess(data);
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            mView.onFailure();
                        }

                        @Override
                        public void noNetCallback() {

                        }
                    }));
        }
    }
}
