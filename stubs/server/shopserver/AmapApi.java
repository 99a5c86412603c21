/* Part of the stand-in for the shop's backend (see ShopServer): the stores and service stations near a point, and the areas an outpatient provider serves (amap part). */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class AmapApi {
    private AmapApi() {
    }

    static void register(final ShopServer server) {
        // amap ApiServiceMap.memberShopNearBy: pickup points and the device-booking stores within the radius, nearest first
        server.route("store/option/memberShop/nearby", call -> nearby(stores(server), call, null));
        // amap ApiServiceMap.memberWordsShopNearBy: the same, whose name or address holds the keywords
        server.route("store/option/memberShop/nearbywords", call -> nearby(stores(server), call, call.param("keywords")));
        // amap ApiServiceMap.getHealthStoreNearBy: health service stations, optionally by keyword
        server.route("store/option/memberShopOperator/nearby", call -> {
            JsonArray stations = server.list("healthStores").deepCopy();
            stations.addAll(server.list("healthBookingStores")); // the device stations are health stations too
            return nearby(stations, call, call.param("keyword"));
        });
        // widget ApiServiceAddress: the provinces, and the children (cities, then districts) of an area
        server.route("member/open/area/findAllProvinces", call -> children(server.list("areas"), "0"));
        server.route("member/open/area/findChildren", call -> children(server.list("areas"), call.param("id")));
        // amap ApiServiceAddress.checkOutpatientProvider: whether a provider of the goods serves the chosen city
        server.route("healthy/auth/provider/checkProvider", call -> {
            for (JsonElement e : server.list("outpatientProviders")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("spuId").getAsString().equals(call.param("spuId")) && p.get("cityName").getAsString().equals(call.param("cityName"))) return p;
            }
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "该地区暂无服务门诊");
        });
        // widget ApiCommonService.getDeliveryCoverage: the range (metres) a pickup store delivers in, with the shop-wide setting; without storeNo, the caller's own store
        server.route("store/auth/memberShop/getDeliveryCoverage", call -> {
            JsonObject result = new JsonObject();
            result.add("setting", server.data.get("deliveryCoverageSetting"));
            result.add("store", coverageStore(server, call));
            return result;
        });
        // amap ApiServiceAddress.saveStoreInfo: the contact (receiver and phone) of the caller's store
        server.route("store/auth/storeShop/changeInfo", call -> {
            JsonObject store = server.find("stores", "memberId", call.memberId);
            if (store == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "店铺不存在");
            store.addProperty("linkman", call.param("linkman"));
            store.addProperty("phone", call.param("phone"));
            return true; // the app's success callback takes a value, not null
        });
    }

    /** The pickup store named by storeNo, else the one the caller keeps. */
    private static JsonObject coverageStore(ShopServer server, ShopServer.Call call) {
        String storeNo = call.param("storeNo");
        if (storeNo == null || storeNo.isEmpty()) {
            JsonObject own = server.find("stores", "memberId", call.memberId);
            storeNo = own == null ? null : own.get("storeNo").getAsString();
        }
        JsonObject store = storeNo == null ? null : HomeTabApi.anyStore(server, storeNo);
        if (store == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "店铺不存在");
        return store;
    }

    /** The stores a member picks from: the pickup points and the stores whose devices are booked ("healthBookingStores"). */
    private static JsonArray stores(ShopServer server) {
        JsonArray stores = server.list("memberShops").deepCopy();
        stores.addAll(server.list("healthBookingStores"));
        return stores;
    }

    private static JsonArray children(JsonArray areas, String parentId) {
        if (parentId == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "id");
        JsonArray out = new JsonArray();
        for (JsonElement e : areas) {
            JsonObject area = e.getAsJsonObject();
            if (area.get("parentId").getAsString().equals(parentId)) out.add(area);
        }
        return out;
    }

    private static JsonArray nearby(JsonArray stores, ShopServer.Call call, String keyword) {
        double lat = number(call, "latitude"), lon = number(call, "longitude");
        String unit = call.param("unit") == null ? "km" : call.param("unit");
        double radius = call.param("radius") == null ? 50 : number(call, "radius");
        double metres = "km".equals(unit) ? radius * 1000 : radius;
        int limit = call.param("limit") == null ? 200 : (int) number(call, "limit");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : stores) {
            JsonObject store = e.getAsJsonObject().deepCopy();
            double d = distance(lat, lon, store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble());
            if (d > metres) continue;
            if (keyword != null && !keyword.isEmpty() && !store.get("storeName").getAsString().contains(keyword)
                    && !store.get("address").getAsString().contains(keyword)) continue;
            store.addProperty("distance", String.valueOf(Math.round(d)));
            store.addProperty("distanceUnit", "m");
            hits.add(store);
        }
        hits.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        for (JsonObject store : hits.subList(0, Math.min(limit, hits.size()))) out.add(store);
        return out;
    }

    private static double number(ShopServer.Call call, String name) {
        try {
            return Double.parseDouble(call.param(name));
        } catch (RuntimeException e) {
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, name);
        }
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double la1 = Math.toRadians(lat1), la2 = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
