/*
 * Unlike the other rows, every field but types has a setter, so a goods can be built or changed in
 * code, for example a cart entry whose number is raised. types can only come from filling.
 */
package com.renbera.app.entity;

/**
 * A goods row, also a cart item: number is the shares put in the cart, types 0 the one-yuan
 * zone.
 */
public class HomeGoodsItem {
    private String id;
    private String title;
    private String thumb;
    private String price;
    private int total;
    private int remaining;
    /**
     * types has no setter, and an unset value reads as 0, which falls in the one-yuan zone.
     */
    private int types;
    /**
     * number is a long while total and remaining are ints, so a count past the int range still
     * fits here.
     */
    private long number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRemaining() {
        return remaining;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public int getTypes() {
        return types;
    }

    public long getNumber() {
        return number;
    }

    /**
     * Accepts any value, zero or negative included; the caller must check the range.
     */
    public void setNumber(long number) {
        this.number = number;
    }
}
