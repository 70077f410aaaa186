/*
 * List row that shows one delivery address next to a radio button. Checkable is implemented by
 * forwarding to that button, so any container that drives Checkable children controls the
 * selection mark.
 */
package com.renbera.app.widget.view;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renbera.app.R;
import com.renbera.app.data.model.Address;

/**
 * 收货地址选项
 */

public class ChooseAddressView extends FrameLayout implements Checkable {
    private RadioButton mRadioButton;
    private TextView mUserTv;
    private TextView mPhoneTv;
    private TextView mAddress;

    /**
     * Built only in code: inflates the row layout into this frame and keeps the four child views
     * for setData and the Checkable methods.
     */
    public ChooseAddressView(Context context) {
        super(context);
        View.inflate(context, R.layout.item_choose_address, this);
        mRadioButton = (RadioButton) findViewById(R.id.choice);
        mUserTv = (TextView) findViewById(R.id.username);
        mPhoneTv = (TextView) findViewById(R.id.phone);
        mAddress = (TextView) findViewById(R.id.address);
    }

    public void setData(Address address) {
        mUserTv.setText(address.getFullname());
        mPhoneTv.setText(address.getPhone());
        // Removes every "@" from the stored address before showing it, so "A@B" shows as "AB"; a
        // null address throws here.
        mAddress.setText(address.getAddress().replace("@", ""));
    }

    @Override
    public boolean isChecked() {
        return mRadioButton.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        mRadioButton.setChecked(checked);
    }

    @Override
    public void toggle() {
        mRadioButton.toggle();
    }
}
