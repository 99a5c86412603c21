/*
 * Single-method callback that reports a clicked item by its position.
 */
package com.melsavo.live.test.aliplayer.listener;

public interface OnRecyclerViewItemClickListener {

    void onItemClick(int position);
}
