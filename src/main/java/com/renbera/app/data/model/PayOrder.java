/*
 * Checkout body bundling a list of GoodsOrder entries, written under the key shoppingcart, with a
 * user id and an int cid.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;
import com.renbera.app.entity.GoodsOrder;

import java.util.List;

/**
 * 购物车支付
 */
public class PayOrder {

    @SerializedName("shoppingcart")
    private List<GoodsOrder> goodsOrders;

    @SerializedName("uid")
    private String uid;

    @SerializedName("cid")
    private int cid;

    /**
     * The list is kept by reference, so later changes to it by the caller show up when this is
     * serialized.
     */
    public PayOrder(List<GoodsOrder> goodsOrders, String uid, int cid) {
        this.goodsOrders = goodsOrders;
        this.uid = uid;
        this.cid = cid;
    }
}
