/*
 * Contract for items that give a target string and a pinyin-conversion flag.
 */
package com.eldanor.widget.interfaces;

public interface IIndexTargetInterface {
    String getTarget();

    boolean isNeedToPinyin();
}
