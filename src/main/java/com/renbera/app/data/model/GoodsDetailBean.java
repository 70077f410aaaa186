/*
 * Paged request body naming one item by string id, with page number and page size as ints under
 * the keys id, page and pagesize.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 商品详情
 */
public class GoodsDetailBean {

    @SerializedName("id")
    private String id;

    @SerializedName("page")
    private int page;

    @SerializedName("pagesize")
    private int pagesize;

    /**
     * The ints are primitives, so a zero page or size is still sent as 0 rather than omitted.
     */
    public GoodsDetailBean(String id, int page, int pagesize) {
        this.id = id;
        this.page = page;
        this.pagesize = pagesize;
    }
}
