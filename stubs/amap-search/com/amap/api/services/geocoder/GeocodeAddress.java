// Stand-in for the AMap search SDK (com.amap.api:search), which asks AMap's own servers: searches and
// geocoding answer from the small table of places in core/Places.java, filtered and paged here.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;
    private final String formatAddress;

    GeocodeAddress(LatLonPoint latLonPoint, String formatAddress) {
        this.latLonPoint = latLonPoint;
        this.formatAddress = formatAddress;
    }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public String getFormatAddress() { return formatAddress; }
}
