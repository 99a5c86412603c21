/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.sight;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.Fragment;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.sight.record.SightRecordActivity;

/** The kit's short-video entry: records with SightRecordActivity. */
public class SightPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) { return new ColorDrawable(0xFF2196F3); }

    @Override
    public String obtainTitle(Context context) { return "小视频"; }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        extension.startActivityForPluginResult(new Intent(currentFragment.getActivity(), SightRecordActivity.class), 104, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
