/*
 * Binds home-page goods items to grid rows. Picasso loads the thumbnail, a tag icon is chosen by
 * item type, and the filled share of participations shows on a progress bar and in two text
 * labels.
 */
package com.renbera.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.view.ProgressView;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<HomeGoodsItem> {


    /**
     * Used by Picasso and for converting dp to pixels.
     */
    private Context mContext;

    public GoodsAdapter(Context context,List<HomeGoodsItem> data) {
        super(R.layout.item_home_goods, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeGoodsItem homeGoodsItem) {
        // Thumbnails decode as RGB_565 and resize to a 120dp square before centre-cropping, which
        // keeps bitmap memory small. The default image covers both loading and failure.
        Picasso.with(mContext)
                .load(homeGoodsItem.getThumb())
                .config(Bitmap.Config.RGB_565)
                .resize(ScreenUtils.dip2px(mContext,120),ScreenUtils.dip2px(mContext,120))
                .centerCrop()
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into((ImageView) baseViewHolder.getView(R.id.goods_pic));
        // Type 0 gets ic_one; any other type falls through to ic_ten.
        if (homeGoodsItem.getTypes()==0){
            baseViewHolder.setImageResource(R.id.goods_tag,R.mipmap.ic_one);
        }else{
            baseViewHolder.setImageResource(R.id.goods_tag,R.mipmap.ic_ten);
        }
        baseViewHolder.setOnClickListener(R.id.shopping_car,new BaseQuickAdapter.OnItemChildClickListener());
        ProgressView progressView = baseViewHolder.getView(R.id.progress);
        progressView.setMax(homeGoodsItem.getTotal());
        // Progress is the number already taken. With a total of 100 and 30 remaining, the bar
        // shows 70 of 100.
        progressView.setProgress(homeGoodsItem.getTotal()-homeGoodsItem.getRemaining());
        baseViewHolder.setText(R.id.goods_name,homeGoodsItem.getTitle()).
                setText(R.id.total_people,String.format("总需人次：%d",homeGoodsItem.getTotal())).
                setText(R.id.remain_people,String.format("剩余人次：%d",homeGoodsItem.getRemaining()));

    }
}
