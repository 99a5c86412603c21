/* Part of the stand-in for the shop's backend (see ShopServer): the home part's goods endpoints (com.eldanor.home.okhttp.ApiServiceHome): categories, category goods, star selection. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeApi {
    private HomeApi() {
    }

    static void register(final ShopServer server) {
        server.route("goods/open/category", call -> {
            JsonArray children = new JsonArray();
            for (JsonElement e : server.list("homeCategories")) {
                if (e.getAsJsonObject().get("gcParentId").getAsString().equals(required(call, "gcParentId"))) children.add(e);
            }
            JsonObject result = new JsonObject();
            result.add("records", children);
            return result;
        });
        // a first-level category's goods, or one second-level category's; gcId2 0 means all of gcId1
        server.route("goods/open/list", call -> page(server, call, null, required(call, "gcId1"), required(call, "gcId2")));
        server.route("goods/open/recommends", call -> page(server, call, "recommend", required(call, "gcId1"), "0"));
        server.route("goods/option/getStarGoodsList", call -> page(server, call, "star", null, null));
        server.route("goods/option/getHomeCategoryList", call -> page(server, call, null, required(call, "gcId1"), required(call, "gcId2")));
    }

    /**
     * One page of homeGoods: those of category gcId1 (and gcId2 unless it is "0") when gcId1 is
     * given, and whose flag is true when flag is given. next is the index to start at ("" for the first
     * page), size the page length.
     */
    private static JsonObject page(ShopServer server, ShopServer.Call call, String flag, String gcId1, String gcId2) {
        JsonArray matching = new JsonArray();
        for (JsonElement e : server.list("homeGoods")) {
            JsonObject goods = e.getAsJsonObject();
            boolean in = (gcId1 == null || goods.get("gcId1").getAsString().equals(gcId1) && ("0".equals(gcId2) || goods.get("gcId2").getAsString().equals(gcId2)))
                    && (flag == null || goods.get(flag).getAsBoolean());
            if (in) matching.add(goods);
        }
        String next = call.param("next");
        int from = next == null || next.isEmpty() || "null".equals(next) ? 0 : Integer.parseInt(next);
        int size = call.param("size") == null ? 20 : Integer.parseInt(call.param("size"));
        JsonArray records = new JsonArray();
        for (int i = from; i < Math.min(from + size, matching.size()); i++) {
            // the goods under both names the app reads: goods lists and the home/category cards
            JsonObject goods = matching.get(i).getAsJsonObject(), row = goods.deepCopy();
            row.add("title", goods.get("goodsName"));
            row.add("subtitle", goods.get("goodsDesc"));
            row.add("salePrice", goods.get("goodsSaleMinPrice"));
            row.add("marketPrice", goods.get("goodsMarketPrice"));
            row.add("skuId", goods.get("defaultSkuId"));
            row.add("saleNumDisplay", goods.get("goodsSaleNumStr"));
            records.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("records", records);
        result.addProperty("hasNext", from + size < matching.size());
        result.addProperty("next", String.valueOf(from + size));
        result.addProperty("size", size);
        return result;
    }

    private static String required(ShopServer.Call call, String name) {
        String value = call.param(name);
        if (value == null || value.isEmpty()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, name + " is required");
        return value;
    }
}
