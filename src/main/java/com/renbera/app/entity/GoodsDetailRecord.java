/*
 * Pairs one GoodsDetail with a list of GoodsIndianaRecord entries; both are fixed by the
 * constructor and exposed only through getters.
 */
package com.renbera.app.entity;

import java.util.List;

/**
 * 商品的详情与参与记录
 */
public class GoodsDetailRecord {

    private GoodsDetail mGoodsDetail;
    private List<GoodsIndianaRecord> mGoodsIndianaRecordList;

    /**
     * Keeps the given references as is, so a null argument comes back unchanged from the matching
     * getter.
     */
    public GoodsDetailRecord(GoodsDetail goodsDetail, List<GoodsIndianaRecord> goodsIndianaRecordList) {
        mGoodsDetail = goodsDetail;
        mGoodsIndianaRecordList = goodsIndianaRecordList;
    }

    public GoodsDetail getGoodsDetail() {
        return mGoodsDetail;
    }

    public List<GoodsIndianaRecord> getGoodsIndianaRecordList() {
        return mGoodsIndianaRecordList;
    }
}
