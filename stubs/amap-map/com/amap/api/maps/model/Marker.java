// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose renderer is native code that cannot run
// here: the map keeps its camera, markers and settings in memory and reports camera moves to its listener.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {
    private final MarkerOptions options;

    public Marker(AMap map, MarkerOptions options) { this.options = options; }

    public MarkerOptions getOptions() { return options; }

    public LatLng getPosition() { return options.getPosition(); }
}
