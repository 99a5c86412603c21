// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose renderer is native code that cannot run
// here: the map keeps its camera, markers and settings in memory and reports camera moves to its listener.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate changeLatLng(LatLng latLng) { return new CameraUpdate(latLng, null); }

    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null, zoom); }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) { return new CameraUpdate(latLng, zoom); }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(position.target, position.zoom); }
}
