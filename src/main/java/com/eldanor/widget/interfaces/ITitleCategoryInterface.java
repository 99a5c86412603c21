/*
 * Contract for items that report a title category and a suspension-display flag.
 */
package com.eldanor.widget.interfaces;

public interface ITitleCategoryInterface {

    //分类
    String getTitleCategory();

    boolean isShowSuspension();
}
