/*
 * Runs the pay screen for one order. It reads the order id, price and type from the launching
 * Intent, lets the user pick account, Alipay or WeChat payment, and asks PayPresenter to pay. The
 * presenter answers through onSuccess, which either finishes an account payment at once or hands
 * the server data to the Alipay or WeChat flow. The Alipay result comes back later through
 * onPayCallback. The order type is kept in preferences, so each exit can pass it to OrderActivity
 * as the index extra.
 */
package com.renbera.app.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.PayMethodResult;
import com.renbera.app.event.UpdateEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.order.OrderActivity;
import com.renbera.app.ui.pay.alipay.PayResult;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class PayActivity extends BaseActivity implements PayContract.View, PayPresenter.PayCallback {

    @Bind(R.id.pay_order_header)
    HeaderLayout mGoPayHeader;

    @Bind(R.id.account)
    RadioButton mAccount;

    @Bind(R.id.alipay)
    RadioButton mAlipay;

    @Bind(R.id.wxpay)
    RadioButton mWxpay;

    @Bind(R.id.pay_group)
    RadioGroup mPayGroup;

    @Bind(R.id.money)
    TextView mTotal;

    @Bind(R.id.pay)
    Button mPay;

    Subscription mBtnPaySub;

    @Inject
    PayPresenter mPresenter;

    @Inject
    Bus mBus;

    @Inject
    SharePrefUtils mSharePrefUtils;

    private String orderNumber;
    private String price;
    private int type;
    /** The payment code last sent, which picks the flow when the server answers. */
    private int payType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * The injected fields stay null until inject has run, and initView calls mPresenter and
     * mSharePrefUtils directly.
     */
    @Override
    protected void setUpActivityComponent() {

        DaggerPayComponent.builder()
                .payPresenterModule(new PayPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Registering here lets doAliPay deliver its result to onPayCallback on this activity.
        mPresenter.setPayCallback(this);
        orderNumber = getIntent().getStringExtra("order_id");
        price = getIntent().getStringExtra("price");
        // A missing type extra reads as 0, which takes the else branch below and checks the
        // account option.
        type = getIntent().getIntExtra("type", 0);
        mTotal.setText(String.format("订单总价：￥%s", price));

        mGoPayHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        // Saved so that onSuccess and onPayCallback can read it back as the OrderActivity index
        // extra, with 0 when it is absent.
        mSharePrefUtils.putInt("order_type", type);

        // Type 1 hides the account option and preselects WeChat, leaving only the two external
        // methods.
        if (type == 1) {
            mAccount.setVisibility(View.GONE);
            mWxpay.setChecked(true);
        } else {
            mAccount.setChecked(true);
        }

        //支付按钮监听
        mBtnPaySub = RxView.clicks(mPay)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // throttleFirst passes the first tap and drops any others within 500 ms,
                        // so a quick double tap sends one request. Each branch stores its code in
                        // payType before the request goes out. With no button checked, nothing is
                        // sent.
                        if (mPayGroup.getCheckedRadioButtonId() == R.id.account) {
                            mPresenter.pay(orderNumber, payType = 1);
                        } else if (mPayGroup.getCheckedRadioButtonId() == R.id.alipay) {
                            mPresenter.pay(orderNumber, payType = 2);
                        } else if (mPayGroup.getCheckedRadioButtonId() == R.id.wxpay) {
                            mPresenter.pay(orderNumber, payType = 3);//3微信
                        }
                    }
                });
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(PayMethodResult data) {

        // The flow is chosen from the method that was sent when Pay was tapped, not from the button
        // checked when the response arrives.
        if (payType == 2) {
            // The server's sign field is used as the order string handed to the Alipay SDK.
            mPresenter.doAliPay(PayActivity.this, data.getSign());
        } else if (payType == 3) {
            mPresenter.doWxPay(PayActivity.this, data);
        } else {
            //发送更新事件并关闭当前页面
            mBus.post(new UpdateEvent());

            // An account payment needs no outside step, so the order list reopens at once.
            // CLEAR_TOP closes any activities above a running OrderActivity instead of stacking a
            // new copy on top of them.
            Intent intent = new Intent(this, OrderActivity.class);
            intent.putExtra("index", mSharePrefUtils.getInt("order_type", 0));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            AppManager.getInstance().finishActivity();
        }
    }

    @Override
    public void onPayCallback(PayResult payResult) {

        /**
         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
         */
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 同步返回需要验证的信息
            String resultInfo = payResult.getResult();
            // 返回前端验签结果，如需要可以在服务端验证
            boolean ret = PayPresenter.verify(resultInfo);
            // A failed check only shows a toast and leaves the user on this screen.
            if (!ret) {
                // 验签失败
                showToast("支付失败");
            } else {
                // 验签成功
                showToast("支付成功");
                //发送更新事件并关闭当前页面
                mBus.post(new UpdateEvent());

                Intent intent = new Intent(this, OrderActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("index", mSharePrefUtils.getInt("order_type", 0));
                openActivity(intent);
                AppManager.getInstance().finishActivity();
            }
        }
        else if (TextUtils.equals(resultStatus, "8000")) {
            // 支付结果确认中
            showToast("支付结果确认中");
        }
        else {
            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
            showToast(payResult.getMemo());
            // Any status other than the two above leaves the pay screen and reopens the order
            // list, just as a verified payment does, but without posting UpdateEvent.
            Intent intent = new Intent(this, OrderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index", mSharePrefUtils.getInt("order_type", 0));
            openActivity(intent);
            AppManager.getInstance().finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the click stream from calling into a destroyed activity.
        mBtnPaySub.unsubscribe();
    }
}
