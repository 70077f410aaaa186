package com.renbera.app.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.renbera.app.R;

/**
 * Count with - and + buttons around the EditText text_count. The limit is the smaller of buyMax and
 * inventory: + at the limit warns (onWarningForInventory when inventory is the smaller, otherwise
 * onWarningForBuyMax), - stops at 1. A count typed past the limit while the field has focus warns
 * and is set back to the limit; text set by code (a list row being refilled) is left as it is.
 */
public class NumberButton extends LinearLayout implements View.OnClickListener, TextWatcher {
    private final EditText mCount;
    private long mBuyMax = Long.MAX_VALUE, mInventory = Long.MAX_VALUE;
    private OnWarnListener mOnWarnListener;

    public interface OnWarnListener {
        void onWarningForInventory(long inventory);

        void onWarningForBuyMax(long max);

        /**
         * The count changed through the buttons or was set back to the limit.
         */
        void onNumberChange(long value);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.widget_number_button, this);
        mCount = (EditText) findViewById(R.id.text_count);
        findViewById(R.id.number_sub).setOnClickListener(this);
        findViewById(R.id.number_add).setOnClickListener(this);
        // Added first, so it runs before watchers that users of the field add later.
        mCount.addTextChangedListener(this);
        setCurrentNumber(1);
    }

    /**
     * 设置最大购买数
     */
    public NumberButton setBuyMax(long buyMax) {
        mBuyMax = buyMax;
        return this;
    }

    /**
     * 设置库存数
     */
    public NumberButton setInventory(long inventory) {
        mInventory = inventory;
        return this;
    }

    public void setOnWarnListener(OnWarnListener listener) {
        mOnWarnListener = listener;
    }

    public long getBuyMax() {
        return mBuyMax;
    }

    /**
     * The count in the field; 0 when it is empty.
     */
    public long getNumber() {
        String text = mCount.getText().toString();
        return text.isEmpty() ? 0 : Long.parseLong(text);
    }

    public void setCurrentNumber(long number) {
        mCount.setText(String.valueOf(number));
        mCount.setSelection(mCount.length());
    }

    @Override
    public void onClick(View v) {
        long number = getNumber();
        if (v.getId() == R.id.number_sub) {
            if (number > 1) {
                change(number - 1);
            }
        } else if (number < limit()) {
            change(number + 1);
        } else {
            warn();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mCount.isFocused() && getNumber() > limit()) {
            warn();
            change(limit());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private long limit() {
        return Math.min(mBuyMax, mInventory);
    }

    private void change(long number) {
        setCurrentNumber(number);
        if (mOnWarnListener != null) {
            mOnWarnListener.onNumberChange(number);
        }
    }

    private void warn() {
        if (mOnWarnListener == null) {
            return;
        }
        if (mInventory < mBuyMax) {
            mOnWarnListener.onWarningForInventory(mInventory);
        } else {
            mOnWarnListener.onWarningForBuyMax(mBuyMax);
        }
    }
}
