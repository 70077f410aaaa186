/*
 * Paged request keyed by a user id; the field pageSize is serialized as pagesize.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 中奖列表
 */
public class ListBean {

    @SerializedName("uid")
    private String uid;

    @SerializedName("pagesize")
    private int pageSize;

    @SerializedName("page")
    private int page;

    /**
     * Page size comes before page: new ListBean("7", 10, 1) asks for page 1 with size 10.
     */
    public ListBean(String uid, int pageSize, int page) {
        this.uid = uid;
        this.pageSize = pageSize;
        this.page = page;
    }
}
