/*
 * Runs a screen that exchanges either commission or points for YunBi, chosen by the intent extra
 * "isCommission". initView() shows the matching title, hint and cached balance from
 * SharePrefUtils. onClick() checks the typed amount against that cached balance before asking the
 * presenter to exchange. onSuccess() writes the updated balances back to SharePrefUtils, posts an
 * UpdateEvent on the Bus and closes the screen.
 */
package com.renbera.app.ui.commission;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.YunBiExchange;
import com.renbera.app.event.UpdateEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.HeaderLayout;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * 积分和佣金兑换
 */
public class ExchangeYunBiActivity extends BaseActivity implements ExchangeYunBiContract.View {

    @Inject
    ExchangeYunBiPresenter mExchangeYunBiPresenter;

    @Inject
    Bus mBus;

    @Inject
    SharePrefUtils mSharePrefUtils;

    @Bind(R.id.exchange_header)
    HeaderLayout mExchangeHeader;
    @Bind(R.id.money)
    EditText mMoney;
    @Bind(R.id.balance)
    TextView mBalance;
    @Bind(R.id.exchange)
    Button mExchange;

    /**
     * Set once in initView(). It picks the preference keys, the messages and the type code sent to
     * the presenter.
     */
    private boolean isCommission;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_yun_bi;
    }

    @Override
    protected void setUpActivityComponent() {
        // initView() reads mSharePrefUtils, so this injection must already have happened by then.
        DaggerExchangeYunBiComponent.builder().exchangeYunBiPresenterModule(new ExchangeYunBiPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mExchangeHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // With the extra absent, the default true puts the screen in commission mode.
        isCommission = getIntent().getBooleanExtra("isCommission", true);
        if (isCommission) {
            mExchangeHeader.setTitle("佣金兑换");
            mMoney.setHint("佣金兑换云币比例为1:1,请输入兑换佣金金额");
            mBalance.setText(String.format("您的可用佣金余额为%s元", mSharePrefUtils.getString("commission")));
        } else {
            mExchangeHeader.setTitle("积分兑换");
            mMoney.setHint("积分兑换云币比例为100:1,请填写100的倍数");
            mBalance.setText(String.format("您的可用积分为%s分", mSharePrefUtils.getString("point")));
        }
    }

    @OnClick(R.id.exchange)
    public void onClick() {
        // Empty input only shows a prompt. Input made only of spaces is not empty here, and it
        // goes on to the number parse below.
        if (TextUtils.isEmpty(mMoney.getText().toString())) {
            showToast(isCommission ? "请输入兑换佣金金额" : "请输入兑换积分数量");
        } else {
            // The cached balance is the limit checked here: "commission" in commission mode,
            // otherwise "point".
            BigDecimal balance = new BigDecimal(isCommission ? mSharePrefUtils.getString("commission") : mSharePrefUtils.getString("point"));
            BigDecimal money;
            try {
                // Non-numeric text such as "abc" makes BigDecimal throw, which shows an error and
                // stops.
                money = new BigDecimal(mMoney.getText().toString());
            } catch (NumberFormatException e) {
                showToast("请输入正确的金额");
                return;
            }
            // With a balance of 50, an input of 80 gives compareTo -1 and is refused. An input of
            // 50 gives 0 and goes through, so spending the exact balance is allowed.
            if (balance.compareTo(money) < 0) {
                showToast(isCommission ? "佣金余额不足，无法兑换" : "积分数量不够，无法兑换");
            } else {
                // The raw text is sent, not the parsed BigDecimal. The type code is 2 for
                // commission and 1 for points.
                mExchangeYunBiPresenter.exchange(mMoney.getText().toString(), isCommission ? 2 : 1);
            }
        }
    }

    @Override
    public void onSuccess(YunBiExchange data) {
        if (isCommission) {
            // Only the balance of the mode that was exchanged is updated. The "balance" key below
            // is updated in both modes.
            mSharePrefUtils.putString("commission", data.getCommission());
        } else {
            mSharePrefUtils.putString("point", data.getIntegral());
        }
        mSharePrefUtils.putString("balance",data.getBalance());
        // Posting UpdateEvent lets any Bus subscriber refresh from the new values before this
        // screen finishes.
        mBus.post(new UpdateEvent());
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void onFailure() {

    }
}
