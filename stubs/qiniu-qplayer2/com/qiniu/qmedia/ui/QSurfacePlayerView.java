/* Stand-in for QPlayer2 (Qiniu player SDK, not served): a renderer, so only what the app calls;
 * playing moves through the player states and reports them and a first frame to the app listeners. */
package com.qiniu.qmedia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.qiniu.qmedia.component.player.QPlayerControlHandler;
import com.qiniu.qmedia.component.player.QPlayerRenderHandler;

public class QSurfacePlayerView extends SurfaceView {
    private final QPlayerRenderHandler renderHandler = new QPlayerRenderHandler();
    private final QPlayerControlHandler controlHandler = new QPlayerControlHandler(renderHandler);

    public QSurfacePlayerView(Context context) {
        super(context);
    }

    public QSurfacePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QPlayerControlHandler getPlayerControlHandler() {
        return controlHandler;
    }

    public QPlayerRenderHandler getPlayerRenderHandler() {
        return renderHandler;
    }
}
