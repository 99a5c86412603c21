/* Part of the stand-in for the shop's backend (see ShopServer): the home part's goods endpoints (com.eldanor.home.okhttp.ApiServiceHome): categories, category goods, star selection, goods search, the weekly limited-time sale, a fresh store's pages. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
        server.route("goods/option/userLike", call -> page(server, call, "recommend", null, null));
        server.route("activity/open/secondHotGoodsList", call -> page(server, call, "hot", null, null));
        // healthy living: its categories, its goods by category (and sub-category) or keyword (a keyword joins the member's searchType 3 history) in the order asked for, the recommended ones
        server.route("activity/option/wholesale/getStoreCategory", call -> {
            JsonObject result = new JsonObject();
            result.add("records", server.list("homeHealthCategories"));
            return result;
        });
        server.route("activity/auth/wholesale/getSpuListV2", call -> {
            String category = call.param("wscId"), subCategory = call.param("wscId2"), keyword = call.param("keyword");
            JsonArray records = new JsonArray();
            for (JsonElement e : server.list("homeHealthGoods")) {
                JsonObject goods = e.getAsJsonObject();
                if ((category == null || category.isEmpty() || goods.get("wscId").getAsString().equals(category))
                        && (subCategory == null || subCategory.isEmpty() || goods.get("wscId2").getAsString().equals(subCategory))
                        && (keyword == null || goods.get("goodsName").getAsString().contains(keyword))) records.add(goods);
            }
            if (keyword != null && !keyword.isEmpty()) remember(server, call.memberId, keyword, "3");
            // sortType 4: the highest unit price first, 5: the lowest first (1: as listed)
            List<JsonElement> sorted = new ArrayList<>();
            records.forEach(sorted::add);
            Comparator<JsonElement> byPrice = Comparator.comparingLong(g -> g.getAsJsonObject().get("salePrice").getAsLong());
            if ("4".equals(call.param("sortType"))) sorted.sort(byPrice.reversed());
            if ("5".equals(call.param("sortType"))) sorted.sort(byPrice);
            records = new JsonArray();
            for (JsonElement g : sorted) records.add(g);
            return freshGoods(records);
        });
        server.route("activity/auth/wholesale/recommend", call -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : server.list("homeHealthGoods")) if (e.getAsJsonObject().get("recommend").getAsBoolean()) records.add(e);
            return freshGoods(records);
        });
        // a fresh store's home: its information, and the goods pages (categories) it opens
        server.route("store/option/FreshMemberShop/shopinfo", call -> freshStore(server, call));
        // the tabs of a fresh store's home; without a fresh store, the tabs of the intensive buying
        server.route("activity/open/wholesale/getWholesaleStatus", call -> {
            String storeNo = call.param("storeNo");
            JsonObject store = storeNo == null ? null : server.find("homeFreshStores", "storeNo", storeNo);
            return store != null ? store.get("categories") : server.list("wholesaleTabs");
        });
        // the community store's members-only wholesale goods
        server.route("store/option/wholesale/page", call -> {
            JsonObject result = new JsonObject();
            result.add("records", server.list("homeWholesale"));
            result.addProperty("hasNext", false);
            result.addProperty("next", "0");
            result.addProperty("size", String.valueOf(server.list("homeWholesale").size()));
            return result;
        });
        server.route("search/open/HotKeyword/index", call -> server.list("homeHotKeywords"));
        server.route("search/open/opensearch/getSuggest", call -> {
            JsonArray names = new JsonArray();
            for (JsonObject goods : matching(server, required(call, "keyword"))) names.add(goods.get("goodsName"));
            return names;
        });
        // goods whose name holds the keyword, sorted by "field_ASC"/"field_DESC"; the keyword joins the caller's goods-search history
        server.route("search/option/opensearch/index", call -> {
            String keyword = required(call, "keyword"), sort = call.param("sort");
            List<JsonObject> found = matching(server, keyword);
            if (sort != null && sort.contains("_")) {
                String field = sort.substring(0, sort.indexOf('_'));
                Comparator<JsonObject> by = Comparator.comparingDouble(g -> g.get(field).getAsDouble());
                found.sort(sort.endsWith("_DESC") ? by.reversed() : by);
            }
            if (call.memberId != null) remember(server, call.memberId, keyword, "0");
            int page = Integer.parseInt(call.param("page")), size = Integer.parseInt(call.param("size"));
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(page * size, found.size()); i++) {
                JsonObject goods = found.get(i), row = goods.deepCopy();
                row.add("skuId", goods.get("defaultSkuId"));
                row.add("skuMarketPrice", goods.get("goodsMarketPrice"));
                row.add("skuBuyMinNum", goods.get("defaultSkuBuyMinNum"));
                row.add("skuBuyMaxNum", goods.get("defaultSkuBuyMaxNum"));
                row.add("goodsSaleNumDesc", goods.get("goodsSaleNumStr"));
                records.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("records", records);
            result.addProperty("total", found.size());
            result.addProperty("page", page);
            result.addProperty("size", size);
            result.addProperty("totalpage", (found.size() + size - 1) / size);
            return result;
        });
        // a fresh store's own goods page (the store-owner picks): the first-level categories of the goods it sells (those its carts take), then one category's goods
        server.route("store/option/v/FreshMemberShop/shopIndexCategory", call -> {
            JsonArray records = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement e : server.list("cartGoods")) {
                JsonObject goods = e.getAsJsonObject();
                String gcId1 = goods.get("gcId1").getAsString();
                if (!goods.get("storeNo").getAsString().equals(required(call, "storeNo")) || seen.contains(gcId1)) continue;
                seen.add(gcId1);
                JsonObject category = new JsonObject();
                category.addProperty("gcId1", Integer.parseInt(gcId1));
                category.add("gcName1", server.find("homeCategories", "id", gcId1).get("gcName"));
                records.add(category);
            }
            JsonObject result = freshGoods(records);
            result.addProperty("showCategory", 1);
            return result;
        });
        server.route("store/option/v/FreshMemberShop/shopIndexGoodList", call -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : server.list("cartGoods")) {
                JsonObject goods = e.getAsJsonObject();
                if (goods.get("storeNo").getAsString().equals(required(call, "storeNo"))
                        && goods.get("gcId1").getAsString().equals(required(call, "gcId1"))) records.add(freshRow(goods));
            }
            return freshGoods(records);
        });
        // a store's express (drop-ship) page: the second-level categories of the goods it has shipped (homeDropShip), then one category's goods, page (from 1) of size
        server.route("store/option/storeDropShip/shopIndexCategory", call -> {
            JsonArray records = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject goods : dropShip(server, required(call, "storeNo"))) {
                String gcId2 = goods.get("gcId2").getAsString();
                if (seen.contains(gcId2)) continue;
                seen.add(gcId2);
                JsonObject category = new JsonObject();
                category.addProperty("gcId2", Integer.parseInt(gcId2));
                category.add("gcName2", server.find("homeCategories", "id", gcId2).get("gcName"));
                records.add(category);
            }
            JsonObject result = freshGoods(records);
            result.addProperty("showCategory", 1);
            return result;
        });
        server.route("store/option/storeDropShip/shopIndexGoods", call -> {
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject goods : dropShip(server, required(call, "storeNo"))) {
                if (goods.get("gcId2").getAsString().equals(required(call, "gcId2"))) matching.add(goods);
            }
            int page = Integer.parseInt(required(call, "page")), size = Integer.parseInt(required(call, "size"));
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(page * size, matching.size()); i++) {
                JsonObject goods = matching.get(i), row = goods.deepCopy();
                for (String[] names : new String[][]{{"imageUrl", "goodsImageUrl"}, {"salePrice", "goodsSaleMinPrice"}, {"marketPrice", "goodsMarketPrice"},
                        {"skuId", "defaultSkuId"}, {"buyMinNum", "defaultSkuBuyMinNum"}, {"buyMaxNum", "defaultSkuBuyMaxNum"}}) {
                    row.add(names[0], goods.get(names[1]));
                }
                records.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("records", records);
            result.addProperty("page", page);
            result.addProperty("size", size);
            result.addProperty("total", matching.size());
            result.addProperty("totalPage", (matching.size() + size - 1) / size);
            return result;
        });
        // "remind the store to stock": the wholesale goods a store can stock, each marked when the caller has reminded the store of it
        for (String path : new String[]{"activity/option/wholesale/getNoticeSpuList", "activity/option/getStoreNotInSkus"}) {
            server.route(path, call -> {
                JsonArray records = new JsonArray();
                for (JsonElement e : server.list("homeWholesale")) {
                    JsonObject sku = e.getAsJsonObject().getAsJsonObject("sku"), row = new JsonObject();
                    row.add("wsId", e.getAsJsonObject().get("wsId"));
                    row.add("salePrice", e.getAsJsonObject().get("price"));
                    for (String[] names : new String[][]{{"skuId", "id"}, {"spuId", "spuId"}, {"goodsName", "goodsName"}, {"marketPrice", "marketPrice"}, {"goodsImageUrl", "imageUrl"}}) {
                        row.add(names[0], sku.get(names[1]));
                    }
                    row.addProperty("isRemind", stockReminded(server, call.memberId, required(call, "storeNo"), sku.get("id").getAsString()) ? 1 : 0);
                    records.add(row);
                }
                return freshGoods(records);
            });
        }
        for (String path : new String[]{"activity/auth/wholesale/remindStoreBuyNotice", "activity/auth/remindStorekeeperBuy"}) {
            server.route(path, call -> {
                if (!stockReminded(server, call.memberId, required(call, "storeNo"), required(call, "skuId"))) {
                    JsonObject reminder = new JsonObject();
                    for (String key : new String[]{"storeNo", "spuId", "skuId", "wsId"}) reminder.addProperty(key, call.param(key));
                    reminder.addProperty("memberId", call.memberId);
                    server.list("homeStockReminders").add(reminder);
                }
                return true;
            });
        }
        // the hot goods sold within 5 km of the member's point (homeNearbyGoods: goods and the pickup point selling them), best sellers first
        server.route("store/option/memberShopGoods/nearbyGoods", call -> {
            required(call, "storeNo");
            double lat = Double.parseDouble(required(call, "latitude")), lon = Double.parseDouble(required(call, "longitude"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : server.list("homeNearbyGoods")) {
                JsonObject seller = server.find("memberShops", "storeNo", e.getAsJsonObject().get("storeNo").getAsString());
                double d = AmapApi.distance(lat, lon, seller.get("latitude").getAsDouble(), seller.get("longitude").getAsDouble());
                if (d > 5000) continue;
                JsonObject goods = server.find("homeGoods", "spuId", e.getAsJsonObject().get("spuId").getAsString());
                JsonObject row = new JsonObject();
                for (String[] k : new String[][]{{"spuId", "spuId"}, {"skuId", "defaultSkuId"}, {"goodsName", "goodsName"}, {"salePrice", "goodsSaleMinPrice"},
                        {"marketPrice", "goodsMarketPrice"}, {"saleNum", "goodsSaleNum"}, {"saleNumStr", "goodsSaleNumStr"}, {"imageUrl", "goodsImageUrl"}, {"actionUrl", "actionUrl"}}) row.add(k[0], goods.get(k[1]));
                row.add("storeNo", seller.get("storeNo"));
                row.add("showAddress", seller.get("address"));
                row.addProperty("distance", String.valueOf(Math.round(d)));
                row.addProperty("distanceUnit", String.format(java.util.Locale.ROOT, "%.1fkm", d / 1000));
                rows.add(row);
            }
            rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("saleNum").getAsInt()).reversed());
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return out;
        });
        server.route("activity/open/xsmsWeekClassInfo", call -> server.list("homeWeekTitles"));
        // one tab's goods of the weekly sale; isNotice 2 for those the caller asked to be reminded of, else 1
        server.route("activity/option/xsmsWeekGoodsList", call -> {
            JsonObject tab = server.find("homeWeekTitles", "type", required(call, "type"));
            JsonArray records = new JsonArray();
            for (JsonElement e : server.list("homeWeekGoods")) {
                JsonObject goods = e.getAsJsonObject().deepCopy();
                if (!goods.get("type").getAsString().equals(call.param("type"))) continue;
                goods.addProperty("isNotice", reminded(server, call.memberId, goods.get("spuId").getAsString()) ? 2 : 1);
                goods.add("cmsWeekCode", tab.get("cmsWeekCode"));
                records.add(goods);
            }
            JsonObject result = new JsonObject();
            result.add("records", records);
            result.add("cmsWeekCode", tab.get("cmsWeekCode"));
            result.add("virtualBuyNum", tab.get("virtualBuyNum")); // the tab's crowd as the page heads it: buying now, waiting for next week
            result.add("virtualNoticeNum", tab.get("virtualNoticeNum"));
            result.addProperty("cmsWeekId", 1);
            result.addProperty("hasNext", false);
            result.addProperty("next", "0");
            result.addProperty("size", records.size());
            result.addProperty("currentTime", System.currentTimeMillis());
            result.addProperty("deadlineTime", System.currentTimeMillis() + 86_400_000L);
            result.add("avatorList", new JsonArray());
            return result;
        });
        server.route("activity/auth/xsmsWeekNotice", call -> {
            String spuId = required(call, "spuId");
            if (!reminded(server, call.memberId, spuId)) {
                JsonObject reminder = new JsonObject();
                reminder.addProperty("memberId", call.memberId);
                reminder.addProperty("spuId", spuId);
                server.list("homeWeekReminders").add(reminder);
            }
            return 1;
        });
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

    private static List<JsonObject> matching(ShopServer server, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("homeGoods")) {
            if (e.getAsJsonObject().get("goodsName").getAsString().contains(keyword)) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** Keeps keyword in the member's history of that searchType (0 goods, 3 healthy living), newest first, once. */
    private static void remember(ShopServer server, String memberId, String keyword, String searchType) {
        JsonArray kept = new JsonArray();
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", memberId);
        entry.addProperty("keyword", keyword);
        entry.addProperty("searchType", searchType);
        entry.addProperty("createTime", System.currentTimeMillis());
        kept.add(entry);
        for (JsonElement e : server.list("healthSearchHistory")) {
            JsonObject h = e.getAsJsonObject();
            boolean same = h.get("userId").getAsString().equals(memberId) && h.get("keyword").getAsString().equals(keyword)
                    && searchType.equals(h.get("searchType").getAsString());
            if (!same) kept.add(h);
        }
        server.data.add("healthSearchHistory", kept);
    }

    /** The homeGoods a store ships by express, in the order of homeDropShip. */
    private static List<JsonObject> dropShip(ShopServer server, String storeNo) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("homeDropShip")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("storeNo").getAsString().equals(storeNo)) found.add(server.find("homeGoods", "spuId", entry.get("spuId").getAsString()));
        }
        return found;
    }

    private static JsonObject freshStore(ShopServer server, ShopServer.Call call) {
        JsonObject store = server.find("homeFreshStores", "storeNo", required(call, "storeNo"));
        if (store == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "店铺不存在");
        return store;
    }

    /** A goods of the cart catalogue (cartGoods, seed-widget.json) as the fresh store pages list it. */
    private static JsonObject freshRow(JsonObject goods) {
        JsonObject row = goods.deepCopy();
        row.add("imageUrl", goods.get("thumbnail"));
        row.addProperty("objectId", "0");
        row.addProperty("activityId", "0");
        row.addProperty("isCartShow", 1);
        return row;
    }

    private static JsonObject freshGoods(JsonArray records) {
        JsonObject result = new JsonObject();
        result.add("records", records);
        result.addProperty("page", 1);
        result.addProperty("size", records.size());
        result.addProperty("total", records.size());
        result.addProperty("totalPage", 1);
        result.addProperty("hasNext", false);
        result.addProperty("next", "");
        return result;
    }

    private static boolean stockReminded(ShopServer server, String memberId, String storeNo, String skuId) {
        for (JsonElement e : server.list("homeStockReminders")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("memberId").getAsString().equals(String.valueOf(memberId)) && r.get("storeNo").getAsString().equals(storeNo)
                    && r.get("skuId").getAsString().equals(skuId)) return true;
        }
        return false;
    }

    private static boolean reminded(ShopServer server, String memberId, String spuId) {
        for (JsonElement e : server.list("homeWeekReminders")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("memberId").getAsString().equals(memberId) && r.get("spuId").getAsString().equals(spuId)) return true;
        }
        return false;
    }

    private static String required(ShopServer.Call call, String name) {
        String value = call.param(name);
        if (value == null || value.isEmpty()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, name + " is required");
        return value;
    }
}
