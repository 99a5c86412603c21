/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.Fragment;
import io.rong.imkit.RongExtension;

/** The kit's album entry: picks an image with the system picker. */
public class ImagePlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    @Override
    public Drawable obtainDrawable(Context context) { return new ColorDrawable(0xFF4CAF50); }

    @Override
    public String obtainTitle(Context context) { return "相册"; }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        extension.startActivityForPluginResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 23, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                             String[] permissions, int[] grantResults) {
        return false;
    }
}
