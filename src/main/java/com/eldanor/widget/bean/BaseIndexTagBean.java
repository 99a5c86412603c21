package com.eldanor.widget.bean;

import com.eldanor.widget.interfaces.ITitleCategoryInterface;

/**
 * An index bean with its category tag: the tag is the title its category is shown under.
 */
public abstract class BaseIndexTagBean implements ITitleCategoryInterface {

    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    @Override
    public String getTitleCategory() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
