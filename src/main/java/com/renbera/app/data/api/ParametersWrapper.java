package com.renbera.app.data.api;

/**
 * Request envelope: {"uid":"..","time":<ms>,"sign":"..","t":{bean}}. The sign is made from the
 * same time that is sent here.
 */
public class ParametersWrapper<T> {
    private String uid;
    private long time;
    private String sign;
    private T t;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setT(T t) {
        this.t = t;
    }
}
