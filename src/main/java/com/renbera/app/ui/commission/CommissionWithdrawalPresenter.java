/*
 * Checks the bank, account and name strings. When all three are present, it runs the model's
 * withdrawal call and relays the outcome to the view.
 */
package com.renbera.app.ui.commission;

import android.text.TextUtils;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.CommissionWithdrawal;

import javax.inject.Inject;

public class CommissionWithdrawalPresenter extends CommissionWithdrawalContract.Presenter {

    @Inject
    public CommissionWithdrawalPresenter(CommissionWithdrawalContract.View view, CommissionWithdrawalModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void withdrawal(String number, String bank, String account, String fullName) {
        // The checks stop at the first empty field and show its toast, so only one message appears
        // at a time. The amount is checked only in the activity's onClick.
        if (TextUtils.isEmpty(bank)) {
            mView.showToast("请选择提款银行");
        } else if (TextUtils.isEmpty(account)) {
            mView.showToast("请输入银行账户");
        } else if (TextUtils.isEmpty(fullName)) {
            mView.showToast("请输入银行账户姓名");
        } else {
            mModel.withdrawal(number, bank, account, fullName)
                    .compose(mView.<CommissionWithdrawal>bind())
                    .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<CommissionWithdrawal>() {
                        @Override
                        public void onSuccess(CommissionWithdrawal data) {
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
