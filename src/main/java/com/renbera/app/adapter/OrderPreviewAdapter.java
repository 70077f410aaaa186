/*
 * Shows each ShoppingCarGoods in an order preview row with its title, money, entry count and
 * picture, loaded through Picasso with a default image while loading and on error.
 */
package com.renbera.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.data.model.ShoppingCarGoods;

import java.util.List;

public class OrderPreviewAdapter extends BaseQuickAdapter<ShoppingCarGoods> {
    public OrderPreviewAdapter(List<ShoppingCarGoods> data) {
        super(R.layout.item_order_preview, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShoppingCarGoods shoppingCarGoods) {
        // The %d format needs getNumber to return an integral type, otherwise String.format throws
        // while the row is bound.
        baseViewHolder.setText(R.id.title, shoppingCarGoods.getTitle())
                .setText(R.id.money, String.format("￥%s元", shoppingCarGoods.getMoney()))
                .setText(R.id.content, String.format("参与了%d人次", shoppingCarGoods.getNumber()));
        // mContext is inherited from BaseQuickAdapter, since this class declares no context of its
        // own.
        Picasso.with(mContext)
                .load(shoppingCarGoods.getPic())
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into((ImageView) baseViewHolder.getView(R.id.goods_pic));
    }
}
