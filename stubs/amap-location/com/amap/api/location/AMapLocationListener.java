// Stand-in for the AMap location SDK (com.amap.api:location), which needs the location device and AMap's
// servers: a fix comes from this machine's setting (system property amap.location="lat,lng") or else from
// Android's last known location, and its city and address from the nearest place of the search stand-in.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
