/* Part of the stand-in for the shop's backend (see ShopServer): the group-buy ("拼团") endpoints of
   the goods detail side (shopping's ApiServiceShop): a group-buy goods, a group with its members
   and what it still lacks, the list of group-buy goods, and opening a new group; and the store home with its goods on sale (the catalogue's goods of the store); the store owner's goods
   preview, saved as draft or published (its goods seeded as "agentGoods"); a supplier's sales line and
   qualification files ("suppliers"), shown once the member types the captcha drawn for them; the
   scan of a device's code ("scanDevices"); a goods detail's comments, buyers and coupons. Group-buy goods
   and groups are seeded in seed-detail.json; groups opened here join them. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import javax.imageio.ImageIO;

final class DetailApi {
    private DetailApi() {
    }

    static void register(final ShopServer server) {
        // store home: the store (its name and logo from any store list, its owner from stores) and its goods on sale
        server.route("store/option/storeShop/show", call -> {
            String storeNo = call.param("storeNo");
            JsonObject shop = HomeTabApi.anyStore(server, storeNo);
            if (shop == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "店铺不存在");
            JsonObject store = server.find("stores", "storeNo", storeNo);
            JsonObject o = new JsonObject();
            o.addProperty("storeNo", storeNo);
            o.add("storeName", shop.get("storeName"));
            o.add("storeLogo", shop.get("storeLogo"));
            o.add("address", shop.get("address"));
            o.addProperty("memberId", store == null ? "" : store.get("memberId").getAsString());
            o.addProperty("saleGoodsTotal", storeGoods(server, storeNo).size());
            return o;
        });
        server.route("store/option/storeShop/salePage", call -> {
            List<JsonObject> goods = storeGoods(server, call.param("storeNo"));
            String sort = call.param("sortOrder") == null ? "" : call.param("sortOrder");
            Comparator<JsonObject> order = sort.startsWith("goodsSaleMinPrice") ? Comparator.<JsonObject>comparingInt(g -> g.get("salePrice").getAsInt())
                    : sort.startsWith("goodsSaleNum") ? Comparator.<JsonObject>comparingInt(g -> Integer.parseInt(g.get("saleNum").getAsString())) : null;
            if (order != null) goods.sort(sort.endsWith("_DESC") ? order.reversed() : order);
            int page = Integer.parseInt(call.param("page") == null ? "1" : call.param("page"));
            int size = Integer.parseInt(call.param("size") == null ? "20" : call.param("size"));
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(goods.size(), page * size); i++) records.add(goods.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("page", page);
            o.addProperty("size", size);
            o.addProperty("total", goods.size());
            o.addProperty("totalPage", (goods.size() + size - 1) / size);
            o.add("records", records);
            return o;
        });
        // supplier home: what the supplier sells ("已售…" under its name) and its qualification files
        server.route("goods/open/supplier/productSaleInfo", call -> supplier(server, call.param("supplierId")).get("saleInfo"));
        server.route("goods/option/supplier/qlf", call -> supplier(server, call.param("supplierId")));
        // supplier qualification: a fresh six-digit captcha per member (uniCode), drawn as a PNG; the qualification once it is typed
        server.route("goods/open/supplier/getCaptcha", call -> {
            String code = String.format("%06d", new Random().nextInt(1_000_000));
            JsonObject captcha = server.findOrAdd("supplierCaptchas", "uniCode", call.param("uniCode"));
            captcha.addProperty("code", code);
            JsonObject o = new JsonObject();
            o.addProperty("url", "data:image/png;base64," + Base64.getEncoder().encodeToString(captchaPng(code)));
            return o;
        });
        server.route("goods/auth/supplier/getMaterial", call -> {
            JsonObject captcha = server.find("supplierCaptchas", "uniCode", call.param("uniCode"));
            if (captcha == null || !captcha.get("code").getAsString().equals(call.param("verifyCode"))) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "验证码错误");
            }
            server.list("supplierCaptchas").remove(captcha);
            return supplier(server, call.param("supplierId"));
        });
        // scan-code result: a known device is ready to start (9) for a member holding a card with uses left, else asks to buy one (8)
        server.route("iot/auth/device/scan", call -> {
            JsonObject device = server.find("scanDevices", "imei", call.param("imei"));
            if (device == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "设备不存在");
            boolean usable = false;
            for (JsonElement e : server.list("healthCards")) {
                JsonObject card = e.getAsJsonObject();
                usable |= card.get("ownerMemberId").getAsString().equals(call.memberId) && card.get("remainingNum").getAsInt() > 0;
            }
            JsonObject o = device.deepCopy();
            o.addProperty("type", usable ? 9 : 8);
            o.addProperty("id", "");
            o.addProperty("tips", "");
            o.addProperty("freeTips", "");
            return o;
        });
        server.route("activity/option/group/personal/goodsInfo", call -> {
            JsonObject goods = groupGoods(server, call.param("skuId"), call.param("spuId"));
            JsonObject detail = goods.deepCopy();
            long now = System.currentTimeMillis() / 1000;
            // 1 not yet begun, 2 going on, 3 over
            detail.addProperty("activityStatus", now < goods.get("activityStartTime").getAsLong() ? 1
                    : now < goods.get("activityEndTime").getAsLong() ? 2 : 3);
            return detail;
        });
        server.route("activity/option/group/personal/info", call -> {
            JsonObject group = server.find("buyGroups", "groupId", String.valueOf(call.param("groupId")));
            if (group == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "团不存在");
            return poster(group, call.memberId);
        });
        // the group-buy pay result's poster: the group the order joined (objectId), with the goods to share
        server.route("activity/option/group/poster", call -> {
            JsonObject group = server.find("buyGroups", "groupId", String.valueOf(call.param("groupId")));
            if (group == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "团不存在");
            JsonObject o = poster(group, call.memberId);
            o.add("curGoods", groupGoods(server, group.get("skuId").getAsString(), group.get("spuId").getAsString()));
            return o;
        });
        server.route("activity/option/group/personal/list", call -> {
            JsonArray all = server.list("groupGoods");
            int page = call.body.has("page") ? call.body.get("page").getAsInt() : 1;
            int size = call.body.has("size") ? call.body.get("size").getAsInt() : 20;
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) records.add(all.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("page", page);
            o.addProperty("size", size);
            o.addProperty("total", all.size());
            o.addProperty("totalPage", (all.size() + size - 1) / size);
            o.add("records", records);
            return o;
        });
        server.route("activity/auth/group/createSingle", call -> {
            JsonObject goods = groupGoods(server, call.param("skuId"), call.param("spuId"));
            JsonObject group = new JsonObject();
            group.addProperty("groupId", 500 + server.list("buyGroups").size() + 1);
            group.addProperty("activityId", call.param("activityId"));
            group.addProperty("spuId", goods.get("spuId").getAsString());
            group.addProperty("skuId", goods.get("skuId").getAsString());
            group.addProperty("groupNum", goods.get("groupNum").getAsInt());
            group.addProperty("createMemberId", call.memberId);
            group.addProperty("endTime", System.currentTimeMillis() / 1000 + 24 * 3600);
            JsonArray members = new JsonArray();
            members.add(groupMember(server, call.memberId, 1));
            group.add("joinMemberArr", members);
            server.list("buyGroups").add(group);
            JsonObject created = new JsonObject();
            created.addProperty("groupId", group.get("groupId").getAsString());
            return created;
        });

        // the goods detail's comments ("goodsComments" of the spu): how many, then the first two
        server.route("cms/option/comment/findAllCount", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("allCount", String.valueOf(comments(server, call.param("spuId")).size()));
            return o;
        });
        server.route("cms/option/comment/getTwoComment", call -> {
            JsonArray two = new JsonArray();
            for (JsonObject c : comments(server, call.param("spuId"))) if (two.size() < 2) two.add(c);
            return two;
        });
        // the buyers the detail's banner rolls ("goodsVirtualUsers")
        server.route("goods/option/goodsRandomVirtual", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("buyerNum", server.list("goodsVirtualUsers").size());
            o.addProperty("saleNum", call.param("saleNum") == null ? 0 : (int) Double.parseDouble(call.param("saleNum")));
            o.add("records", server.list("goodsVirtualUsers"));
            return o;
        });
        // the coupons offered on a goods detail ("goodsDetailCoupons" of its spu); one taken goes to the member's coupons
        server.route("activity/auth/goodsDetailCouponList", call -> {
            JsonArray current = new JsonArray();
            for (JsonElement e : server.list("goodsDetailCoupons")) {
                if (!e.getAsJsonObject().get("spuId").getAsString().equals(call.param("spuId"))) continue;
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("lqStatus", server.find("memberCoupons", "memberCouponId", c.get("couponId").getAsString() + "-" + call.memberId) == null ? 1 : 2);
                current.add(c);
            }
            JsonObject o = new JsonObject();
            o.add("currentList", current);
            o.add("moreCouponList", new JsonArray());
            return o;
        });
        server.route("activity/auth/sendGoodsDetailCoupon", call -> {
            JsonObject coupon = server.find("goodsDetailCoupons", "couponId", call.param("couponId"));
            if (coupon == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "优惠券不存在");
            String id = coupon.get("couponId").getAsString() + "-" + call.memberId;
            if (server.find("memberCoupons", "memberCouponId", id) != null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "已领取");
            JsonObject held = new JsonObject();
            held.addProperty("memberCouponId", id);
            held.addProperty("memberId", call.memberId);
            held.add("couponName", coupon.get("couponDesc"));
            held.add("couponAmount", coupon.get("couponFreeAmount"));
            held.add("freeAmount", coupon.get("couponFreeAmount"));
            held.add("usefulAmount", coupon.get("usefulAmount"));
            held.add("couponType", coupon.get("couponType"));
            for (String key : new String[]{"couponMsg", "couponRule", "usefulTime", "outUsefulTime"}) held.addProperty(key, "");
            held.addProperty("freeDiscount", 0);
            held.addProperty("usefulNum", 1);
            server.list("memberCoupons").add(held);
            return 1;
        });

        // the goods preview of a community member's goods (sourceType 1): the catalogue's goods, as the detail reads it
        server.route("store/auth/memberShopGoods/detail", call -> {
            JsonObject g = ShoppingApi.catalogue(server, call.param("skuId"), call.param("spuId"));
            if (g == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品不存在");
            JsonObject detail = g.deepCopy();
            detail.add("goodsSaleMinPrice", g.get("salePrice"));
            detail.add("goodsMarketPrice", g.get("marketPrice"));
            detail.addProperty("goodsSaleNumStr", "已售" + (g.has("goodsSaleNum") ? g.get("goodsSaleNum").getAsString() : g.has("saleNum") ? g.get("saleNum").getAsString() : "0"));
            if (!g.has("goodsDesc")) detail.addProperty("goodsDesc", "");
            if (!g.has("imageList")) detail.add("imageList", new JsonArray());
            return detail;
        });
        // store-owner goods preview: the goods of the caller's store, saved as draft or published
        server.route("store/auth/v1.0.4/agentShopGoods/detail", call -> agentGoods(server, call, call.param("spuId")));
        server.route("store/auth/agentShopGoods/draft", call -> {
            JsonArray saved = new JsonArray();
            for (String spuId : call.param("spuIds").split(",")) {
                JsonObject goods = agentGoods(server, call, spuId);
                goods.add("status", status(0, "草稿"));
                JsonObject box = new JsonObject();
                box.addProperty("spuId", spuId);
                box.add("status", goods.get("status"));
                saved.add(box);
            }
            return saved;
        });
        server.route("store/auth/agentShopGoods/changeStatus", call -> {
            int code = call.body.get("status").getAsInt();
            String deleted = call.param("delImageIds") == null ? "" : call.param("delImageIds");
            for (String spuId : call.param("spuIds").split(",")) {
                JsonObject goods = agentGoods(server, call, spuId);
                goods.add("status", status(code, code == 1 ? "已上架" : "已下架"));
                // the ids come comma-terminated ("31,41,"): those images leave the goods
                for (String id : deleted.split(",")) {
                    for (String list : new String[] {"imageEditList", "contentImageEditList"}) {
                        JsonArray images = goods.getAsJsonArray(list);
                        for (int i = images.size() - 1; i >= 0; i--) {
                            if (images.get(i).getAsJsonObject().get("id").getAsString().equals(id)) images.remove(i);
                        }
                    }
                }
            }
            return true; // the app's observer takes a value, not null
        });
    }

    /** The catalogue's goods on sale (goodsState 1) of a store, as the store home lists them. */
    private static List<JsonObject> storeGoods(ShopServer server, String storeNo) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : server.list("cartGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get("storeNo").getAsString().equals(storeNo) || !"1".equals(g.get("goodsState").getAsString())) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[] {"spuId", "skuId", "goodsName", "salePrice", "marketPrice", "orderType"}) o.add(key, g.get(key));
            o.addProperty("goodsImageUrl", g.get("thumbnail").getAsString());
            o.addProperty("goodsDesc", "");
            o.addProperty("saleNum", g.has("saleNum") ? g.get("saleNum").getAsString() : "0");
            o.addProperty("objectId", "0");
            o.addProperty("activityId", "0");
            goods.add(o);
        }
        return goods;
    }


    /** A goods of the caller's own store (the store whose owner the caller is). */
    private static JsonObject agentGoods(ShopServer server, ShopServer.Call call, String spuId) {
        JsonObject store = server.find("stores", "memberId", call.memberId);
        for (JsonElement e : server.list("agentGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (store != null && g.get("storeNo").getAsString().equals(store.get("storeNo").getAsString())
                    && g.get("spuId").getAsString().equals(spuId)) {
                return g;
            }
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品不存在");
    }

    private static JsonObject status(int code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("desc", desc);
        return o;
    }

    private static List<JsonObject> comments(ShopServer server, String spuId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("goodsComments")) if (e.getAsJsonObject().get("spuId").getAsString().equals(spuId)) found.add(e.getAsJsonObject());
        return found;
    }

    private static JsonObject groupGoods(ShopServer server, String skuId, String spuId) {
        for (JsonElement e : server.list("groupGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("skuId").getAsString().equals(skuId)
                    || (skuId == null || skuId.isEmpty() || "0".equals(skuId)) && g.get("spuId").getAsString().equals(spuId)) {
                return g;
            }
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品不存在");
    }

    /** A group as its poster shows it: members joined, how many are still lacking, seconds left, state, whether the asking member is in it. */
    private static JsonObject poster(JsonObject group, String memberId) {
        JsonObject o = group.deepCopy();
        int joined = group.getAsJsonArray("joinMemberArr").size();
        int lacking = Math.max(0, group.get("groupNum").getAsInt() - joined);
        long left = Math.max(0, group.get("endTime").getAsLong() - System.currentTimeMillis() / 1000);
        o.addProperty("joinedNum", joined);
        o.addProperty("distanceNum", lacking);
        o.addProperty("distancetime", left);
        // as the group screens read it: 2 forming, 1 made up, 3 failed (time ran out)
        o.addProperty("groupState", lacking == 0 ? 1 : left > 0 ? 2 : 3);
        o.addProperty("groupJoined", inGroup(group, memberId) ? 1 : 0);
        return o;
    }

    /** A member as a group lists him (type 1 its opener, 2 a joiner), with his own name and picture. */
    static JsonObject groupMember(ShopServer server, String memberId, int type) {
        JsonObject user = server.find("members", "id", memberId);
        JsonObject member = new JsonObject();
        member.addProperty("joinMemberId", memberId);
        member.addProperty("icon", user == null ? "" : user.get("icon").getAsString());
        member.addProperty("nickName", user == null ? "" : user.get("nickName").getAsString());
        member.addProperty("type", type);
        member.addProperty("virtualType", 0);
        return member;
    }

    /** Whether the member is in the group. */
    static boolean inGroup(JsonObject group, String memberId) {
        return group.getAsJsonArray("joinMemberArr").toString().contains("\"joinMemberId\":\"" + memberId + "\"");
    }

    /** The code's digits in seven segments, dark on white, as PNG bytes. */
    private static byte[] captchaPng(String code) {
        // segments a..g of each digit, as bits 0..6
        int[] digits = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};
        int[][] bars = {{2, 0, 10, 2}, {12, 2, 2, 10}, {12, 14, 2, 10}, {2, 24, 10, 2}, {0, 14, 2, 10}, {0, 2, 2, 10}, {2, 12, 10, 2}};
        BufferedImage image = new BufferedImage(18 * code.length() + 4, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, 0xffffff);
        for (int i = 0; i < code.length(); i++) {
            int segments = digits[code.charAt(i) - '0'];
            for (int b = 0; b < 7; b++) {
                if ((segments >> b & 1) == 0) continue;
                int[] r = bars[b];
                for (int x = 0; x < r[2]; x++) for (int y = 0; y < r[3]; y++) image.setRGB(4 + 18 * i + r[0] + x, 2 + r[1] + y, 0x333333);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private static JsonObject supplier(ShopServer server, String supplierId) {
        JsonObject supplier = server.find("suppliers", "supplierId", supplierId);
        if (supplier == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "供应商不存在");
        return supplier;
    }
}
