// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose renderer is native code that cannot run
// here: the map keeps its camera, markers and settings in memory and reports camera moves to its listener.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition from) {
        return new CameraPosition(target != null ? target : from.target, zoom != null ? zoom : from.zoom, from.tilt, from.bearing);
    }
}
