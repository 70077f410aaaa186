/*
 * Holds a string id and a long count with no accessors; PayOrder serializes a list of these under
 * shoppingcart.
 */
package com.renbera.app.entity;

/**
 * 订单商品ID与购物数量参数
 * 用于支付
 */
public class GoodsOrder {

    /**
     * 项目ID
     */
    private String id;

    /**
     * 购买份数
     */
    private long number;

    public GoodsOrder(String id, long number) {
        this.id = id;
        this.number = number;
    }

}
