/*
 * Pairs a list of Category with a list of HomeGoodsItem, set once through the constructor and only
 * read afterwards.
 */
package com.renbera.app.entity;

import java.util.List;

/**
 * 首页商品数据
 */
public class Goods {

    private List<Category> mCategoryList;
    private List<HomeGoodsItem> mGoodsItemList;

    /**
     * Stores both list references as given, without copying.
     */
    public Goods(List<Category> categoryList, List<HomeGoodsItem> goodsItemList) {
        mCategoryList = categoryList;
        mGoodsItemList = goodsItemList;
    }

    public List<Category> getCategoryList() {
        return mCategoryList;
    }

    public List<HomeGoodsItem> getGoodsItemList() {
        return mGoodsItemList;
    }
}
