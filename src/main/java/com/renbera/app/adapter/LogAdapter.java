/*
 * Shows each Log entry as a signed, coloured amount, with its time and remark.
 */
package com.renbera.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renbera.app.R;
import com.renbera.app.entity.Log;

import java.util.List;

public class LogAdapter extends BaseQuickAdapter<Log> {


    public LogAdapter(int category,List<Log> data) {
        super(R.layout.item_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Log item) {

        TextView textView = helper.getView(R.id.money);

        // A types value of 0 gets a plus sign in red, so a number of 5 shows as +5元; any other
        // value shows -5元 in green.
        if (item.getTypes() == 0) {
            textView.setText("+" + item.getNumber() + "元");
            textView.setTextColor(Color.parseColor("#e63223"));
        }else {
            textView.setText("-" + item.getNumber() + "元");
            textView.setTextColor(Color.parseColor("#61c834"));
        }

        helper.setText(R.id.datetime,"时间:  " + item.getTimes())
                .setText(R.id.remark,item.getRemarks());
    }
}
