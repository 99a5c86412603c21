/*
 * Plain data holder for extra goods fields: a display sales string, an order type code, an SPU id
 * and a user type code, with getters and setters that do no checks.
 */
package com.melsavo.live.bean;

/**
 * 扩展字段
 */
public class HNGoodsExtBean {

    private String saleNumStr;
    private int orderType; // # 订单类型到店1快递2自取3

    private String spuId;

    private int userType; //用户类型0：普通用户  1：企业管理员  2：用户所属企业所有子账号


    public String getSaleNumStr() {
        return saleNumStr;
    }

    public void setSaleNumStr(String saleNumStr) {
        this.saleNumStr = saleNumStr;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
