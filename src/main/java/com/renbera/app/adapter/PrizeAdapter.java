/*
 * Binds each won Prize to an item_prize row with its picture, title, lottery code and reveal time,
 * plus a status label and an action button driven by the prize status. Clicks on the detail view
 * and on that button both go to the adapter's child-click callback, so a listener tells them apart
 * by view id.
 */
package com.renbera.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.entity.Prize;

import java.util.List;

public class PrizeAdapter extends BaseQuickAdapter<Prize> {
    private Context mContext;

    public PrizeAdapter(Context context, List<Prize> data) {
        super(R.layout.item_prize, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Prize prize) {
        Picasso.with(mContext).load(prize.getThumb())
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into((ImageView) baseViewHolder.getView(R.id.goods));
        baseViewHolder.setText(R.id.name, prize.getTitle())
                .setText(R.id.lucky_number, String.format("%s", prize.getLotterycode()))
                .setText(R.id.time, String.format("揭晓时间：%s", prize.getTimes()));
        TextView status = baseViewHolder.getView(R.id.status);
        Button receivePrize = baseViewHolder.getView(R.id.receive_prize);
        // Statuses 0 and 2 show the same button with different text (claim now, share order),
        // while 1 and 3 hide it; other values leave the label and button as the recycled row last
        // had them.
        if (prize.getStatus() == 0) {
            status.setText("未领奖");
            status.setBackgroundColor(Color.parseColor("#e63223"));
            receivePrize.setVisibility(View.VISIBLE);
            receivePrize.setText("立即领奖");
        } else if (prize.getStatus() == 1) {
            status.setText("待发奖");
            status.setBackgroundColor(Color.parseColor("#e2e2e2"));
            receivePrize.setVisibility(View.GONE);
        } else if (prize.getStatus() == 2) {
            status.setText("待收货");
            status.setBackgroundColor(Color.parseColor("#e2e2e2"));
            receivePrize.setVisibility(View.VISIBLE);
            receivePrize.setText("去晒单");
        } else if (prize.getStatus() == 3) {
            status.setText("已晒单");
            status.setBackgroundColor(Color.parseColor("#6d6d6d"));
            receivePrize.setVisibility(View.GONE);
        }
        baseViewHolder.setOnClickListener(R.id.see_detail, new OnItemChildClickListener());
        // A receive_prize handler gets the same id for both button texts, so it has to check the
        // item's status to know which action was pressed.
        baseViewHolder.setOnClickListener(R.id.receive_prize, new OnItemChildClickListener());
    }
}
