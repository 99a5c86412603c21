/* Stand-in for QPlayer2 (Qiniu player SDK, not served): a renderer, so only what the app calls;
 * playing moves through the player states and reports them and a first frame to the app listeners. */
package com.qiniu.qmedia.component.player;

import java.util.ArrayList;
import java.util.List;

public class QPlayerRenderHandler {
    final List<QIPlayerRenderListener> listeners = new ArrayList<>();

    public void addPlayerRenderListener(QIPlayerRenderListener listener) {
        listeners.add(listener);
    }

    public void removeAllPlayerRenderListener() {
        listeners.clear();
    }

    public void setRenderRatio(QPlayerSetting.QPlayerRenderRatio ratio) {
    }

    public void setSurface(Object surface) {
    }
}
