// Stand-in for the AMap search SDK (com.amap.api:search), which asks AMap's own servers: searches and
// geocoding answer from the small table of places in core/Places.java, filtered and paged here.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;

public final class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;
    private final int pageCount;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois, int pageCount) {
        this.query = query;
        this.pois = pois;
        this.pageCount = pageCount;
    }

    public PoiSearch.Query getQuery() { return query; }

    public ArrayList<PoiItem> getPois() { return pois; }

    public int getPageCount() { return pageCount; }
}
