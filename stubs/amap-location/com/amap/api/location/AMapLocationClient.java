// Stand-in for the AMap location SDK (com.amap.api:location), which needs the location device and AMap's
// servers: a fix comes from this machine's setting (system property amap.location="lat,lng") or else from
// Android's last known location, and its city and address from the nearest place of the search stand-in.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) { this.context = context.getApplicationContext(); }

    public void setLocationOption(AMapLocationClientOption option) { if (option != null) this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public boolean isStarted() { return started; }

    /** Reports one fix once the main thread is free (a moving device is not followed). */
    public void startLocation() {
        started = true;
        handler.removeCallbacksAndMessages(null);
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started) return;
        AMapLocation location = locate();
        started = false;
        if (listener != null) listener.onLocationChanged(location);
    }

    public AMapLocation getLastKnownLocation() { return locate(); }

    private AMapLocation locate() {
        AMapLocation result = new AMapLocation("lbs");
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            result.setErrorInfo("no location permission");
            return result;
        }
        double[] fix = fix();
        if (fix == null) {
            result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            result.setErrorInfo("no location available");
            return result;
        }
        result.setLatitude(fix[0]);
        result.setLongitude(fix[1]);
        PoiItem place = Places.nearest(new LatLonPoint(fix[0], fix[1]));
        if (place != null && option.isNeedAddress()) {
            result.setProvince(place.getProvinceName());
            result.setCity(place.getCityName());
            result.setDistrict(place.getAdName());
            result.setAddress(place.getProvinceName() + place.getCityName() + place.getAdName() + place.getSnippet());
            result.setPoiName(place.getTitle());
            result.setAoiName(place.getTitle());
        }
        return result;
    }

    @SuppressWarnings("MissingPermission")
    private double[] fix() {
        String setting = System.getProperty("amap.location", "");
        if (setting.matches("\\s*-?[0-9.]+\\s*,\\s*-?[0-9.]+\\s*")) {
            String[] parts = setting.split(",");
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location last = manager == null ? null : manager.getLastKnownLocation(provider);
            if (last != null) return new double[] {last.getLatitude(), last.getLongitude()};
        }
        return null;
    }
}
