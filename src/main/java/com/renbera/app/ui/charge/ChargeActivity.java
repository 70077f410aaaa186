/*
 * Charge screen where the user types or picks an amount, requests a charge order and is then sent
 * to PayActivity with the returned order. Dagger supplies the presenter in setUpActivityComponent,
 * and ButterKnife fills the view fields. initView hooks up the header back button and the preset
 * amount choices. Tapping the charge button sends the amount text to the presenter, which calls
 * back into onSuccess with the order.
 */
package com.renbera.app.ui.charge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.OrderResult;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.pay.PayActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.widget.view.HeaderLayout;
import com.renbera.app.widget.view.MultiLineRadioGroup;

import javax.inject.Inject;

public class ChargeActivity extends BaseActivity implements ChargeContract.View{

    @Inject
    ChargePresenter mChargePresenter;

    @Bind(R.id.charge_header)
    HeaderLayout mChargeHeader;
    @Bind(R.id.money_edit)
    EditText mMoneyEdit;
    @Bind(R.id.money_group)
    MultiLineRadioGroup mMoneyGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge;
    }

    @Override
    protected void setUpActivityComponent() {
        // The module is given this activity as the contract View, so the presenter it builds
        // reports results back to this same instance.
        DaggerChargeComponent
                .builder()
                .chargePresenterModule(new ChargePresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mChargeHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mMoneyGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(MultiLineRadioGroup group, int position, boolean isChecked) {
                // Copies the text of the first checked box into the amount field, so choosing a
                // preset overwrites anything typed before.
                mMoneyEdit.setText(((CheckBox) group.getCheckedView().get(0)).getText().toString());
                // Putting the cursor after the copied text lets further typing append to it
                // instead of inserting at the start.
                mMoneyEdit.setSelection(mMoneyEdit.getText().length());
            }
        });
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(OrderResult data) {
        Intent intent = new Intent(ChargeActivity.this, PayActivity.class);
        intent.putExtra("order_id", data.getOrdernumber());
        intent.putExtra("price", data.getPrice());
        intent.putExtra("type", 1);
        // The order number and price come straight from the OrderResult the presenter delivered;
        // the activity keeps no copy of them.
        openActivity(intent);
    }

    @OnClick(R.id.charge)
    public void onClick() {
        // An empty field only shows a toast and sends nothing. Any other text is passed to the
        // presenter as is, with no parsing or range check here.
        if (TextUtils.isEmpty(mMoneyEdit.getText().toString())) {
            showToast("请输入金额");
        } else {
            mChargePresenter.charge(mMoneyEdit.getText().toString());
        }
    }
}
