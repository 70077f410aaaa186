/*
 * Collects a commission withdrawal request on one screen and hands it to the presenter. initView
 * shows the stored balance and fills a picker whose choice is written into the bank field. The
 * withdrawal button checks the amount against a 100 minimum and against the balance kept in
 * SharePrefUtils under "commission", then passes all four text fields to the presenter. On success
 * the stored balance is replaced with the server's value, two bus events are posted and the screen
 * closes. The @Inject fields stay null until setUpActivityComponent has run.
 */
package com.renbera.app.ui.commission;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.squareup.otto.Bus;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.CommissionWithdrawal;
import com.renbera.app.event.CommissionEvent;
import com.renbera.app.event.UpdateEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.HeaderLayout;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

public class CommissionWithdrawalActivity extends BaseActivity implements CommissionWithdrawalContract.View {
    @Bind(R.id.withdrawal_header)
    HeaderLayout mWithdrawalHeader;
    @Bind(R.id.money)
    EditText mMoney;
    @Bind(R.id.balance)
    TextView mBalance;
    @Bind(R.id.bank)
    TextView mBank;
    @Bind(R.id.bank_account)
    EditText mBankAccount;
    @Bind(R.id.name)
    EditText mName;
    @Bind(R.id.withdrawal)
    Button mWithdrawal;
    /**
     * Built in initView; onClick and onKeyDown both call it, so they rely on initView having run
     * first.
     */
    OptionsPickerView pvOptions;
    /**
     * Backs the picker: the index the picker reports is looked up here to get the text that goes
     * into mBank.
     */
    private ArrayList<String> options1Items = new ArrayList<>();

    @Inject
    CommissionWithdrawalPresenter mCommissionWithdrawalPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Inject
    Bus mBus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission_withdrawal;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds a component whose module hands this activity out as the presenter's view, then
        // fills the presenter, preferences and bus fields.
        DaggerCommissionWithdrawalComponent.builder()
                .commissionWithdrawalPresenterModule(new CommissionWithdrawalPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mWithdrawalHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // The stored balance string is shown as it is, without any number formatting.
        mBalance.setText(String.format("您的佣金可用余额为%s元", mSharePrefUtils.getString("commission")));
        // The list holds fourteen fixed entries, and the first one is preselected below, so
        // opening the picker starts at index 0.
        pvOptions = new OptionsPickerView(this);
        options1Items.add("支付宝");
        options1Items.add("中国工商银行");
        options1Items.add("中国建设银行");
        options1Items.add("中国农业银行");
        options1Items.add("中国银行");
        options1Items.add("招商银行");
        options1Items.add("中国民生银行");
        options1Items.add("中国光大银行");
        options1Items.add("中信银行");
        options1Items.add("交通银行");
        options1Items.add("兴业银行");
        options1Items.add("上海浦东发展银行");
        options1Items.add("中国邮政储蓄银行");
        options1Items.add("华夏银行");
        pvOptions.setPicker(options1Items);
        pvOptions.setTitle("选择银行");
        pvOptions.setSelectOptions(0, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only the first column is used; option2 and options3 are ignored. For example,
                // picking the third entry gives options1 = 2, and that string is copied into
                // mBank.
                mBank.setText(options1Items.get(options1));
            }
        });
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(CommissionWithdrawal data) {
        showToast("佣金提现成功");
        // Overwrites the cached balance with the server's value, so the balance check in onClick
        // uses the new figure next time.
        mSharePrefUtils.putString("commission", data.getCommission());
        mBus.post(new CommissionEvent());
        mBus.post(new UpdateEvent());
        AppManager.getInstance().finishActivity();
    }

    @OnClick({R.id.bank, R.id.withdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank:
                pvOptions.show();
                break;
            case R.id.withdrawal:
                // The checks run in order, and each failure shows one toast and leaves the switch.
                // The bank, account and name checks happen later, in the presenter.
                if (TextUtils.isEmpty(mMoney.getText().toString())) {
                    showToast("请输入提现金额");
                    break;
                }
                // The amount is compared as a BigDecimal, so "100.00" counts as equal to 100 and
                // no float rounding is involved. Text that is no number, such as ".", stops here.
                BigDecimal money;
                try {
                    money = new BigDecimal(mMoney.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入正确的金额");
                    break;
                }
                // Example: "99.99" is below 100 and stops here, while "100" passes.
                if(money.compareTo(new BigDecimal(100)) < 0){
                    showToast("佣金提现金额至少为100元");
                    break;
                }
                // Compares against the cached balance, not a fresh server value. With a stored
                // "150", an amount of "150.5" is rejected and "150" passes.
                if(new BigDecimal(mSharePrefUtils.getString("commission")).compareTo(money) < 0){
                    showToast("佣金余额不足，无法提现");
                    break;
                }
                // Passes the original text, not the parsed BigDecimal, so "100.00" is sent exactly
                // as typed.
                mCommissionWithdrawalPresenter.withdrawal(mMoney.getText().toString(), mBank.getText().toString(), mBankAccount.getText().toString(), mName.getText().toString());
                break;
        }
    }

    //捕捉返回事件按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //这是点击返回
        if (keyCode == KeyEvent.KEYCODE_BACK && pvOptions.isShowing()) {
            // Consumes the back key while the picker is open, so back closes only the picker and
            // the activity stays open.
            pvOptions.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
