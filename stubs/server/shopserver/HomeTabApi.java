/* Part of the stand-in for the shop's backend (see ShopServer): the home tab's floors (com.eldanor.yeahgo.okhttp.ApiServiceMain: the layout and each floor's data URL) and the intensive tab (com.eldanor.home.okhttp.ApiServiceHome: store status, wholesale tabs, categories and goods; the CMS banners and its top style); and the internal-test invite code check. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeTabApi {
    private HomeTabApi() {
    }

    static void register(final ShopServer server) {
        server.route("cms/open/home/list", call -> {
            JsonObject home = new JsonObject();
            home.add("floors", server.list("homeFloors"));
            home.addProperty("timeVersion", System.currentTimeMillis());
            return home;
        });
        // one floor's data, by the floorId its dataUrl names
        server.route("cms/open/home/floor", call -> {
            JsonObject floor = server.data.getAsJsonObject("homeFloorData").getAsJsonObject(call.param("floorId"));
            if (floor == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "no such floor");
            JsonElement data = floor.get("data");
            if (floor.has("currentTime")) {
                // countdown floors: the server's clock, against which their deadlines run; their sale ends within the hour, as the flash sale's does
                JsonObject timed = data.getAsJsonObject().deepCopy();
                long now = System.currentTimeMillis();
                timed.addProperty("currentTime", now);
                if (timed.has("goodsInfo")) {
                    for (JsonElement goods : timed.getAsJsonArray("goodsInfo")) goods.getAsJsonObject().addProperty("deadlineTime", now + 3_600_000L);
                } else {
                    timed.addProperty("deadlineTime", now + 3_600_000L);
                }
                return timed;
            }
            return data;
        });
        // the hot goods floor: page (from 1) of pageSize of homeHotGoods
        server.route("cms/open/home/hot", call -> {
            JsonArray goods = server.list("homeHotGoods");
            int page = Integer.parseInt(call.param("page") == null ? "1" : call.param("page"));
            int size = Integer.parseInt(call.param("pageSize") == null ? "20" : call.param("pageSize"));
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(page * size, goods.size()); i++) records.add(goods.get(i));
            int totalPage = (goods.size() + size - 1) / size;
            JsonObject result = new JsonObject();
            result.add("records", records);
            result.addProperty("total", goods.size());
            result.addProperty("totalPage", totalPage);
            result.addProperty("next", String.valueOf(page + 1));
            result.addProperty("hasNext", page < totalPage);
            return result;
        });
        server.route("cms/option/banner/list", call -> {
            JsonArray banners = new JsonArray();
            for (JsonElement e : server.list("cmsBanners")) {
                if (e.getAsJsonObject().get("location").getAsString().equals(call.param("location"))) banners.add(e);
            }
            return banners;
        });
        // a page's top style (HomeTopStyleBean) by its type (2: the intensive tab); none: no style
        server.route("cms/open/footerPage/findByType", call -> server.find("footerPages", "type", call.param("type")));
        server.route("store/option/storeShop/getStatus", call -> {
            JsonObject store = anyStore(server, call.param("storeNo"));
            if (store == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "store not found");
            return store;
        });
        server.route("activity/option/wholesale/category", call -> {
            JsonObject result = new JsonObject();
            result.add("records", server.list("wholesaleCategories"));
            result.addProperty("showCategory", 1);
            return result;
        });
        // a store's wholesale goods of one first-level category, page (from 1) of size
        server.route("activity/option/wholesale/storeWholesaleGoodsList", call -> {
            JsonArray matching = new JsonArray();
            for (JsonElement e : server.list("wholesaleGoods")) {
                if (e.getAsJsonObject().get("gcId1").getAsString().equals(call.param("gcId1"))) matching.add(e);
            }
            int page = Integer.parseInt(call.param("page")), size = Integer.parseInt(call.param("size"));
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(page * size, matching.size()); i++) records.add(matching.get(i));
            JsonObject result = new JsonObject();
            result.add("records", records);
            result.addProperty("page", page);
            result.addProperty("size", size);
            result.addProperty("total", matching.size());
            result.addProperty("totalPage", (matching.size() + size - 1) / size);
            return result;
        });
        server.route("public/option/invationcode/check/internaltest/app", call -> {
            for (JsonElement e : server.list("internalTestCodes")) {
                if (e.getAsString().equals(call.param("code"))) {
                    JsonObject result = new JsonObject();
                    result.addProperty("invite", true);
                    return result;
                }
            }
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "邀请码无效");
        });
    }

    /** One set of stores for every store lookup: the pickup stores, the health stations and the booking stores, by storeNo. */
    static JsonObject anyStore(ShopServer server, String storeNo) {
        for (String key : new String[] {"memberShops", "healthStores", "healthBookingStores"}) {
            JsonObject store = server.find(key, "storeNo", storeNo);
            if (store != null) return store;
        }
        return null;
    }
}
