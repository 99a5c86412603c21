package com.melsavo.live.bean;

import java.io.Serializable;
import java.util.Map;

/** A goods row of a live room. isChecked is the add dialog's state: 0 unchecked, 1 checked, 2 already in the room. */
public class HNGoodsBean implements Serializable {
    private String itemId;
    private String title;
    private String thumbnail;
    private String currentPrice;
    private String originPrice;
    private String link;
    private int type;
    private int sort;
    private int demonstrate; // 1: being explained
    private int userRole;
    private Map<String, String> ext;
    public int isChecked;

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getLink() {
        return link;
    }

    public int getType() {
        return type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getDemonstrate() {
        return demonstrate;
    }

    public int getUserRole() {
        return userRole;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    @Override
    public String toString() {
        return "HNGoodsBean{itemId=" + itemId + ", title=" + title + ", sort=" + sort + ", demonstrate=" + demonstrate + "}";
    }
}
