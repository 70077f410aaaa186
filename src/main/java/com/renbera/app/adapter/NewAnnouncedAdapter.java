/*
 * Shows each newly announced prize with its thumbnail, title, winner, lucky number and draw time.
 */
package com.renbera.app.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.entity.NewAnnouncedGoods;
import com.renbera.app.util.ScreenUtils;

import java.util.List;

public class NewAnnouncedAdapter extends BaseQuickAdapter<NewAnnouncedGoods> {


    public NewAnnouncedAdapter(List<NewAnnouncedGoods> data) {
        super(R.layout.item_new_announced, data );
    }


    @Override
    protected void convert(BaseViewHolder helper, NewAnnouncedGoods item) {

        // Uses the base adapter's mContext; the image is decoded as RGB_565 and centre-cropped to
        // a 120dp square, the same way the home screen prize rows load theirs.
        Picasso.with(mContext)
                .load(item.getThumb())
                .config(Bitmap.Config.RGB_565)
                .resize(ScreenUtils.dip2px(mContext, 120), ScreenUtils.dip2px(mContext, 120))
                .centerCrop()
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into((ImageView) helper.getView(R.id.goods_pic));

        // The lucky number is set as plain text here, without the coloured label the home prize
        // rows use.
        helper.setText(R.id.goods_name,item.getTitle())
                .setText(R.id.username,String.format("恭喜%s获得",item.getUsername()))
                .setText(R.id.lucky_number, item.getLotterycode())
                .setText(R.id.prize_time,String.format("开奖时间：%s",item.getTimes()));
    }
}
