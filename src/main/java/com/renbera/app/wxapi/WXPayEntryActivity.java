/*
 * Receives the payment SDK's callback after a payment, then shows the outcome and acts on it. On
 * start it injects its presenter through DaggerPayResultComponent and hands the launching intent
 * to the IWXAPI handle, which calls back onResp. A zero error code starts a server query through
 * the presenter, whose answer arrives in onSuccess or onFailure; the codes -1 and -2 are handled
 * in place. Every final outcome sets the status text, opens OrderActivity with CLEAR_TOP and then
 * calls AppManager.finishActivity.
 */
package com.renbera.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.Code;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.order.OrderActivity;
import com.renbera.app.ui.pay.PayPresenter;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

/**
 * 微信客户端回调activity
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, PayResultContract.View {

    private static final String TAG = "WXPayEntryActivity";

    /**
     * Created in initView and reused by onNewIntent, so onNewIntent depends on initView having run
     * first.
     */
    private IWXAPI api;

    @Inject
    SharePrefUtils mSharePrefUtils;

    @Inject
    PayResultPresenter mPayResultPresenter;

    @Bind(R.id.pay_result)
    TextView payResult;


    @Override
    protected int getLayoutId() {
        return R.layout.pay_result;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerPayResultComponent.builder().appComponent(AppApplication.get(this).getAppComponent())
                .payResultPresenterModule(new PayResultPresenterModule(this)).build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        api = WXAPIFactory.createWXAPI(this, PayPresenter.WX_APPID);
        // handleIntent reads the intent and calls onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the activity is reused
        // instead of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: pay response
        if(resp.getType() == 5){

            // Only errCode 0 queries the server, and the screen stays put until onSuccess or
            // onFailure arrives. The order number comes from PayPresenter's static field, so it
            // must be set before this callback; codes other than 0, -1 and -2 leave the screen
            // unchanged.
            if(resp.errCode==0){
                mPayResultPresenter.getPayResult(PayPresenter.ORDER_NUMBER);
            }else if(resp.errCode==-2){
                showToast("支付取消");
                payResult.setText("支付取消");
               Intent intent = new Intent(this, OrderActivity.class);
                // OrderActivity receives the stored order_type as its index, or 0 when none is
                // saved.
                intent.putExtra("index", mSharePrefUtils.getInt("order_type",0));
                // CLEAR_TOP brings back an existing OrderActivity and removes the activities above
                // it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                openActivity(intent);
                AppManager.getInstance().finishActivity();

            }else if(resp.errCode==-1){
                showToast("支付失败");
                payResult.setText("支付失败");
               Intent intent = new Intent(this, OrderActivity.class);
                intent.putExtra("index", mSharePrefUtils.getInt("order_type",0));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                openActivity(intent);
                AppManager.getInstance().finishActivity();
            }
        }
    }

    @Override
    public void onFailure() {
        showToast("支付失败");
        payResult.setText("支付失败");
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("index", mSharePrefUtils.getInt("order_type", 0));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openActivity(intent);
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void onSuccess(Code result) {
        payResult.setText("支付成功");
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("index", mSharePrefUtils.getInt("order_type",0));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openActivity(intent);
        AppManager.getInstance().finishActivity();
    }
}
