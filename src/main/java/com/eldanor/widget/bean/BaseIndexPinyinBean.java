/*
 * Abstract index bean that stores a pinyin string on top of BaseIndexTagBean, leaving the
 * IIndexTargetInterface methods to subclasses.
 */
package com.eldanor.widget.bean;

import com.eldanor.widget.interfaces.IIndexTargetInterface;

public abstract class BaseIndexPinyinBean extends BaseIndexTagBean implements IIndexTargetInterface {

    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String indexPinyin) {
        this.baseIndexPinyin = indexPinyin;
    }
}
