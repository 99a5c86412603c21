/* Stand-in for QPlayer2 (Qiniu player SDK, not served): a renderer, so only what the app calls;
 * playing moves through the player states and reports them and a first frame to the app listeners. */
package com.qiniu.qmedia.component.player;

import java.util.ArrayList;
import java.util.List;

public class QMediaModelBuilder {
    static class Element {
        final QURLType urlType;
        final int quality;
        final String url;
        final boolean selected;

        Element(QURLType urlType, int quality, String url, boolean selected) {
            this.urlType = urlType;
            this.quality = quality;
            this.url = url;
            this.selected = selected;
        }
    }

    private final List<Element> elements = new ArrayList<>();

    public QMediaModelBuilder addStreamElement(String userType, QURLType urlType, int quality, String url, boolean isSelected,
                                               String referer, String hlsDrm, QVideoRenderType renderType, String mp4Drm) {
        elements.add(new Element(urlType, quality, url, isSelected));
        return this;
    }

    public QMediaModelBuilder addStreamElement(String userType, QURLType urlType, int quality, String url, boolean isSelected,
                                               String referer, String hlsDrm, QVideoRenderType renderType, String mp4Drm,
                                               String videoDrm) {
        return addStreamElement(userType, urlType, quality, url, isSelected, referer, hlsDrm, renderType, mp4Drm);
    }

    public QMediaModel build(boolean isLive) {
        return new QMediaModel(new ArrayList<>(elements), isLive);
    }
}
