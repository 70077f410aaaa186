/*
 * Fills each commission withdrawal log row with payee name, bank, account, order number, time and
 * amount, then shows a processing status as red or green text.
 */
package com.renbera.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renbera.app.R;
import com.renbera.app.entity.CommissionWithdrawalLog;

import java.util.List;

public class CommissionLogAdapter extends BaseQuickAdapter<CommissionWithdrawalLog> {


    public CommissionLogAdapter(List<CommissionWithdrawalLog> data) {
        super(R.layout.item_commission_log, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommissionWithdrawalLog commissionWithdrawalLog) {
        // The order number and amount get fixed prefixes, and the amount goes through %s, so
        // whatever getMoney returns is printed in its string form.
        baseViewHolder.setText(R.id.name,commissionWithdrawalLog.getFullname()).setText(R.id.bank,commissionWithdrawalLog.getBank()).
                setText(R.id.account,commissionWithdrawalLog.getAccount()).setText(R.id.order_number,String.format("订单号：%s",commissionWithdrawalLog.getOrdercode()))
                .setText(R.id.time,commissionWithdrawalLog.getTimes()).setText(R.id.money,String.format("￥%s",commissionWithdrawalLog.getMoney()));
        TextView status = baseViewHolder.getView(R.id.status);
        // Only status 0 counts as unprocessed; every other value, not just 1, is shown as
        // processed in green.
        if (commissionWithdrawalLog.getStatus()==0){
            status.setText("未处理");
            status.setTextColor(Color.parseColor("#e63223"));
        }else {
            status.setText("已处理");
            status.setTextColor(Color.parseColor("#61c834"));
        }

    }
}
