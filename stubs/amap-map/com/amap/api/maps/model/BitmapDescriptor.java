// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose renderer is native code that cannot run
// here: the map keeps its camera, markers and settings in memory and reports camera moves to its listener.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) { this.bitmap = bitmap; }

    public Bitmap getBitmap() { return bitmap; }
}
