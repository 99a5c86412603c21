// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose renderer is native code that cannot run
// here: the map keeps its camera, markers and settings in memory and reports camera moves to its listener.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final AMap map = new AMap();

    public TextureMapView(Context context) { super(context); }

    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedInstanceState) {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() { map.clear(); }

    public void onSaveInstanceState(Bundle outState) {}
}
