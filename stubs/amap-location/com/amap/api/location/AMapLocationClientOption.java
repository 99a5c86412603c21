// Stand-in for the AMap location SDK (com.amap.api:location), which needs the location device and AMap's
// servers: a fix comes from this machine's setting (system property amap.location="lat,lng") or else from
// Android's last known location, and its city and address from the nearest place of the search stand-in.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private long interval = 2000;
    private boolean needAddress = true;

    public AMapLocationMode getLocationMode() { return locationMode; }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }

    public boolean isOnceLocation() { return onceLocation; }

    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }

    public long getInterval() { return interval; }

    public AMapLocationClientOption setInterval(long interval) { this.interval = interval; return this; }

    public boolean isNeedAddress() { return needAddress; }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) { this.needAddress = needAddress; return this; }
}
