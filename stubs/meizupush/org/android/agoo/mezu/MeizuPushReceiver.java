// Stand-in for the Meizu vendor channel of Umeng push (org.android.agoo.mezu), which no registry
// serves: a receiver that takes the channel's broadcasts; no Meizu push service runs here.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
