/*
 * Callback with a single method that receives the item a user tapped.
 */
package com.melsavo.live.uikit.goods;

public interface GoodsOnItemClickListener<T> {
    public void onItemClick(T bean);
}
