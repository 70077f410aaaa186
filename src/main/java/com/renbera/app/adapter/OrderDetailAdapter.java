/*
 * Binds each IndianaRecord of an order to an item_order_detail row with its title, purchase count,
 * a coloured status label and a detail link whose clicks go to the adapter's child-click callback.
 * A pay status set from outside decides, for every row bound after it is set, whether the lucky
 * codes and the goods picture are shown or hidden.
 */
package com.renbera.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.entity.IndianaRecord;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<IndianaRecord> {
    /**
     * Context given to the constructor; convert uses it only to start Picasso image loads.
     */
    private Context mContext;
    /**
     * Starts at 0, and only the value 1 turns on the lucky-code and picture views in convert.
     */
    private int payStatus;

    public OrderDetailAdapter(Context context, List<IndianaRecord> data) {
        super(R.layout.item_order_detail, data);
        mContext = context;
    }

    /**
     * Rows that are already bound keep their old visibility until they are bound again.
     */
    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndianaRecord indianaRecord) {
        ImageView goods = baseViewHolder.getView(R.id.goods);
        baseViewHolder.setOnClickListener(R.id.see_detail, new OnItemChildClickListener());
        baseViewHolder.setText(R.id.name, indianaRecord.getTitle())
                .setText(R.id.participate, String.format("购买人次：%s人次", indianaRecord.getPeople()));
        TextView status = baseViewHolder.getView(R.id.status);
        // Status codes 0 to 3 each set the label's text and background colour; any other value
        // leaves the label as the recycled view last had it.
        if (indianaRecord.getStatus() == 0) {
            status.setText("未开始");
            status.setBackgroundColor(Color.parseColor("#e2e2e2"));
        } else if (indianaRecord.getStatus() == 1) {
            status.setText("进行中");
            status.setBackgroundColor(Color.parseColor("#e63223"));
        } else if (indianaRecord.getStatus() == 2) {
            status.setText("待揭晓");
            status.setBackgroundColor(Color.parseColor("#e2e2e2"));
        } else if (indianaRecord.getStatus() == 3) {
            status.setText("已开奖");
            status.setBackgroundColor(Color.parseColor("#6d6d6d"));
        }
        TextView luckNumber = baseViewHolder.getView(R.id.lucky_number);
        if (payStatus == 1) {
            // Each code is followed by a space, so the codes "12" and "34" become "12 34 " inside
            // the label.
            StringBuffer number = new StringBuffer();
            for (String luckynumber : indianaRecord.getLuckynumber()) {
                number.append(luckynumber).append(" ");
            }
            luckNumber.setVisibility(View.VISIBLE);
            luckNumber.setText(String.format("幸运云购码：%s", number.toString()));
            goods.setVisibility(View.VISIBLE);
            Picasso.with(mContext)
                    .load(indianaRecord.getThumb())
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image)
                    .into(goods);
        } else {
            goods.setVisibility(View.GONE);
            luckNumber.setVisibility(View.GONE);
        }
    }
}
