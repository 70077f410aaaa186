/*
 * Lists cart items, each with goods details, select and delete controls, and an editable count
 * limited by a NumberButton. Count changes reach a single OnNumberChange listener by two paths:
 * the button's own change callback and a CustomWatcher on the count text, which clamps the value
 * between 1 and the buy max. Each bind detaches the row's previous watcher, writes the stored
 * count and then attaches a fresh watcher, kept in the EditText's tag.
 */
package com.renbera.app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.widget.view.NumberButton;

import java.util.List;

public class ShoppingCarAdapter extends BaseQuickAdapter<HomeGoodsItem> {
    private Context mContext;
    /**
     * The same list object passed to the base adapter, read to get each row's stored count.
     */
    private List<HomeGoodsItem> mGoodsItemList;
    private OnNumberChange mOnNumberChange;

    public ShoppingCarAdapter(Context context, List<HomeGoodsItem> data) {
        super(R.layout.item_shopping_car, data);
        mContext = context;
        mGoodsItemList = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeGoodsItem homeGoodsItem) {
        baseViewHolder.setText(R.id.goods_name, homeGoodsItem.getTitle())
                .setText(R.id.total, String.format("总需%d人次", homeGoodsItem.getTotal()))
                .setText(R.id.remain, String.format("剩余%d人次", homeGoodsItem.getRemaining()))
                .setText(R.id.price, String.format("%s元/人次", homeGoodsItem.getPrice()));
        Picasso.with(mContext)
                .load(homeGoodsItem.getThumb())
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into((ImageView) baseViewHolder.getView(R.id.goods));
        baseViewHolder.setOnClickListener(R.id.select_all, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.del, new OnItemChildClickListener());
        final EditText editText = baseViewHolder.getView(R.id.text_count);
        NumberButton numberButton = baseViewHolder.getView(R.id.number_button);
        // The button's tag holds the position this bind is for, and the count below is read from
        // the list at that position.
        numberButton.setTag(baseViewHolder.getAdapterPosition());
        if ((Integer) numberButton.getTag() == baseViewHolder.getAdapterPosition()) {
            // The old watcher was made for whatever position this recycled view showed before;
            // removing it before setText keeps it from reporting the new text under the old
            // position.
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }
            editText.setText(mGoodsItemList.get((Integer) numberButton.getTag()).getNumber() + "");
            // Buy max and inventory are both the item's remaining count, so with 5 remaining the
            // button allows at most 5.
            numberButton
                    .setBuyMax(homeGoodsItem.getRemaining())//  设置最大购买数
                    .setInventory(homeGoodsItem.getRemaining())// 设置最大库存数
                    .setOnWarnListener(new NumberButton.OnWarnListener() {
                        @Override
                        public void onWarningForInventory(long inventory) {

                        }

                        @Override
                        public void onWarningForBuyMax(long max) {
                            Toast.makeText(mContext, "已超过最大购买数", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNumberChange(long value) {
                            if (mOnNumberChange != null) {
                                // This path asks for the position at the moment of the change,
                                // while CustomWatcher reports the position captured at bind time.
                                mOnNumberChange.onNumberChange(baseViewHolder.getAdapterPosition(), value);
                            }
                        }
                    });
            CustomWatcher textWatcher = new CustomWatcher(numberButton, baseViewHolder.getAdapterPosition());
            // Added only after setText, so writing the stored count does not fire it; the tag lets
            // the next bind find and remove it.
            editText.addTextChangedListener(textWatcher);
            editText.setTag(textWatcher);
        }
    }

    public void setOnNumberChange(OnNumberChange onNumberChange) {
        mOnNumberChange = onNumberChange;
    }

    public interface OnNumberChange {
        void onNumberChange(int position, long number);
    }

    /**
     * Turns edits in the count field into clamped values for OnNumberChange, reporting the
     * position fixed when it was created.
     */
    class CustomWatcher implements TextWatcher {
        private int position;
        private NumberButton numberButton;

        public CustomWatcher(NumberButton numberButton, int position) {
            this.position = position;
            this.numberButton = numberButton;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field reports 0 and leaves the button untouched.
            if (TextUtils.isEmpty(s)) {
                if (mOnNumberChange != null) {
                    mOnNumberChange.onNumberChange(position, 0);
                }
            } else {
                // The count is read from the button, not from s; below 1 becomes 1 and above buy
                // max becomes buy max, so 8 with a max of 5 is reset and reported as 5.
                long number = numberButton.getNumber();
                if (number <= 0) {
                    numberButton.setCurrentNumber(1);
                    if (mOnNumberChange != null) {
                        mOnNumberChange.onNumberChange(position, 1);
                    }
                } else if (number > numberButton.getBuyMax()) {
                    numberButton.setCurrentNumber(numberButton.getBuyMax());
                    if (mOnNumberChange != null) {
                        mOnNumberChange.onNumberChange(position, numberButton.getBuyMax());
                    }
                } else {
                    if (mOnNumberChange != null) {
                        mOnNumberChange.onNumberChange(position, number);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
