/*
 * Carries one HomeGoodsItem, set by the constructor and handed back unchanged by the getter.
 */
package com.renbera.app.event;

import com.renbera.app.entity.HomeGoodsItem;

public class AddShoppingCarEvent {

    private HomeGoodsItem mHomeGoodsItem;

    public AddShoppingCarEvent(HomeGoodsItem homeGoodsItem) {
        mHomeGoodsItem = homeGoodsItem;
    }

    public HomeGoodsItem getHomeGoodsItem() {
        return mHomeGoodsItem;
    }

}
