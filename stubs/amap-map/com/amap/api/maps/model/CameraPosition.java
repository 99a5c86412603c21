// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose renderer is native code that cannot run
// here: the map keeps its camera, markers and settings in memory and reports camera moves to its listener.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
