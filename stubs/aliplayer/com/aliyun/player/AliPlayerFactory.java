// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves: a plain
// player with no decoding that keeps its state and calls the app's listeners: prepared, state changes, completion.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new AliListPlayer();
    }
}
