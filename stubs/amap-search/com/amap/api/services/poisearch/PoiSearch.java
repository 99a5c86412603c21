// Stand-in for the AMap search SDK (com.amap.api:search), which asks AMap's own servers: searches and
// geocoding answer from the small table of places in core/Places.java, filtered and paged here.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString == null ? "" : queryString;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() { return queryString; }

        public String getCategory() { return category; }

        public String getCity() { return city; }

        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }

        public int getRange() { return range; }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public Query getQuery() { return query; }

    public void setQuery(Query query) { this.query = query; }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    /**
     * Places of the query's city whose name or address holds the keyword, within the bound, nearest first; one page. A keyword that
     * names the place's province, city or district first ("杭州市拱墅区西湖文化广场") looks for the rest within that region.
     */
    public ArrayList<PoiItem> searchPOI() {
        List<PoiItem> hits = new ArrayList<>();
        for (PoiItem item : Places.all()) {
            if (!query.getCity().isEmpty() && !item.getCityName().startsWith(query.getCity())
                    && !query.getCity().startsWith(item.getCityName())) continue;
            String keyword = query.getQueryString();
            for (String region : new String[]{item.getProvinceName(), item.getCityName(), item.getAdName()}) {
                if (keyword.startsWith(region)) keyword = keyword.substring(region.length());
            }
            if (!keyword.isEmpty() && !item.getTitle().contains(keyword) && !item.getSnippet().contains(keyword)) continue;
            if (bound != null) {
                int d = Places.distance(bound.getCenter(), item.getLatLonPoint());
                if (d > bound.getRange()) continue;
                item.setDistance(d);
            }
            hits.add(item);
        }
        if (bound != null) hits.sort((a, b) -> a.getDistance() - b.getDistance());
        int from = Math.max(0, query.getPageNum() - 1) * query.getPageSize();
        return new ArrayList<>(hits.subList(Math.min(from, hits.size()), Math.min(from + query.getPageSize(), hits.size())));
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final ArrayList<PoiItem> pois = searchPOI();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(q, pois, 1), 1000);
        });
    }
}
