/*
 * Binds each IndianaRecord to an item_indiana_record row through BaseQuickAdapter's convert. Each
 * row gets a thumbnail loaded by Picasso, the title and counts, a progress bar for the share
 * taken, and a status label whose text and background follow the record's status code.
 */
package com.renbera.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.entity.IndianaRecord;
import com.renbera.app.widget.view.ProgressView;

import java.util.List;

public class IndianaRecordAdapter extends BaseQuickAdapter<IndianaRecord> {

    /**
     * Context for Picasso, set by the constructor; it is a field of its own, apart from the base
     * adapter's mContext.
     */
    private Context mContext;

    public IndianaRecordAdapter(Context context,List<IndianaRecord> list) {
        super(R.layout.item_indiana_record,list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndianaRecord item) {

        Picasso.with(mContext)
                .load(item.getThumb())
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into((ImageView)helper.getView(R.id.goods));

        helper.setText(R.id.name,item.getTitle())
                .setText(R.id.total_number,String.valueOf(item.getTotal()))
                .setText(R.id.remain_number,String.valueOf(item.getSurplus()))
                .setText(R.id.participate_people,String.format("%s次",item.getPeople()))
                .setText(R.id.type, String.format("(%s)",item.getVip()))
                .setText(R.id.time,String.format("夺宝时间：%s",item.getTimes()));

        TextView textView = helper.getView(R.id.status);

        //进度
        ProgressView progressView = helper.getView(R.id.progress);
        progressView.setMax(item.getTotal());
        // Progress counts what is taken: a total of 50 with a surplus of 20 shows 30 of 50.
        progressView.setProgress(item.getTotal() - item.getSurplus());

        //状态
        if (item.getStatus() == 0) {
            textView.setText("未开始");
            textView.setBackgroundColor(Color.parseColor("#e2e2e2"));
        }else if (item.getStatus() == 1) {
            textView.setText("进行中");
            textView.setBackgroundColor(Color.parseColor("#e63223"));
        }else if (item.getStatus() == 2) {
            textView.setText("待揭晓");
            textView.setBackgroundColor(Color.parseColor("#e2e2e2"));
        }else if (item.getStatus() == 3) {
            textView.setText("已开奖");
            textView.setBackgroundColor(Color.parseColor("#6d6d6d"));
        }

        //详情
        helper.setOnClickListener(R.id.detail_btn,new OnItemChildClickListener());
    }
}
