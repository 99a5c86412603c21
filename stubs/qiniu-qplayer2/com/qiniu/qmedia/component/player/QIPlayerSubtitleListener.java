/* Stand-in for QPlayer2 (Qiniu player SDK, not served): a renderer, so only what the app calls;
 * playing moves through the player states and reports them and a first frame to the app listeners. */
package com.qiniu.qmedia.component.player;

public interface QIPlayerSubtitleListener {
    void on_subtitle_open();

    void on_subtitle_close();

    void on_subtitle_name_change(String name);

    void on_subtitle_text_change(String text);

    void on_subtitle_loaded(String name, boolean success);

    void on_subtitle_decoded(String name, boolean success);
}
