package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 待支付的购物车商品
 * Kept in ACache under "orderPreview" between the cart and the order preview; never sent.
 */
public class ShoppingCarGoods {

    @SerializedName("id")
    private String id;

    @SerializedName("number")
    private long number;

    @SerializedName("pic")
    private String pic;

    @SerializedName("title")
    private String title;

    /**
     * number times the unit price, as text.
     */
    @SerializedName("money")
    private String money;

    public ShoppingCarGoods(String id, long number, String pic, String title, String money) {
        this.id = id;
        this.number = number;
        this.pic = pic;
        this.title = title;
        this.money = money;
    }

    public String getId() {
        return id;
    }

    public long getNumber() {
        return number;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }
}
