/*
 * Mutable holder joining a GoodsLottery, a GoodsView and a list of strings named slide, each with
 * a plain getter and setter.
 */
package com.renbera.app.entity;

import java.util.List;

/**
 * 商品具体信息
 */
public class GoodsDetail {

    private GoodsLottery lottery;
    private List<String> slide;
    private GoodsView view;

    public GoodsLottery getLottery() {
        return lottery;
    }

    public void setLottery(GoodsLottery lottery) {
        this.lottery = lottery;
    }

    /**
     * Returns the stored list itself; it is null until set.
     */
    public List<String> getSlide() {
        return slide;
    }

    public void setSlide(List<String> slide) {
        this.slide = slide;
    }

    public GoodsView getView() {
        return view;
    }

    public void setView(GoodsView view) {
        this.view = view;
    }
}
