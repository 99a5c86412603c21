// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose renderer is native code that cannot run
// here: the map keeps its camera, markers and settings in memory and reports camera moves to its listener.
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean visible = true;
    private boolean flat;
    private boolean draggable;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public LatLng getPosition() { return position; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public BitmapDescriptor getIcon() { return icon; }

    public MarkerOptions visible(boolean visible) { this.visible = visible; return this; }

    public boolean isVisible() { return visible; }

    public MarkerOptions setFlat(boolean flat) { this.flat = flat; return this; }

    public boolean isFlat() { return flat; }

    public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }

    public boolean isDraggable() { return draggable; }
}
