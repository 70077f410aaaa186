/*
 * Paged list query with cid, sort and vid ints plus an optional search string keys; Gson writes
 * the field pageSize under the key pagesize.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 首页
 */
public class HomeBean {
    @SerializedName("cid")
    private int cid;

    @SerializedName("page")
    private int page;

    @SerializedName("pagesize")
    private int pageSize;

    @SerializedName("keys")
    private String keys;

    @SerializedName("sort")
    private int sort;

    @SerializedName("vid")
    private int vid;

    /**
     * Parameter order differs from field order: new HomeBean(1, "tea", 20, 3, 0, 0) sets page 1,
     * keys "tea", pageSize 20 and cid 3.
     */
    public HomeBean(int page, String keys, int pageSize, int cid, int sort, int vid) {
        this.page = page;
        this.keys = keys;
        this.cid = cid;
        this.sort = sort;
        this.vid = vid;
        this.pageSize = pageSize;
    }

    /**
     * Leaves keys null, so Gson's defaults omit it while all five ints are sent.
     */
    public HomeBean(int cid, int page, int pageSize, int sort, int vid) {
        this.cid = cid;
        this.page = page;
        this.pageSize = pageSize;
        this.sort = sort;
        this.vid = vid;
    }
}
