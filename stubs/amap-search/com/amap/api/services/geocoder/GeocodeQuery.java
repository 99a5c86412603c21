// Stand-in for the AMap search SDK (com.amap.api:search), which asks AMap's own servers: searches and
// geocoding answer from the small table of places in core/Places.java, filtered and paged here.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName == null ? "" : locationName;
        this.city = city == null ? "" : city;
    }

    public String getLocationName() { return locationName; }

    public String getCity() { return city; }
}
