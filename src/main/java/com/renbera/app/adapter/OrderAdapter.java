/*
 * Binds each Order to an item_order row. Which action buttons show depends on the category passed
 * to the constructor and on the order's ok value. The status text comes straight from the order,
 * while its colour and the divider also follow ok. Order number, amount and time are written last,
 * for every row.
 */
package com.renbera.app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renbera.app.R;
import com.renbera.app.entity.Order;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<Order> {

    /**
     * Fixed for the adapter's life: 1 enables the charge action for ok 1, and 2 enables the detail
     * button.
     */
    private int category;
    private List<Order> mList;

    public OrderAdapter(int category, List<Order> data) {
        super(R.layout.item_order,data);
        this.category = category;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {

        TextView textView = helper.getView(R.id.order_status);
        View divider = helper.getView(R.id.divider);
        textView.setText(item.getStatus());

        Button goPay = helper.getView(R.id.go_pay);
        // The pay button's click handler is attached on every row, whether or not the button ends
        // up shown.
        helper.setOnClickListener(R.id.go_pay,new OnItemChildClickListener());

        Button btnDetail = helper.getView(R.id.see_detail);
        Button charge = helper.getView(R.id.charge);
        // Both branches set the detail button's visibility, so a recycled row never keeps the
        // button from a row of another category.
        if (category == 2) {
            helper.setOnClickListener(R.id.see_detail,new OnItemChildClickListener());
            btnDetail.setVisibility(View.VISIBLE);
        }else {
            btnDetail.setVisibility(View.GONE);
        }

        // ok 0 hides every action and the divider. ok 1 shows charge in category 1 and pay in any
        // other category. ok 2 shows pay as confirm receipt, in place of charge. Each sets every
        // view it uses, as a recycled row keeps what the last order set. Other values change none
        // of these.
        if (item.getOk() == 0) {
            textView.setTextColor(Color.parseColor("#61c834"));
            goPay.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            charge.setVisibility(View.GONE);
        }else if (item.getOk() == 1) {
            if (category == 1) {
                helper.setOnClickListener(R.id.charge,new OnItemChildClickListener());
                charge.setVisibility(View.VISIBLE);
                goPay.setVisibility(View.GONE);
            }else {
                charge.setVisibility(View.GONE);
                goPay.setText("去支付");
                goPay.setVisibility(View.VISIBLE);
            }
            textView.setTextColor(Color.parseColor("#e63223"));
            divider.setVisibility(View.VISIBLE);
        }else if (item.getOk() == 2) {
            goPay.setText("确认收货");
            goPay.setVisibility(View.VISIBLE);
            charge.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#e63223"));
        }

        helper.setText(R.id.order_number, String.format("订单号：%s", item.getOrdercode()))
                .setText(R.id.money, String.format("订单金额：%s元",item.getMoney()))
                .setText(R.id.order_time,String.format("订单时间：%s",item.getTimes()));
    }
}
