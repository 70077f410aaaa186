/*
 * Mutable data holder of six string values and one list of Computation entries, each exposed by a
 * plain getter and setter with no checks or conversion.
 */
package com.renbera.app.entity;

import java.util.List;

/**
 * 计算详情
 */
public class ComputationDetail {
    private String endtimes;
    private String issue;
    private String lotteryurl;
    private String lucknumber;
    private String numbera;
    private List<Computation> numberlist;
    private String ssc;

    public String getEndtimes() {
        return endtimes;
    }

    public void setEndtimes(String endtimes) {
        this.endtimes = endtimes;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getLotteryurl() {
        return lotteryurl;
    }

    public void setLotteryurl(String lotteryurl) {
        this.lotteryurl = lotteryurl;
    }

    public String getLucknumber() {
        return lucknumber;
    }

    public void setLucknumber(String lucknumber) {
        this.lucknumber = lucknumber;
    }

    public String getNumbera() {
        return numbera;
    }

    public void setNumbera(String numbera) {
        this.numbera = numbera;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object; it is
     * null until set.
     */
    public List<Computation> getNumberlist() {
        return numberlist;
    }

    public void setNumberlist(List<Computation> numberlist) {
        this.numberlist = numberlist;
    }

    public String getSsc() {
        return ssc;
    }

    public void setSsc(String ssc) {
        this.ssc = ssc;
    }
}
