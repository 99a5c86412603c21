// Stand-in for the AMap search SDK (com.amap.api:search), which asks AMap's own servers: searches and
// geocoding answer from the small table of places in core/Places.java, filtered and paged here.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    private Places() {}

    /** id, title, address, province, city, district, latitude, longitude */
    private static final String[][] TABLE = {
        {"P001", "西湖文化广场", "中山北路581号", "浙江省", "杭州市", "拱墅区", "30.278200", "120.163500"},
        {"P002", "武林广场", "武林广场1号", "浙江省", "杭州市", "拱墅区", "30.271800", "120.164300"},
        {"P003", "湖滨银泰", "延安路258号", "浙江省", "杭州市", "上城区", "30.257100", "120.163400"},
        {"P004", "杭州东站", "天城路1号", "浙江省", "杭州市", "上城区", "30.290700", "120.212700"},
        {"P005", "西溪湿地", "天目山路518号", "浙江省", "杭州市", "西湖区", "30.270500", "120.070900"},
        {"P006", "滨江宝龙城", "滨盛路3867号", "浙江省", "杭州市", "滨江区", "30.207900", "120.210800"},
        {"P007", "人民广场", "人民大道120号", "上海市", "上海市", "黄浦区", "31.230400", "121.473700"},
        {"P008", "陆家嘴中心", "陆家嘴环路1000号", "上海市", "上海市", "浦东新区", "31.235900", "121.501600"},
        {"P009", "徐家汇广场", "虹桥路1号", "上海市", "上海市", "徐汇区", "31.195100", "121.437400"},
        {"P010", "宁波天一广场", "中山东路188号", "浙江省", "宁波市", "海曙区", "29.870300", "121.556300"},
    };

    public static List<PoiItem> all() {
        List<PoiItem> items = new ArrayList<>();
        for (String[] row : TABLE) {
            PoiItem item = new PoiItem(row[0], new LatLonPoint(Double.parseDouble(row[6]), Double.parseDouble(row[7])), row[1], row[2]);
            item.setProvinceName(row[3]);
            item.setCityName(row[4]);
            item.setAdName(row[5]);
            items.add(item);
        }
        return items;
    }

    /** Great-circle distance in metres. */
    public static int distance(LatLonPoint a, LatLonPoint b) {
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double dLa = la2 - la1, dLo = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** The place nearest to the point, or null when none lies within 50 km. */
    public static PoiItem nearest(LatLonPoint point) {
        PoiItem best = null;
        for (PoiItem item : all()) {
            int d = distance(point, item.getLatLonPoint());
            if (d <= 50000 && (best == null || d < best.getDistance())) {
                item.setDistance(d);
                best = item;
            }
        }
        return best;
    }
}
