/*
 * Form screen that adds a new shipping address or, when an Address arrives in the intent extra
 * "address", edits that one. Area and detail text are stored together as one string joined by "@".
 * Input goes to AddressAddPresenter, and on success the screen posts an AddressEvent on the shared
 * bus and closes. A CityPicker fills the area text and the postal code field.
 */
package com.renbera.app.ui.address;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.squareup.otto.Bus;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.data.model.Address;
import com.renbera.app.entity.Code;
import com.renbera.app.event.AddressEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.widget.view.HeaderLayout;
import com.renbera.app.widget.view.LimitCountEditText;

import javax.inject.Inject;

/**
 * 新增修改地址
 *
 */
public class AddressAddActivity extends BaseActivity implements AddressAddContract.View {
    @Bind(R.id.add_address_header)
    HeaderLayout mAddAddressHeader;
    @Bind(R.id.receiver_et)
    EditText mReceiverEt;
    @Bind(R.id.phone_et)
    EditText mPhoneEt;
    @Bind(R.id.area_tv)
    TextView mAreaTv;
    @Bind(R.id.postalCode_et)
    EditText mPostalCodeEt;
    @Bind(R.id.detail_address_et)
    LimitCountEditText mDetailAddressEt;
    @Bind(R.id.addAddress)
    Button mAddAddress;

    /**
     * Built in initView and shown from onClick, so initView must run before the area text can be
     * tapped.
     */
    private CityPicker cityPicker;

    /**
     * Injected with a module built from this activity, which acts as the presenter's view.
     */
    @Inject
    AddressAddPresenter mAddressAddPresenter;

    @Inject
    Bus mBus;

    //如果非空则是修改地址，定空则是新增地址
    private Address mAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void setUpActivityComponent() {
        // The presenter module receives this activity; AppComponent supplies the bus.
        DaggerAddressAddComponent.builder()
                .addressAddPresenterModule(new AddressAddPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAddAddressHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // Closes the screen through AppManager rather than calling finish directly.
                AppManager.getInstance().finishActivity();
            }
        });

        // A null extra means add mode; any Address switches the title and fields to edit mode.
        mAddress = (Address) getIntent().getSerializableExtra("address");
        if (mAddress != null) {
            mAddAddressHeader.setTitle("修改收货地址");
            mReceiverEt.setText(mAddress.getFullname());
            // Moves the cursor to the end of the filled-in name.
            mReceiverEt.setSelection(mReceiverEt.getText().length());
            // A stored address has the form "area@detail", and onClick joins it with the same
            // separator. For example, "AB@Road 1" gives the area "AB" and the detail "Road 1"; an
            // "@" in the detail stays in the detail.
            String[] addresses = mAddress.getAddress().split("@", 2);
            mAreaTv.setText(addresses[0]);
            mPhoneEt.setText(mAddress.getPhone());
            mPostalCodeEt.setText(mAddress.getZipcode());
            mDetailAddressEt.setText(addresses[1]);
        }
        // One picker per screen, reused on every tap of the area text.
        cityPicker = new CityPicker.Builder(this).title("选择地区").build();

        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // The picker hands back province, city, district and a code, in that order.
                String province = citySelected[0];
                String city = citySelected[1];
                String district = citySelected[2];
                String code = citySelected[3];
                // The three parts are joined with no separator, so "A", "B" and "C" show as "ABC".
                mAreaTv.setText(province + city + district);
                // The picker's code overwrites anything typed into the postal code field.
                mPostalCodeEt.setText(code);
            }
        });
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(Code code) {
        // Posts on the injected bus before finishing, so AddressEvent subscribers hear of the
        // change while this screen is still open.
        showToast("地址添加成功");
        mBus.post(new AddressEvent("address"));
        AppManager.getInstance().finishActivity();

    }

    @OnClick({R.id.area_tv, R.id.addAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area_tv:
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard so it does not cover the picker.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                cityPicker.show();
                break;
            case R.id.addAddress:
                // Only the area and the detail are required; an empty receiver, phone or postal
                // code is still sent.
                if (TextUtils.isEmpty(mAreaTv.getText().toString())) {
                    showToast("区域不能为空");
                    break;
                }
                if (TextUtils.isEmpty(mDetailAddressEt.getText().toString())) {
                    showToast("详细地址不能为空");
                    break;
                }
                //修改地址
                if (mAddress != null) {
                    mAddressAddPresenter.modifyAddress(mAddress.getId(), mReceiverEt.getText().toString(), mPhoneEt.getText().toString(),
                            mAreaTv.getText().toString() + "@" + mDetailAddressEt.getText().toString(), mPostalCodeEt.getText().toString());
                    break;
                }
                //新增地址
                mAddressAddPresenter.addAddress(mReceiverEt.getText().toString(), mPhoneEt.getText().toString(),
                        mAreaTv.getText().toString() + "@" + mDetailAddressEt.getText().toString(), mPostalCodeEt.getText().toString());
                break;
        }
    }
}
