/*
 * Paged request body with an int types value and a user id; each constructor fills a different
 * subset, and unset fields keep Java defaults.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 用户日志
 */
public class LogBean {
    @SerializedName("page")
    private int page;

    @SerializedName("pagesize")
    private int pageSize;

    @SerializedName("types")
    private int types;

    @SerializedName("uid")
    private String uid;

    /**
     * uid stays null and is dropped under Gson's defaults, while types is still sent as 0.
     */
    public LogBean(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Takes pageSize before page, the reverse of the other two constructors; types stays 0.
     */
    public LogBean(String uid, int pageSize, int page) {
        this.uid = uid;
        this.pageSize = pageSize;
        this.page = page;
    }

    public LogBean(int page, int pageSize, int types, String uid) {
        this.page = page;
        this.pageSize = pageSize;
        this.types = types;
        this.uid = uid;
    }
}
