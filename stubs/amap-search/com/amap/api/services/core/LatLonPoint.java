// Stand-in for the AMap search SDK (com.amap.api:search), which asks AMap's own servers: searches and
// geocoding answer from the small table of places in core/Places.java, filtered and paged here.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class LatLonPoint implements Parcelable {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    @Override
    public String toString() { return latitude + "," + longitude; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<LatLonPoint> CREATOR = new Creator<LatLonPoint>() {
        public LatLonPoint createFromParcel(Parcel in) { return new LatLonPoint(in.readDouble(), in.readDouble()); }

        public LatLonPoint[] newArray(int size) { return new LatLonPoint[size]; }
    };
}
