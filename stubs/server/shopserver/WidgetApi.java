/* Part of the stand-in for the shop's backend (see ShopServer): the endpoints of the widget
   package. The cart (widget's ApiServiceHome): each member has one cart per family (the plain cart, the wholesale fresh cart and
   the collect fresh cart); lines join the goods of the catalogue (ShoppingApi.catalogue: the goods the seed
   offers anywhere), and a
   line whose goods are off sale (goodsState "0") is a failed line: listed, never counted. The cart
   tab (yeahgo's ShoppingFragment) lists the plain cart by store, its failed lines apart, with the
   goods on sale as its hot goods. Also the goods spec picker and the application to join a group by its QR code. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WidgetApi {
    private WidgetApi() {
    }

    static void register(final ShopServer server) {
        for (final String family : new String[]{"cart", "wholesaleFreshCart", "collectFreshCart"}) {
            final boolean plain = family.equals("cart");
            final String base = "cart/auth/" + family + "/";
            server.route(base + "list", call -> {
                JsonArray out = new JsonArray();
                for (JsonElement line : lines(server, call, family)) out.add(view(server, line.getAsJsonObject()));
                return out;
            });
            server.route(base + "addCart", call -> {
                JsonObject goods = goods(server, call.param("skuId"));
                JsonObject line = line(server, call, family, call.param("skuId"));
                int quantity = (line == null ? 0 : line.get("quantity").getAsInt()) + intParam(call, "quantity");
                if (quantity > goods.get("stockNum").getAsInt()) {
                    throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "库存不足");
                }
                if (line == null && quantity > 0) {
                    line = new JsonObject();
                    line.addProperty("memberId", call.memberId);
                    line.addProperty("family", family);
                    line.addProperty("skuId", call.param("skuId"));
                    line.addProperty("objectId", call.param("objectId"));
                    line.addProperty("activityId", call.param("activityId"));
                    line.addProperty("isChecked", true);
                    server.list("cartLines").add(line);
                }
                if (line != null) setQuantity(server, line, quantity);
                return answer(server, call, family, plain ? count(server, call, family) : null);
            });
            server.route(base + "setCart", call -> {
                JsonObject line = required(server, call, family);
                setQuantity(server, line, intParam(call, "quantity"));
                return answer(server, call, family, null);
            });
            server.route(base + (plain ? "checkedCart" : "checkCart"), call -> {
                JsonObject line = required(server, call, family);
                line.addProperty("isChecked", !line.get("isChecked").getAsBoolean());
                return answer(server, call, family, null);
            });
            server.route(base + (plain ? "checkedAllCart" : "checkAllCart"), call -> {
                boolean checked = Boolean.parseBoolean(call.param("isChecked"));
                String storeNo = call.param("storeNo");
                for (JsonElement line : lines(server, call, family)) {
                    JsonObject goods = goods(server, line.getAsJsonObject().get("skuId").getAsString());
                    boolean inStore = storeNo == null || storeNo.isEmpty() || storeNo.equals(goods.get("storeNo").getAsString());
                    if (onSale(server, line.getAsJsonObject()) && inStore) line.getAsJsonObject().addProperty("isChecked", checked);
                }
                return answer(server, call, family, null);
            });
            server.route(base + "removeCart", call -> {
                JsonArray skuIds = call.body.has("skuIds") ? call.body.getAsJsonArray("skuIds") : new JsonArray();
                for (JsonElement line : lines(server, call, family)) {
                    for (JsonElement skuId : skuIds) {
                        if (skuId.getAsString().equals(line.getAsJsonObject().get("skuId").getAsString())) server.list("cartLines").remove(line);
                    }
                }
                return answer(server, call, family, null);
            });
            server.route(base + "subtotal", call -> {
                int quantity = 0, checkedQuantity = 0, checkedSku = 0;
                long subtotal = 0;
                for (JsonElement e : lines(server, call, family)) {
                    JsonObject line = e.getAsJsonObject();
                    if (!onSale(server, line)) continue;
                    int n = line.get("quantity").getAsInt();
                    quantity += n;
                    if (line.get("isChecked").getAsBoolean()) {
                        checkedQuantity += n;
                        checkedSku++;
                        subtotal += (long) n * goods(server, line.get("skuId").getAsString()).get("salePrice").getAsInt();
                    }
                }
                JsonObject out = new JsonObject();
                out.addProperty("quantity", quantity);
                out.addProperty("checkedQuantity", checkedQuantity);
                out.addProperty("checkedSkuQuantity", checkedSku);
                out.addProperty("subtotal", subtotal);
                out.addProperty("subtotalPromotion", subtotal);
                out.addProperty("freight", 0);
                return out;
            });
        }
        server.route("cart/auth/cart/myCartList", call -> {
            JsonObject stores = new JsonObject();
            JsonArray expireSkus = new JsonArray();
            for (JsonElement e : lines(server, call, "cart")) {
                JsonObject sku = view(server, e.getAsJsonObject());
                if (!onSale(server, e.getAsJsonObject())) {
                    expireSkus.add(sku);
                    continue;
                }
                String storeNo = sku.get("storeNo").getAsString();
                if (!stores.has(storeNo)) {
                    JsonObject store = new JsonObject();
                    store.addProperty("storeNo", storeNo);
                    store.add("storeName", sku.has("storeName") ? sku.get("storeName") : sku.get("storeNo"));
                    store.addProperty("storeLogo", "");
                    store.addProperty("isChecked", true);
                    store.add("skus", new JsonArray());
                    stores.add(storeNo, store);
                }
                JsonObject store = stores.getAsJsonObject(storeNo);
                store.getAsJsonArray("skus").add(sku);
                if (!sku.get("isChecked").getAsBoolean()) store.addProperty("isChecked", false);
            }
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            for (String storeNo : stores.keySet()) list.add(stores.get(storeNo));
            out.add("stores", list);
            out.add("expireSkus", expireSkus);
            return out;
        });
        // widget ApiServiceHome.getFirstFreshOrderExcept (the fresh cart's bottom bar): the order minimums, the first-order one
        // while the member has placed no fresh-store order (4) or stock order (30) yet
        server.route("store/auth/wholesale/getConfig", call -> {
            JsonObject rules = server.data.getAsJsonObject("freshOrderRules");
            boolean first = true;
            for (JsonElement e : server.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("memberId") && o.get("memberId").getAsString().equals(call.memberId) && o.has("orderType")
                        && (o.get("orderType").getAsInt() == 4 || o.get("orderType").getAsInt() == 30)) first = false;
            }
            int species = rules.get("minSkuSpeciesFirstFresh").getAsInt(), species2 = rules.get("minSkuSpeciesFirstFresh2").getAsInt();
            int num = rules.get("minBuyNum").getAsInt(), money = rules.get("minBuyMoney").getAsInt();
            JsonObject out = new JsonObject();
            out.addProperty("firstFreshOrderExceptActivity", first);
            out.addProperty("minSkuSpeciesFirstFresh", species);
            out.addProperty("minSkuSpeciesFirstFreshStr", first ? "首单需选购" + species + "种商品" : "");
            out.addProperty("firstFresh2OrderExceptActivity", first);
            out.addProperty("minSkuSpeciesFirstFresh2", species2);
            out.addProperty("minSkuSpeciesFirstFresh2Str", first ? "首单需选购" + species2 + "种商品" : "");
            out.addProperty("minBuyNum", num);
            out.addProperty("minBuyMoney", money);
            out.add("minBuyParamRelation", rules.get("minBuyParamRelation"));
            out.addProperty("minBuyTips", "满" + num + "件" + ("and".equals(rules.get("minBuyParamRelation").getAsString()) ? "且" : "或")
                    + "¥" + String.format("%.2f", money / 100.0) + "起订");
            out.addProperty("qualified", 1);
            out.addProperty("notQualifiedTips", "");
            return out;
        });
        // widget ApiCommonService.getTipDialogApi: the shop's tip of the kind asked ("memberShopTips"), as its dialog shows it
        server.route("store/option/memberShop/tips", call -> {
            JsonObject tip = server.find("memberShopTips", "type", call.param("type"));
            if (tip == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "提示不存在");
            return tip;
        });
        // hot goods: the goods on sale under the tag asked, a page at a time, as the app's HomeData reads them
        server.route("activity/open/tagGoodsList", call -> {
            JsonArray onSale = new JsonArray();
            // the goods under the tag asked (hot_sale when none is sent)
            JsonObject tagged = server.find("goodsTags", "tagCode", call.param("tagCode") == null ? "hot_sale" : call.param("tagCode"));
            JsonArray skus = tagged == null ? new JsonArray() : tagged.getAsJsonArray("skuIds");
            for (JsonElement e : server.list("cartGoods")) {
                JsonObject goods = e.getAsJsonObject();
                if (!"1".equals(goods.get("goodsState").getAsString()) || !skus.contains(goods.get("skuId"))) continue;
                JsonObject item = goods.deepCopy();
                item.add("title", goods.get("goodsName"));
                item.add("image", goods.get("thumbnail"));
                item.add("subtitle", goods.get("skuName"));
                item.addProperty("actionUrl", "");
                onSale.add(item);
            }
            int page = call.param("page") == null ? 1 : intParam(call, "page");
            int pageSize = call.param("pageSize") == null ? 20 : intParam(call, "pageSize");
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(onSale.size(), page * pageSize); i++) records.add(onSale.get(i));
            JsonObject out = new JsonObject();
            out.add("records", records);
            out.addProperty("total", onSale.size());
            out.addProperty("totalPage", (onSale.size() + pageSize - 1) / pageSize);
            out.addProperty("hasNext", page * pageSize < onSale.size());
            out.addProperty("next", "");
            return out;
        });
        // the goods spec picker (GoodsSpecPopup): the spec values of a spu's skus ("specValues" of each goods); the
        // current sku holds every value checked (checkSpec), else is the sku asked for, else the first; off sale or
        // out of stock, there is none and the picker says sold out
        server.route("goods/option/goodsSpecList", call -> {
            String spuId = call.param("spuId") != null ? call.param("spuId") : call.param("id");
            java.util.List<JsonObject> skus = new java.util.ArrayList<>();
            for (JsonElement e : server.list("cartGoods")) if (spuId != null && spuId.equals(e.getAsJsonObject().get("spuId").getAsString())) skus.add(e.getAsJsonObject());
            if (skus.isEmpty()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品不存在");
            JsonArray check = call.body.has("checkSpec") ? call.body.getAsJsonArray("checkSpec") : new JsonArray();
            JsonObject cur = null;
            for (JsonObject sku : skus) {
                boolean all = check.size() > 0;
                for (JsonElement v : check) all &= valueIds(sku).contains(v.getAsInt());
                if (all || (check.size() == 0 && sku.get("skuId").getAsString().equals(call.param("skuId")))) cur = sku;
            }
            if (cur == null && check.size() == 0) cur = skus.get(0);
            JsonObject specs = new JsonObject();
            for (JsonObject sku : skus) {
                if (!sku.has("specValues")) continue;
                for (JsonElement e : sku.getAsJsonArray("specValues")) {
                    JsonObject v = e.getAsJsonObject();
                    String specId = v.get("specId").getAsString();
                    if (!specs.has(specId)) {
                        JsonObject spec = new JsonObject();
                        spec.add("specId", v.get("specId"));
                        spec.add("specName", v.get("specName"));
                        spec.add("specValue", new JsonArray());
                        specs.add(specId, spec);
                    }
                    JsonObject value = new JsonObject();
                    value.add("specId", v.get("specId"));
                    value.add("specValueId", v.get("specValueId"));
                    value.add("specValueName", v.get("specValueName"));
                    value.addProperty("isCheck", cur != null && valueIds(cur).contains(v.get("specValueId").getAsInt()) ? 1 : 0);
                    value.add("stockNum", sku.get("stockNum"));
                    value.addProperty("isOk", inStock(sku) ? 1 : 0);
                    specs.getAsJsonObject(specId).getAsJsonArray("specValue").add(value);
                }
            }
            JsonObject out = new JsonObject();
            JsonArray specList = new JsonArray();
            for (String specId : specs.keySet()) specList.add(specs.get(specId));
            out.add("specList", specList);
            out.addProperty("specFlag", specList.size() > 0 ? 1 : 0);
            if (cur != null && inStock(cur)) {
                JsonObject sku = new JsonObject();
                sku.add("id", cur.get("skuId"));
                sku.add("imageUrl", cur.get("thumbnail"));
                sku.add("salePrice", cur.get("salePrice"));
                sku.add("skuSpec", cur.get("skuName"));
                sku.add("skuName", cur.get("skuName"));
                sku.add("goodsName", cur.get("goodsName"));
                sku.add("stockNum", cur.get("stockNum"));
                sku.add("buyMinNum", cur.get("buyMinNum"));
                sku.add("buyMaxNum", cur.get("buyMaxNum"));
                sku.addProperty("buyType", 0);
                sku.addProperty("batchNumber", cur.has("batchNumber") ? cur.get("batchNumber").getAsInt() : 1);
                out.add("curSku", sku);
            }
            return out;
        });
    }

    /** The plain cart answers its effective count on add; any other change, of any cart, a CartBean. */
    private static Object answer(ShopServer server, ShopServer.Call call, String family, Integer plainAnswer) {
        if (plainAnswer != null) return plainAnswer;
        JsonObject bean = new JsonObject();
        bean.addProperty("count", count(server, call, family));
        return bean;
    }

    private static int count(ShopServer server, ShopServer.Call call, String family) {
        int n = 0;
        for (JsonElement line : lines(server, call, family)) {
            if (onSale(server, line.getAsJsonObject())) n += line.getAsJsonObject().get("quantity").getAsInt();
        }
        return n;
    }

    private static JsonArray lines(ShopServer server, ShopServer.Call call, String family) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("cartLines")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("memberId").getAsString().equals(call.memberId) && line.get("family").getAsString().equals(family)) {
                out.add(line);
            }
        }
        return out;
    }

    private static JsonObject line(ShopServer server, ShopServer.Call call, String family, String skuId) {
        for (JsonElement line : lines(server, call, family)) {
            if (line.getAsJsonObject().get("skuId").getAsString().equals(skuId)) return line.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject required(ShopServer server, ShopServer.Call call, String family) {
        JsonObject line = line(server, call, family, call.param("skuId"));
        if (line == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "购物车中没有该商品");
        return line;
    }

    /** A quantity of zero or less takes the line out of the cart. */
    private static void setQuantity(ShopServer server, JsonObject line, int quantity) {
        if (quantity <= 0) {
            server.list("cartLines").remove(line);
        } else {
            line.addProperty("quantity", quantity);
        }
    }

    private static JsonObject goods(ShopServer server, String skuId) {
        JsonObject goods = skuId == null ? null : ShoppingApi.catalogue(server, skuId, null); // any goods of the catalogue goes into the carts
        if (goods == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品不存在");
        return goods;
    }

    private static boolean onSale(ShopServer server, JsonObject line) {
        return "1".equals(goods(server, line.get("skuId").getAsString()).get("goodsState").getAsString());
    }

    private static int intParam(ShopServer.Call call, String name) {
        String value = call.param(name);
        if (value == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "参数异常");
        return (int) Double.parseDouble(value);
    }

    /** The cart line as the app's FreshCart reads it: the goods' fields with the line's own. */
    private static java.util.Set<Integer> valueIds(JsonObject goods) {
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        if (goods.has("specValues")) for (JsonElement v : goods.getAsJsonArray("specValues")) ids.add(v.getAsJsonObject().get("specValueId").getAsInt());
        return ids;
    }

    private static boolean inStock(JsonObject goods) {
        return "1".equals(goods.get("goodsState").getAsString()) && goods.get("stockNum").getAsInt() > 0;
    }

    private static JsonObject view(ShopServer server, JsonObject line) {
        JsonObject out = goods(server, line.get("skuId").getAsString()).deepCopy();
        for (String key : new String[]{"quantity", "isChecked", "objectId", "activityId"}) {
            if (line.has(key)) out.add(key, line.get(key));
        }
        return out;
    }
}
