/* Stand-in for QPlayer2 (Qiniu player SDK, not served): a renderer, so only what the app calls;
 * playing moves through the player states and reports them and a first frame to the app listeners. */
package com.qiniu.qmedia.component.player;

import java.util.List;

public class QMediaModel {
    final List<QMediaModelBuilder.Element> elements;
    final boolean isLive;

    QMediaModel(List<QMediaModelBuilder.Element> elements, boolean isLive) {
        this.elements = elements;
        this.isLive = isLive;
    }
}
