/*
 * Checks a new nickname and forwards it to the model. The presenter routes the model's result back
 * to the view's success or failure callback.
 */
package com.renbera.app.ui.personal;

import android.text.TextUtils;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Code;

import javax.inject.Inject;

public class NicknamePresenter extends NicknameEditContract.Presenter {
    @Inject
    public NicknamePresenter(NicknameEditContract.View view, NicknameModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void modifyNickname(String nickname) {
        // TextUtils.isEmpty treats both null and "" as empty; a string of spaces such as "  "
        // passes and is sent.
        if (TextUtils.isEmpty(nickname)) {
            mView.showToast("昵称不能为空");
        } else {
            mModel.modifyNickname(nickname).compose(mView.<Code>bind())
                    .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<Code>() {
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
