/*
 * Wraps one row of the home page list for a multi-type adapter. getItemType returns one of the six
 * constants below, and the row carries a list of goods, an index item, or both. The first
 * constructor sets only the type. The second sets only the data.
 */
package com.renbera.app.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.entity.HomeIndexItem;

import java.util.List;

/**
 * 首页 item
 */

public class MultipleHomeItem extends MultiItemEntity {
    public static final int BANNER = 0;
    public static final int BULLETIN = 1;
    public static final int CATEGORY = 2;
    public static final int SECTION = 3;
    public static final int PRIZE = 4;
    public static final int GOODS = 5;

    private List<HomeGoodsItem> mHomeGoodsItem;
    private HomeIndexItem mHomeIndexItem;
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<HomeGoodsItem> getHomeGoodsItem() {
        return mHomeGoodsItem;
    }

    public void setHomeGoodsItem(List<HomeGoodsItem> homeGoodsItem) {
        mHomeGoodsItem = homeGoodsItem;
    }

    public HomeIndexItem getHomeIndexItem() {
        return mHomeIndexItem;
    }

    public void setHomeIndexItem(HomeIndexItem homeIndexItem) {
        mHomeIndexItem = homeIndexItem;
    }

    public MultipleHomeItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * itemType is left at its default of 0, so a row built here reports BANNER.
     */
    public MultipleHomeItem(List<HomeGoodsItem> homeGoodsItem, HomeIndexItem homeIndexItem) {
        mHomeGoodsItem = homeGoodsItem;
        mHomeIndexItem = homeIndexItem;
    }
}
