// Stand-in for the AMap search SDK (com.amap.api:search), which asks AMap's own servers: searches and
// geocoding answer from the small table of places in core/Places.java, filtered and paged here.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {}

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    /** The place named in the query, else the centre of the known places of the city it names (one address), or none. */
    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) {
        String name = query.getLocationName();
        List<GeocodeAddress> list = new ArrayList<>();
        double lat = 0, lon = 0;
        int n = 0;
        for (PoiItem item : Places.all()) {
            String city = item.getCityName();
            if (!query.getCity().isEmpty() && !city.startsWith(query.getCity()) && !query.getCity().startsWith(city)) continue;
            if (name.contains(item.getTitle())) {
                list.add(new GeocodeAddress(item.getLatLonPoint(), name));
                return list;
            }
            if (name.contains(city)) {
                lat += item.getLatLonPoint().getLatitude();
                lon += item.getLatLonPoint().getLongitude();
                n++;
            }
        }
        if (n > 0) list.add(new GeocodeAddress(new LatLonPoint(lat / n, lon / n), name));
        return list;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final GeocodeResult result = new GeocodeResult(query, getFromLocationName(query));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGeocodeSearched(result, 1000);
        });
    }
}
