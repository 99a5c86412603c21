package com.melsavo.live.bean;

import java.io.Serializable;
import java.util.List;

/** One page of HNLiveUserOptBean rows; next is the cursor of the following page. */
public class HNLiveUserListBean implements Serializable {
    private List<HNLiveUserOptBean> records;
    private String next;
    private boolean hasNext;

    public List<HNLiveUserOptBean> getRecords() {
        return records;
    }

    public void setRecords(List<HNLiveUserOptBean> records) {
        this.records = records;
    }

    public String getNext() {
        return next;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
