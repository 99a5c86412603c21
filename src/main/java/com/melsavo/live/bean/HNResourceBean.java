/*
 * A name and tag pair with an optional int resource id, built through four constructors. getTag
 * returns "" when the tag is null or empty, while getName may return null. resourceId stays 0 when
 * the no-argument or the name-and-tag constructor is used.
 */
package com.melsavo.live.bean;

import android.text.TextUtils;

public class HNResourceBean {

    private int resourceId;
    private String name;
    private String tag;


    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return TextUtils.isEmpty(tag) ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public HNResourceBean() {

    }

    public HNResourceBean(int resourceId, String name) {
        this.resourceId = resourceId;
        this.name = name;
    }

    public HNResourceBean(int resourceId, String name, String tag) {
        this.resourceId = resourceId;
        this.name = name;
        this.tag = tag;
    }

    public HNResourceBean(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

}
