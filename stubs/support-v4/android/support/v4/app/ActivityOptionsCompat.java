package android.support.v4.app;

import android.os.Bundle;

/** Build shim for arouter-api 1.5.2 (see ActivityCompat): Postcard.withOptionsCompat takes one. */
public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
