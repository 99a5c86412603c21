/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by any registry: only the members the app calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/** What the layout asks of its header and footer: their view, state changes, and how long the finish shows (ms). */
public interface RefreshInternal extends OnStateChangedListener {
    View getView();
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
