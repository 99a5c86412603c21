package com.melsavo.live.bean;

import java.io.Serializable;
import java.util.List;

/** One page of HNLiveInfoBean rows; next is the cursor of the following page. */
public class HNLiveListBean implements Serializable {
    private List<HNLiveInfoBean> records;
    private String next;
    private boolean hasNext;

    public List<HNLiveInfoBean> getRecords() {
        return records;
    }

    public void setRecords(List<HNLiveInfoBean> records) {
        this.records = records;
    }

    public String getNext() {
        return next;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
