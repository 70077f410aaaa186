package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收货地址
 * A reply row of myaddress, the body of add, modify and delete, and an Intent extra of the edit
 * screen. The address is kept as "area@detail".
 */
public class Address implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("aid")
    private String aid;

    @SerializedName("address")
    private String address;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("phone")
    private String phone;

    @SerializedName("uid")
    private String uid;

    @SerializedName("zipcode")
    private String zipcode;

    public Address(String address, String fullname, String phone, String uid, String zipcode) {
        this.address = address;
        this.fullname = fullname;
        this.phone = phone;
        this.uid = uid;
        this.zipcode = zipcode;
    }

    /**
     * For delete: the uid comes first, then the address id.
     */
    public Address(String uid, String aid) {
        this.uid = uid;
        this.aid = aid;
    }

    public String getId() {
        return id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAddress() {
        return address;
    }

    public String getFullname() {
        return fullname;
    }

    public String getPhone() {
        return phone;
    }

    public String getZipcode() {
        return zipcode;
    }
}
