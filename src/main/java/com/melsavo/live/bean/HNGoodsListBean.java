package com.melsavo.live.bean;

import java.io.Serializable;
import java.util.List;

/** One page of HNGoodsBean rows; next is the cursor of the following page. */
public class HNGoodsListBean implements Serializable {
    private List<HNGoodsBean> records;
    private String next;
    private boolean hasNext;

    public List<HNGoodsBean> getRecords() {
        return records;
    }

    public void setRecords(List<HNGoodsBean> records) {
        this.records = records;
    }

    public String getNext() {
        return next;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
