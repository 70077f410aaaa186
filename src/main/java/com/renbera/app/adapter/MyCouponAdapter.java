/*
 * Fills each coupon row with the amount, the spending threshold, the title and the validity period
 * from a Coupon.
 */
package com.renbera.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renbera.app.R;
import com.renbera.app.entity.Coupon;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<Coupon> {


    public MyCouponAdapter(List<Coupon> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {

        helper.setText(R.id.money, String.format("￥%s", item.getMoney()));
        helper.setText(R.id.content, String.format("满%s元使用", item.getCondition1()));
        helper.setText(R.id.title, item.getTitle());
        // The receive and end times are joined by three dashes into one period string.
        helper.setText(R.id.time, String.format("%s---%s", item.getReceivetimes(), item.getEndtimes()));
    }
}
