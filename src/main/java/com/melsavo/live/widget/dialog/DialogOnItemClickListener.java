/*
 * Callback for a tapped dialog item, giving its position and a string tag.
 */
package com.melsavo.live.widget.dialog;

public interface DialogOnItemClickListener {
    void onItemClick(int position, String tag);
}
