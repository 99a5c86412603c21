/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/** Plays one voice message at a time. */
public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playingUri;

    public static AudioPlayManager getInstance() { return INSTANCE; }

    public void startPlay(Context context, Uri uri) {
        stopPlay();
        player = MediaPlayer.create(context, uri);
        if (player == null) return;
        playingUri = uri;
        player.setOnCompletionListener(mp -> stopPlay());
        player.start();
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingUri = null;
    }

    public Uri getPlayingUri() { return playingUri; }

    public boolean isPlaying() { return playingUri != null; }
}
