/*
 * Binds each ToBeAnnouncedGoods to a row showing its picture, title, total entries and end time.
 */
package com.renbera.app.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.entity.ToBeAnnouncedGoods;
import com.renbera.app.util.ScreenUtils;

import java.util.List;

public class ToBeAnnouncedAdapter extends BaseQuickAdapter<ToBeAnnouncedGoods> {
    public ToBeAnnouncedAdapter(List<ToBeAnnouncedGoods> data) {
        super(R.layout.item_to_be_announced, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ToBeAnnouncedGoods toBeAnnouncedGoods) {
        // Decodes as RGB_565, two bytes per pixel with no alpha, half the memory of ARGB_8888; the
        // image is resized to the width and height ScreenUtils.dip2px gives for 120 and
        // center-cropped to fill that box, and Picasso's centerCrop fails without this resize
        // call.
        Picasso.with(mContext)
                .load(toBeAnnouncedGoods.getThumb())
                .config(Bitmap.Config.RGB_565)
                .resize(ScreenUtils.dip2px(mContext, 120), ScreenUtils.dip2px(mContext, 120))
                .centerCrop()
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into((ImageView) baseViewHolder.getView(R.id.goods_pic));
        baseViewHolder.setText(R.id.goods_name, toBeAnnouncedGoods.getTitle())
                .setText(R.id.total, String.format("总需人次：%s", toBeAnnouncedGoods.getTotal()))
                .setText(R.id.end_time, String.format("结束时间：%s", toBeAnnouncedGoods.getEndtimes()));
    }
}
