/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions3, not served): answers from the permissions
 * the app holds now; permissions not yet held are asked for from the system and reported as not granted.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Permission for all of them: granted when every one is, rationale when any needs one. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        List<String> missing = new ArrayList<>();
        boolean rationale = false;
        for (String p : permissions) {
            if (!isGranted(p)) {
                missing.add(p);
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        if (!missing.isEmpty()) ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 42);
        return Observable.just(new Permission(String.join(", ", permissions), missing.isEmpty(), rationale));
    }
}
