package android.support.v4.app;

import android.os.Bundle;

/**
 * Build shim for arouter-api and arouter-compiler 1.5.2 (see ActivityCompat):
 * the compiler looks this type up by name (and fails with a NullPointerException
 * when it is missing); the API checks `instanceof` it on fragment routes.
 */
public class Fragment {
    public void setArguments(Bundle args) {}
}
