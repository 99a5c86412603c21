// Stand-in for the AMap search SDK (com.amap.api:search), which asks AMap's own servers: searches and
// geocoding answer from the small table of places in core/Places.java, filtered and paged here.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final GeocodeQuery query;
    private final List<GeocodeAddress> geocodeAddressList;

    GeocodeResult(GeocodeQuery query, List<GeocodeAddress> list) {
        this.query = query;
        this.geocodeAddressList = list;
    }

    public GeocodeQuery getGeocodeQuery() { return query; }

    public List<GeocodeAddress> getGeocodeAddressList() { return geocodeAddressList; }
}
