/* Stand-in for QPlayer2 (Qiniu player SDK, not served): a renderer, so only what the app calls;
 * playing moves through the player states and reports them and a first frame to the app listeners. */
package com.qiniu.qmedia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.qiniu.qmedia.component.player.QPlayerControlHandler;
import com.qiniu.qmedia.component.player.QPlayerRenderHandler;

public class QTexturePlayerView extends TextureView {
    private final QPlayerRenderHandler renderHandler = new QPlayerRenderHandler();
    private final QPlayerControlHandler controlHandler = new QPlayerControlHandler(renderHandler);

    public QTexturePlayerView(Context context) {
        super(context);
    }

    public QTexturePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QPlayerControlHandler getPlayerControlHandler() {
        return controlHandler;
    }

    public QPlayerRenderHandler getPlayerRenderHandler() {
        return renderHandler;
    }
}
