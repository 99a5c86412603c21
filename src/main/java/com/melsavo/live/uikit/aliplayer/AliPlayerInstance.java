/*
 * Keeps one lazily created AliListPlayer for the whole process behind a singleton. initAliPlayer
 * must run before getAliListPlayer, which returns null until then, and later init calls keep the
 * first player.
 */
package com.melsavo.live.uikit.aliplayer;

import android.content.Context;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;

public class AliPlayerInstance {
    private AliListPlayer aliListPlayer;

    private static AliPlayerInstance instance;

    private AliPlayerInstance() {

    }

    public static AliPlayerInstance getInstance() {
        if (instance == null) {
            synchronized (AliPlayerInstance.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new AliPlayerInstance();
                }
            }
        }
        return instance;
    }

    public void initAliPlayer(Context context) {
        if (aliListPlayer == null) {
            aliListPlayer = AliPlayerFactory.createAliListPlayer(context.getApplicationContext());
        }
    }

    public AliListPlayer getAliListPlayer() {
        return aliListPlayer;
    }
}
