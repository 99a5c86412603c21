/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.Fragment;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/** The kit's audio-call entry: opens the call screen for the chat's target. */
public class AudioPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) { return new ColorDrawable(0xFFFF9800); }

    @Override
    public String obtainTitle(Context context) { return "语音通话"; }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        Intent intent = new Intent(currentFragment.getActivity(), SingleCallActivity.class)
                .putExtra("targetId", extension.getTargetId())
                .putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
        currentFragment.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
