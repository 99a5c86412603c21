/* Part of the stand-in for the shop's backend (see ShopServer): the shopping endpoints (shopping's
   ApiServiceShop, amap's ApiServiceAddress) that confirm order, cashier and the address screens
   call, and the goods detail (a goods of the catalogue, with the agreements a goods is sold under, "entrustInfoNew", as seeded). Goods are those the seed offers anywhere (catalogue()), carts are widget's ("cartLines" in
   seed-widget.json); addresses, wallets and pay types are seeded in seed-shopping.json; orders are made here. An order holds its
   lines at the goods' prices (a group's goods, ordered into its group, at the group price, the order paid joining the payer to the group) when it is submitted, and those lines leave the member's cart. Only
   the wallet pays here (its pay password, an MD5 as the app sends it, is checked); Alipay and
   WeChat orders stay unpaid, as their services cannot be had, and so does a bank transfer (payType 11),
   which answers with the company account ("publicTransferAccount") to pay into. A paid order brings
   the day's surprise coupon ("everydayCoupon") once a day, and a paid health card order its red
   packet ("healthCardPop"). The store pickup orders (fresh-store self-pickup and the store's stock order v2) are
   priced the same way and picked up at the goods' store ("memberShops") by the member; the store's wholesale order
   takes one goods from its minimum purchase to the receiver the screen sends, priced again at each quantity the screen asks for;
   a wholesale's goods (its wsId) at the wholesale's price, minimum and maximum ("homeWholesale"), as its detail shows it.
   The store orders are paid at their own cashiers the same way, a wholesale's order its deposit (the wholesale's
   "advancePaymentPercent"), the rest staying due. A paid order's goods may go to after-sales. An intensive order is picked up at or delivered from the
   store on a day and in a slot the store offers ("deliverySlots"; today's only those still to come), delivered only by a
   store whose "sendStatus" is not "close". A store keeper's
   commission on a fresh-store order is the shop-wide share ("storeCommissionPercent") of its lines' prices. An order
   takes its kind ("subType") from its goods, and the member's coupon ("memberCoupons") chosen on it, from the coupon's threshold, takes the
   coupon's amount off and is spent; an outpatient goods' service is taken at its store ("healthBookingStores"). */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.UUID;

final class ShoppingApi {
    private ShoppingApi() {
    }

    /** Minutes an order waits for payment. */
    private static final long PAY_MINUTES = 30;

    static void register(final ShopServer server) {
        // addresses
        server.route("member/auth/memberAddress/findAddressList", call -> addresses(server, call));
        server.route("member/auth/memberAddress/addAddress", call -> {
            JsonObject address = new JsonObject();
            address.addProperty("id", "A" + (server.list("addresses").size() + 1) + "-" + System.nanoTime() % 10000);
            address.addProperty("memberId", call.memberId);
            if (addresses(server, call).size() == 0) address.addProperty("isDefault", true);
            server.list("addresses").add(address);
            return saveAddress(server, call, address);
        });
        server.route("member/auth/memberAddress/updateAddress", call -> saveAddress(server, call, address(server, call)));
        server.route("member/auth/memberAddress/remove", call -> {
            if (call.body.has("ids")) { // the shopping address screen sends {"ids":[id, ...]}
                for (JsonElement id : call.body.getAsJsonArray("ids")) {
                    server.list("addresses").remove(address(server, call, id.getAsString()));
                }
            } else {
                server.list("addresses").remove(address(server, call));
            }
            return true; // the app's success callback takes a value, not null
        });
        server.route("store/auth/memberShop/addressEdit", call -> {
            JsonObject pickInfo = call.body.deepCopy();
            pickInfo.addProperty("memberId", call.memberId);
            server.list("pickInfos").add(pickInfo);
            return true; // the app's success callback takes a value, not null
        });

        // goods detail: the goods of the catalogue asked for by sku (or spu), as the detail shows it, a supplier's with its supplier; a store's goods (the
        // wholesale, the stock order v2) as the kind asked for, a wholesale's goods (objectId its wsId) at its price and minimum, for the day
        for (String path : new String[]{"goods/option/goodsInfo", "store/option/v2/wholesale/productDetail", "store/option/purchase/goodsDetail"}) server.route(path, call -> {
            JsonObject g = catalogue(server, call.param("skuId"), call.param("spuId"));
            if (g == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品不存在");
            if (path.contains("wholesale")) g = atWholesale(server, g, call.param("objectId"));
            JsonObject detail = g.deepCopy();
            detail.addProperty("goodsState", Integer.parseInt(g.get("goodsState").getAsString()));
            if (!g.has("goodsDesc")) detail.addProperty("goodsDesc", "");
            if (!g.has("imageList")) detail.add("imageList", new JsonArray());
            detail.addProperty("isMultiSpec", g.has("isMultiSpec") ? g.get("isMultiSpec").getAsInt() : 0);
            detail.addProperty("cartBtnIsShow", 1);
            detail.addProperty("buyBtnIsShow", 1);
            detail.addProperty("objectId", call.param("objectId") == null ? "0" : call.param("objectId"));
            detail.addProperty("activityId", call.param("activityId") == null ? "0" : call.param("activityId"));
            detail.add("goodsStockNum", g.get("stockNum")); // the detail's buy button reads the goods' stock under this name
            JsonArray couponDesc = new JsonArray(); // the detail's coupon row: the coupons offered on the goods
            for (JsonElement e : server.list("goodsDetailCoupons")) {
                if (e.getAsJsonObject().get("spuId").getAsString().equals(g.get("spuId").getAsString())) couponDesc.add(e.getAsJsonObject().get("couponDesc"));
            }
            detail.add("couponDesc", couponDesc);
            if (g.has("supplierId")) { // a supplier's goods: its supplier, as the detail's store card reads it
                JsonObject supplier = server.find("suppliers", "supplierId", g.get("supplierId").getAsString()), data = new JsonObject();
                for (String key : new String[]{"supplierId", "companyName", "supplierStoreName", "supplierStoreLogo", "title"}) data.add(key, supplier.get(key));
                detail.add("supplierData", data);
            }
            if (path.startsWith("store/")) detail.addProperty("orderType", Integer.parseInt(call.param("orderType")));
            if (g.has("wsId")) {
                long now = System.currentTimeMillis();
                detail.addProperty("currentTime", now);
                detail.addProperty("deadlineTime", now + 86_400_000L);
            }
            return detail;
        });

        // confirm order
        server.route("order/auth/confirmOrder", call -> { // with the token its one submission takes
            JsonObject priced = priced(server, call);
            String token = UUID.randomUUID().toString();
            server.list("orderTokens").add(token);
            priced.addProperty("token", token);
            return priced;
        });
        server.route("order/auth/orderAmount", call -> {
            JsonObject priced = priced(server, call);
            priced.remove("storeGoodsInfos");
            priced.add("storeShippingFeeAmount", new JsonArray());
            return priced;
        });
        server.route("order/auth/getLateDeliveryDesc", call -> null);
        // an outpatient goods' provider: its store ("healthBookingStores"), where the service is taken
        server.route("healthy/auth/providerStore/appStoreInfo", call -> {
            JsonObject goods = server.find("cartGoods", "skuId", call.body.get("skuId").getAsString());
            JsonObject store = goods == null ? null : server.find("healthBookingStores", "storeNo", goods.get("storeNo").getAsString());
            if (store == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "店铺不存在");
            JsonObject info = new JsonObject();
            info.add("consignee", store.get("storeName"));
            info.add("phone", store.get("storePhone"));
            for (String key : new String[]{"provinceName", "cityName", "districtName"}) info.addProperty(key, "");
            info.add("fullAddr", store.get("address"));
            info.add("shopName", store.get("storeName"));
            info.add("shopAddr", store.get("address"));
            info.add("spuId", goods.get("spuId"));
            info.add("skuId", goods.get("skuId"));
            return info;
        });
        server.route("order/auth/orderToken", call -> {
            String token = UUID.randomUUID().toString();
            server.list("orderTokens").add(token);
            return token;
        });
        server.route("order/auth/createOrder", call -> {
            if (call.param("token") == null || !server.list("orderTokens").remove(call.body.get("token"))) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "订单已提交，请勿重复提交");
            }
            if (!call.body.has("deliveryInfo") || call.body.get("deliveryInfo").isJsonNull()) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "请选择收货地址");
            }
            JsonObject priced = priced(server, call);
            long now = System.currentTimeMillis();
            JsonObject order = new JsonObject();
            int n = server.list("orders").size() + 1;
            order.addProperty("id", 70000 + n);
            order.addProperty("orderSn", "YG" + now + n);
            order.addProperty("memberId", call.memberId);
            order.addProperty("payAmount", priced.get("payAmount").getAsLong());
            order.addProperty("orderCreateTime", now);
            order.addProperty("payDeadline", now + PAY_MINUTES * 60000);
            order.addProperty("paid", false);
            order.add("storeGoodsInfos", priced.get("storeGoodsInfos"));
            order.add("deliveryInfo", call.body.get("deliveryInfo"));
            // an intensive order (15) keeps how it is delivered: picked up at or sent from the store, on the day and in the slot chosen
            String date = call.param("selfOrSendMonth");
            if (date != null && !date.isEmpty() && !slots(server, date, "2".equals(call.param("deliveryMode")) ? "receiveTime" : "sendTime")
                    .contains(call.body.get("selfOrSendTime"))) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "该时间段已不可选，请重新选择");
            }
            mineFields(order, priced);
            if (priced.has("couponId")) { // the coupon is spent on this order
                order.add("couponId", priced.get("couponId"));
                server.find("memberCoupons", "memberCouponId", priced.get("couponId").getAsString()).add("orderId", order.get("id"));
            }
            for (String key : new String[]{"deliveryMode", "storeDeliveryInfo", "selfOrSendMonth", "selfOrSendTime", "orderType", "serverArea"}) { // the type the app sends (a health card: 32); an in-hospital service's address
                if (call.body.has(key) && !call.body.get(key).isJsonNull()) order.add(key, call.body.get(key));
            }
            if (contract(server, order) > 0) { // an order of a goods signed for by contract offers its contract (OrderDetailBottomWidget)
                JsonObject buttons = new JsonObject();
                buttons.addProperty("contract", 1);
                order.add("buttons", buttons);
            }
            // the ordered lines leave the member's plain cart
            for (JsonElement line : server.list("cartLines").deepCopy()) {
                JsonObject l = line.getAsJsonObject();
                if (l.get("memberId").getAsString().equals(call.memberId) && l.get("family").getAsString().equals("cart")
                        && l.get("isChecked").getAsBoolean() && ordered(order, l.get("skuId").getAsString())) {
                    server.list("cartLines").remove(line);
                }
            }
            server.list("orders").add(order); // once its lines have left the cart
            JsonObject out = new JsonObject();
            out.add("id", order.get("id"));
            out.add("orderSn", order.get("orderSn"));
            out.add("payDeadline", order.get("payDeadline"));
            out.add("payAmount", order.get("payAmount"));
            out.addProperty("currentTime", now);
            return out;
        });

        // fresh-store self-pickup (store/auth/order/*) and the store's stock order v2 (store/auth/purchase/*): the skus asked
        // for at their prices, one sub-order per store, picked up at the store by the member (ConfirmOrderFreshList)
        for (String path : new String[]{"store/auth/order/confirm", "store/auth/purchase/confirmOrder"}) {
            server.route(path, call -> {
                JsonObject list = freshList(server, call, call.body.getAsJsonArray("skus"));
                String token = UUID.randomUUID().toString();
                server.list("orderTokens").add(token);
                list.addProperty("accessToken", token);
                return list;
            });
        }
        server.route("store/auth/order/create", call -> {
            JsonObject order = freshOrder(server, call, 4);
            JsonObject out = freshList(server, call, skusOf(call)).getAsJsonObject("sumOrderData");
            out.addProperty("orderId", order.get("id").getAsString());
            return out;
        });
        server.route("store/auth/purchase/submitOrder", call -> {
            JsonObject order = freshOrder(server, call, 30);
            return storeOrderPlaced(order, 6, 30);
        });

        // the store's wholesale order (store/auth/wholesale/*): one goods at its price, from its minimum purchase, taken by the store
        server.route("store/auth/wholesale/confirmOrder", call -> {
            JsonObject goods = atWholesale(server, catalogue(server, call.param("skuId"), null), call.param("wsId"));
            if (goods == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品不存在");
            int min = goods.has("buyMinNum") ? goods.get("buyMinNum").getAsInt() : 1;
            int max = Math.min(goods.get("stockNum").getAsInt(), goods.has("buyMaxNum") ? goods.get("buyMaxNum").getAsInt() : Integer.MAX_VALUE);
            JsonArray skus = new JsonArray();
            JsonObject sku = new JsonObject();
            sku.addProperty("skuId", call.param("skuId"));
            sku.addProperty("buyNum", min);
            sku.addProperty("orderType", 5);
            sku.addProperty("objectId", call.param("wsId"));
            skus.add(sku);
            JsonObject list = freshList(server, call, skus);
            String total = list.getAsJsonObject("sumOrderData").get("sumOrderTotalAmount").getAsString();
            JsonArray prices = new JsonArray();
            for (String[] p : new String[][]{{"totalPayment", "商品总额"}, {"advancePayment", "实付款"}}) {
                JsonObject price = new JsonObject();
                price.addProperty("key", p[0]);
                price.addProperty("title", p[1]);
                price.addProperty("value", total);
                prices.add(price);
            }
            JsonObject skuBean = new JsonObject();
            for (String key : new String[]{"marketPrice", "salePrice", "skuId", "skuName", "stockNum"}) skuBean.add(key, goods.get(key));
            skuBean.add("skuImageUrl", goods.get("thumbnail"));
            skuBean.addProperty("saleNum", 0);
            skuBean.addProperty("saleNumDisplay", "");
            skuBean.addProperty("batchNumber", 1);
            skuBean.addProperty("unit", "件");
            JsonObject spu = new JsonObject();
            spu.add("goodsSku", new JsonArray());
            spu.getAsJsonArray("goodsSku").add(skuBean);
            for (String key : new String[]{"goodsName", "spuId", "storeNo"}) spu.add(key, goods.get(key));
            spu.addProperty("goodsState", 1);
            for (String key : new String[]{"goodsDesc", "supplierCompanyName", "supplierLogoImg"}) spu.addProperty(key, "");
            spu.add("imageList", new JsonArray());
            spu.add("contentImageList", new JsonArray());
            String token = UUID.randomUUID().toString();
            server.list("orderTokens").add(token);
            long now = System.currentTimeMillis();
            JsonObject wholesale = new JsonObject();
            wholesale.addProperty("accessToken", token);
            wholesale.addProperty("minNum", min);
            wholesale.addProperty("maxNum", max);
            wholesale.addProperty("count", min);
            wholesale.add("name", goods.get("goodsName"));
            wholesale.add("price", goods.get("salePrice"));
            wholesale.add("skuId", goods.get("skuId"));
            wholesale.add("wholesaleSkuId", goods.has("wholesaleSkuId") ? goods.get("wholesaleSkuId") : goods.get("skuId"));
            wholesale.add("spuId", goods.get("spuId"));
            wholesale.addProperty("wsId", call.param("wsId"));
            wholesale.addProperty("wholesaleType", 5);
            wholesale.addProperty("currentTime", now);
            wholesale.addProperty("deadlineTime", now + 86_400_000L);
            JsonObject out = new JsonObject();
            out.add("calculatePrice", prices);
            out.add("delivery", list.get("delivery"));
            out.add("goodsSpu", spu);
            out.add("wholesal", wholesale);
            return out;
        });
        server.route("store/auth/wholesale/submitOrder", call -> {
            JsonObject sku = new JsonObject();
            sku.add("skuId", call.body.getAsJsonObject("sku").get("skuId"));
            sku.add("buyNum", call.body.getAsJsonObject("sku").get("totalNum"));
            sku.add("orderType", call.body.get("wholesaleType"));
            sku.add("objectId", call.body.get("wsId"));
            JsonObject sub = new JsonObject();
            sub.add("remark", call.body.get("remark"));
            sub.add("skus", new JsonArray());
            sub.getAsJsonArray("skus").add(sku);
            call.body.add("subOrders", new JsonArray());
            call.body.getAsJsonArray("subOrders").add(sub);
            JsonObject order = freshOrder(server, call, 5);
            JsonObject info = order.getAsJsonObject("deliveryInfo"); // delivered to the store's receiver as the screen sent it
            info.add("consignee", call.body.get("receiptUser"));
            info.add("phone", call.body.get("receiptPhone"));
            info.add("fullAddress", call.body.get("receiptAddress"));
            for (String key : new String[]{"consignee", "phone", "fullAddress"}) order.add(key, info.get(key));
            order.add("wsId", call.body.get("wsId")); // the wholesale it was bought from, whose share is paid in advance
            return storeOrderPlaced(order, 1, 5);
        });

        // the wholesale order at another quantity (its +, - and count dialog), within the goods' minimum and stock, paid in full
        server.route("store/auth/wholesale/calculatePrice", call -> {
            JsonObject ws = server.find("homeWholesale", "id", call.param("wholesaleSkuId")); // a wholesale's sku (its id), or a goods of no wholesale by its sku
            JsonObject goods = ws == null ? catalogue(server, call.param("wholesaleSkuId"), null)
                    : atWholesale(server, catalogue(server, ws.getAsJsonObject("sku").get("id").getAsString(), null), ws.get("wsId").getAsString());
            if (goods == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品不存在");
            int num = Integer.parseInt(call.param("num"));
            if (num < (goods.has("buyMinNum") ? goods.get("buyMinNum").getAsInt() : 1)) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "低于起购数量");
            if (num > goods.get("stockNum").getAsInt() || goods.has("buyMaxNum") && num > goods.get("buyMaxNum").getAsInt()) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "库存不足");
            }
            long price = goods.get("salePrice").getAsLong();
            JsonObject out = new JsonObject();
            out.addProperty("price", price);
            out.addProperty("num", num);
            out.addProperty("totalPayment", num * price);
            out.addProperty("advancePayment", num * price);
            out.addProperty("finalPayment", 0);
            return out;
        });
        // a store's commission on the goods it sells (StoreCommissionList): the shop-wide share of each line's price, in fen
        server.route("financial/auth/divide/caculate/salesOrder/storeCommission", call -> {
            int percent = server.data.get("storeCommissionPercent").getAsInt();
            JsonArray items = new JsonArray();
            long total = 0;
            for (JsonElement e : call.body.getAsJsonArray("skusinfo")) {
                JsonObject sku = e.getAsJsonObject();
                JsonObject goods = server.find("cartGoods", "skuId", sku.get("skuId").getAsString());
                if (goods == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品不存在");
                long one = goods.get("salePrice").getAsLong() * percent / 100;
                int quantity = sku.get("buyNum").getAsInt();
                JsonObject item = new JsonObject();
                item.addProperty("commission", String.valueOf(one * quantity));
                item.addProperty("commissionForOne", String.valueOf(one));
                item.addProperty("commissionForOneMax", String.valueOf(one));
                item.addProperty("quantity", quantity);
                item.add("skuName", goods.get("skuName"));
                items.add(item);
                total += one * quantity;
            }
            JsonObject out = new JsonObject();
            out.addProperty("totalCommission", String.valueOf(total));
            out.add("items", items);
            return out;
        });
        // whether a store delivers (sendStatus) and takes pickups (receiveStatus): its own setting, open unless it says "close"
        server.route("store/option/memberShop/getStoreDeliveryStatus", call -> {
            JsonObject store = server.find("memberShops", "storeNo", call.param("storeNo"));
            if (store == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "店铺不存在");
            JsonObject out = new JsonObject();
            for (String key : new String[]{"sendStatus", "receiveStatus"}) out.addProperty(key, store.has(key) ? store.get(key).getAsString() : "open");
            out.addProperty("sendMoney", store.has("sendMoney") ? store.get("sendMoney").getAsInt() : 0);
            return out;
        });
        // the pickup (receiveTime) and delivery (sendTime) slots of a store's day, today's only those still to come
        server.route("store/option/memberShop/getDeliveryTime", call -> {
            if (server.find("memberShops", "storeNo", call.param("storeNo")) == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "店铺不存在");
            JsonObject days = new JsonObject();
            days.addProperty("today", day(0));
            days.addProperty("tomorrow", day(1));
            String date = day("tomorrow".equals(call.param("datatype")) ? 1 : 0);
            JsonObject out = new JsonObject();
            out.add("dayList", days);
            out.add("receiveTime", slots(server, date, "receiveTime"));
            out.add("sendTime", slots(server, date, "sendTime"));
            return out;
        });

        // cashier
        server.route("cms/open/json/selByResourceKey", call -> {
            JsonObject resource = MainShellApi.resource(server, call.param("resourceKey"));
            if (resource != null) return resource;
            JsonObject records = new JsonObject();
            records.add("records", server.list("payTypes"));
            JsonObject out = new JsonObject();
            out.add("data", records);
            out.addProperty("modifyFlag", 1);
            out.addProperty("resourceKey", call.param("resourceKey"));
            out.addProperty("timeVersion", System.currentTimeMillis());
            return out;
        });
        server.route("financial/auth/purseAccount/info", call -> {
            JsonObject wallet = wallet(server, call).deepCopy();
            wallet.addProperty("isSetPassword", wallet.has("payPassword"));
            wallet.remove("payPassword");
            return wallet;
        });
        server.route("order/auth/getOrderPayInfo", call -> payInfo(server, order(server, call, call.param("id"))));
        server.route("order/auth/prepayOrder", call -> prepay(server, call, order(server, call, call.param("id"))));
        // the store orders' cashiers: fresh-store self-pickup (type 4), the store's stock order v2 (type 6) and its
        // wholesale order (types 1 and 2: the share its wholesale takes in advance, a deposit below 1), each paid like any order
        server.route("store/auth/order/getPaymentInfo", call -> payInfo(server, order(server, call, call.param("orderId"))));
        server.route("activity/auth/payment/get", call -> payInfo(server, order(server, call, call.param("orderId"))));
        server.route("store/auth/wholesale/settlement", call -> {
            JsonObject order = order(server, call, call.param("orderId"));
            JsonObject info = payInfo(server, order);
            info.add("outTradeNo", info.get("orderSn"));
            info.addProperty("advancePaymentPercent", advancePercent(server, order));
            info.addProperty("payAmount", due(server, order)); // the deposit, the rest staying due
            return info;
        });
        for (String path : new String[]{"store/auth/order/pay", "activity/auth/payment/pay", "store/auth/wholesale/payOrder"}) {
            server.route(path, call -> prepay(server, call, order(server, call, call.param("orderId"))));
        }
        server.route("payment/open/adaPay/queryPayStatus", call -> {
            String id = call.param("outTradeNo");
            for (JsonElement e : server.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("id").getAsString().equals(id) || order.get("orderSn").getAsString().equals(id)) {
                    return order.get("paid").getAsBoolean();
                }
            }
            return false;
        });
        // pay result: the day's surprise coupon, once a day to a member who has paid an order
        server.route("activity/auth/sendMemberEverydayCoupon", call -> {
            JsonObject order = order(server, call, call.param("orderId"));
            JsonObject coupon = server.data.getAsJsonObject("everydayCoupon").deepCopy();
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            boolean given = false;
            for (JsonElement e : server.list("everydayCouponsGiven")) {
                given |= e.getAsJsonObject().get("memberId").getAsString().equals(call.memberId) && e.getAsJsonObject().get("day").getAsString().equals(day);
            }
            long now = System.currentTimeMillis();
            coupon.addProperty("isShow", given || !order.get("paid").getAsBoolean() ? 0 : 1);
            coupon.addProperty("currentTime", now);
            coupon.addProperty("deadlineTime", now + coupon.get("validHours").getAsLong() * 3_600_000);
            if (coupon.get("isShow").getAsInt() == 1) {
                JsonObject record = new JsonObject();
                record.addProperty("memberId", call.memberId);
                record.addProperty("day", day);
                server.list("everydayCouponsGiven").add(record);
            }
            return coupon;
        });
        // the rules a health card order is placed under, by their code
        server.route("cms/open/agreements", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : server.list("agreements")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(call.param("code"))) out.add(e);
            }
            return out;
        });
        // pay result of a health card order (orderType 32/34): the card's red packet, once the order is paid
        server.route("store/option/giftPackage/paySuccessPopInfo", call -> {
            JsonObject order = order(server, call, call.param("orderId"));
            JsonObject pop = server.data.getAsJsonObject("healthCardPop").deepCopy();
            pop.addProperty("isShow", order.get("paid").getAsBoolean() ? 1 : 0);
            return pop;
        });
        // pay result of a scanned device's order: the promotion popup
        server.route("cms/open/imeiPop/findPop", call -> server.data.get("imeiPop"));
        server.route("order/auth/cancelOrder", call -> {
            JsonObject order = order(server, call, call.param("sumId"));
            if (order.get("paid").getAsBoolean()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "订单已支付");
            server.list("orders").remove(order);
            return true;
        });
        // how far the member has come with each goods ("followUsers"): 3 its order confirmed, 4 at the cashier, 5 paid
        server.route("goods/auth/followUser/followProcess", call -> {
            for (JsonElement spuId : call.body.getAsJsonArray("spuIdArr")) {
                JsonObject follow = null;
                for (JsonElement e : server.list("followUsers")) {
                    JsonObject f = e.getAsJsonObject();
                    if (f.get("memberId").getAsString().equals(call.memberId) && f.get("spuId").equals(spuId)) follow = f;
                }
                if (follow == null) {
                    follow = new JsonObject();
                    follow.addProperty("memberId", call.memberId);
                    follow.add("spuId", spuId);
                    server.list("followUsers").add(follow);
                }
                follow.addProperty("followProcess", call.body.get("followProcess").getAsInt());
            }
            return true; // the app's success callback takes a value, not null
        });
        // the receiver (name and phone) of the member's supplier ("provide") goods, delivered to the supplier store's address
        server.route("healthy/auth/providerStore/modifyDeliveryInfo", call -> {
            JsonObject info = server.findOrAdd("providerDeliveryInfos", "memberId", call.memberId);
            info.addProperty("consignee", call.param("consignee"));
            info.addProperty("phone", call.param("phone"));
            return true; // the app's success callback takes a value, not null
        });
        // the order detail's 再次购买 (OrderDetailStoreWidget): the goods' own state before its detail opens
        server.route("goods/open/checkSkuState", call -> {
            JsonObject goods = catalogue(server, call.param("skuId"), null);
            if (goods == null || !"1".equals(goods.get("goodsState").getAsString())) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品已下架");
            JsonObject state = new JsonObject();
            for (String key : new String[]{"skuId", "goodsState", "stockNum"}) state.add(key, goods.get(key));
            return state;
        });
        // the order detail's contract (type 1 the member's, 2 the company's): its page once one was made for the order (genContract)
        server.route("public/auth/contract/selectContract", call -> {
            String contractId = ("2".equals(call.param("type")) ? "C-" : "P-") + call.param("businessId");
            JsonObject contract = new JsonObject();
            for (JsonElement e : server.list("webSignings")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("customerId").getAsString().equals(call.memberId) && c.get("contractId").getAsString().equals(contractId)) contract.add("viewUrl", c.get("signUrl"));
            }
            return contract;
        });
    }

    /** The date a number of days from today, as the delivery-time dialog lists and sends it. */
    private static String day(int plus) {
        return java.time.LocalDate.now().plusDays(plus).toString();
    }

    /** The slots ("HH:mm-HH:mm") of kind ("receiveTime" or "sendTime") on a date; today's only those that start later. */
    private static JsonArray slots(ShopServer server, String date, String kind) {
        JsonArray out = new JsonArray();
        String now = java.time.LocalTime.now().toString();
        for (JsonElement slot : server.data.getAsJsonObject("deliverySlots").getAsJsonArray(kind)) {
            if (date.compareTo(day(0)) > 0 || date.equals(day(0)) && slot.getAsString().substring(0, 5).compareTo(now) > 0) out.add(slot);
        }
        return out;
    }

    /** A store order placed, as its page hands it to the store cashier ([type] the cashier's kind, [orderType] the order's). */
    private static JsonObject storeOrderPlaced(JsonObject order, int type, int orderType) {
        JsonObject out = new JsonObject();
        out.addProperty("orderId", order.get("id").getAsString());
        out.add("id", order.get("id"));
        out.addProperty("type", type);
        out.add("totalMoney", order.get("payAmount"));
        out.add("storeNo", order.get("storeNo"));
        out.addProperty("orderType", orderType);
        return out;
    }

    /** What the cashier shows of an order: its amount, number and time left to pay (CashierDataBean). */
    private static JsonObject payInfo(ShopServer server, JsonObject order) {
        JsonObject out = new JsonObject();
        out.add("id", order.get("id"));
        out.addProperty("orderId", order.get("id").getAsString());
        out.add("orderSn", order.get("orderSn"));
        out.add("payAmount", order.get("payAmount"));
        out.add("orderCreateTime", order.get("orderCreateTime"));
        out.add("deadlineTime", order.get("payDeadline"));
        out.addProperty("currentTime", System.currentTimeMillis());
        out.addProperty("type", 0);
        if (order.has("storeNo")) out.add("storeNo", order.get("storeNo"));
        if (order.has("orderType")) out.addProperty("orderType", order.get("orderType").getAsString());
        // an order of a goods that is signed for by contract (needContract) shows the contract to sign once paid
        out.addProperty("showContract", contract(server, order));
        int skuNum = 0; // the goods' count, which the contract step is passed (去签署)
        for (JsonElement s : order.has("storeGoodsInfos") ? order.getAsJsonArray("storeGoodsInfos") : new JsonArray()) {
            for (JsonElement g : s.getAsJsonObject().getAsJsonArray("goodsInfos")) skuNum += g.getAsJsonObject().get("skuNum").getAsInt();
        }
        out.addProperty("skuNum", skuNum);
        return out;
    }

    /** Whether an order's goods are signed for by contract: their own needContract (0: none). */
    private static int contract(ShopServer server, JsonObject order) {
        int contract = 0;
        for (JsonElement s : order.has("storeGoodsInfos") ? order.getAsJsonArray("storeGoodsInfos") : new JsonArray()) {
            for (JsonElement g : s.getAsJsonObject().getAsJsonArray("goodsInfos")) {
                JsonObject goods = catalogue(server, g.getAsJsonObject().get("skuId").getAsString(), null);
                if (goods != null && goods.has("needContract")) contract = Math.max(contract, goods.get("needContract").getAsInt());
            }
        }
        return contract;
    }

    /** The share of an order paid in advance: its wholesale's (a wholesale order, its wsId), a deposit below 1; 1 for any other. */
    private static double advancePercent(ShopServer server, JsonObject order) {
        JsonObject ws = order.has("wsId") && !order.get("wsId").isJsonNull() ? server.find("homeWholesale", "wsId", order.get("wsId").getAsString()) : null;
        return ws != null && ws.has("advancePaymentPercent") ? ws.get("advancePaymentPercent").getAsDouble() : 1;
    }

    /** What an unpaid order's payment takes: its share paid in advance of its amount. */
    private static long due(ShopServer server, JsonObject order) {
        return Math.round(order.get("payAmount").getAsLong() * advancePercent(server, order));
    }

    /** Pays an unpaid order in time: the wallet at once with its pay password; the other ways answer what their service needs and leave it unpaid (PrepayBean). */
    private static JsonObject prepay(ShopServer server, ShopServer.Call call, JsonObject order) {
        if (order.get("paid").getAsBoolean()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "订单已支付");
        if (System.currentTimeMillis() > order.get("payDeadline").getAsLong()) {
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "订单已超时");
        }
        int payType = Integer.parseInt(call.param("payType"));
        long amount = due(server, order);
        String prepayData = "";
        if (payType == 5) {
            walletPay(server, call, amount);
            order.addProperty("paid", true);
            order.addProperty("status", 2);
            order.addProperty("statusStr", "待发货");
            order.addProperty("finalPayment", order.get("payAmount").getAsLong() - amount); // what stays due after a deposit
            JsonObject buttons = order.has("buttons") ? order.getAsJsonObject("buttons") : new JsonObject();
            buttons.addProperty("afterSale", 1); // a paid order's goods may go to after-sales (OrderDetailStoreWidget)
            order.add("buttons", buttons);
            joinGroups(server, call.memberId, order);
        } else if (payType == 2) {
            JsonObject wx = new JsonObject();
            for (String key : new String[]{"appid", "nonceStr", "packageKey", "partnerId", "paySign", "prepayId", "signType", "timeStamp"}) {
                wx.addProperty(key, key.equals("appid") ? "wx-local" : key.equals("timeStamp") ? String.valueOf(System.currentTimeMillis() / 1000) : "local");
            }
            wx.add("orderNo", order.get("orderSn"));
            wx.addProperty("totalFee", String.valueOf(amount));
            prepayData = wx.toString();
        } else if (payType == 1) {
            prepayData = "out_trade_no=" + order.get("orderSn").getAsString() + "&total_amount=" + amount;
        } else if (payType == 11) {
            // a bank transfer to the shop's company account: the account and what to pay by when; the order stays unpaid
            JsonObject transfer = server.data.getAsJsonObject("publicTransferAccount").deepCopy();
            transfer.addProperty("payAmt", String.format("%.2f", amount / 100.0));
            transfer.addProperty("payDeadline", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(order.get("payDeadline").getAsLong())));
            transfer.addProperty("remark", order.get("orderSn").getAsString());
            prepayData = transfer.toString();
        }
        order.addProperty("payType", payType);
        JsonObject out = new JsonObject();
        out.add("orderCreateTime", order.get("orderCreateTime"));
        out.add("orderSn", order.get("orderSn"));
        out.addProperty("orderId", order.get("id").getAsString());
        out.addProperty("payAmount", amount);
        out.addProperty("payType", payType);
        out.addProperty("prepayData", prepayData);
        out.addProperty("currentTime", System.currentTimeMillis());
        out.add("deadlineTime", order.get("payDeadline"));
        return out;
    }

    /** A paid order's group-buy lines (objectId a group of the line's sku, as priced) join the payer to their groups. */
    private static void joinGroups(ShopServer server, String memberId, JsonObject order) {
        if (!order.has("storeGoodsInfos")) return; // an order of the mine pages' seed, kept by its sub-orders
        for (JsonElement s : order.getAsJsonArray("storeGoodsInfos")) {
            for (JsonElement g : s.getAsJsonObject().getAsJsonArray("goodsInfos")) {
                JsonObject line = g.getAsJsonObject();
                JsonObject group = server.find("buyGroups", "groupId", line.has("objectId") ? line.get("objectId").getAsString() : "");
                if (group == null || !group.get("skuId").getAsString().equals(line.get("skuId").getAsString())) continue;
                if (DetailApi.inGroup(group, memberId)) continue; // its opener, already in
                group.getAsJsonArray("joinMemberArr").add(DetailApi.groupMember(server, memberId, 2));
            }
        }
    }

    private static JsonArray addresses(ShopServer server, ShopServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("addresses")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(call.memberId)) out.add(e);
        }
        return out;
    }

    private static JsonObject address(ShopServer server, ShopServer.Call call) {
        return address(server, call, call.param("id"));
    }

    private static JsonObject address(ShopServer server, ShopServer.Call call, String id) {
        for (JsonElement e : addresses(server, call)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "地址不存在");
    }

    /** Takes the address fields of the request; a default address makes the member's others plain. */
    private static JsonObject saveAddress(ShopServer server, ShopServer.Call call, JsonObject address) {
        for (String key : new String[]{"consignee", "phone"}) {
            if (call.param(key) == null || call.param(key).trim().isEmpty()) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "请填写收货人和手机号");
            }
        }
        for (String key : new String[]{"consignee", "phone", "provinceId", "provinceName", "cityId", "cityName",
                "districtId", "districtName", "address", "isDefault", "latitude", "longitude", "roomNo"}) {
            if (call.body.has(key) && !call.body.get(key).isJsonNull()) address.add(key, call.body.get(key));
        }
        String full = "";
        for (String key : new String[]{"provinceName", "cityName", "districtName", "address"}) {
            if (address.has(key)) full += address.get(key).getAsString();
        }
        address.addProperty("fullAddress", full);
        if (address.has("isDefault") && address.get("isDefault").getAsBoolean()) {
            for (JsonElement e : addresses(server, call)) {
                if (e != address) e.getAsJsonObject().addProperty("isDefault", false);
            }
        }
        return address;
    }

    /**
     * The catalogue: a goods that the seed offers anywhere (the cart goods, the group goods, the healthy-living goods, the stores'
     * wholesale goods, the home goods by their default sku, the health cards), by its sku, or by its spu when no sku is asked for; in the cart goods' form.
     */
    static JsonObject catalogue(ShopServer server, String skuId, String spuId) {
        boolean bySku = skuId != null && !skuId.isEmpty() && !"0".equals(skuId);
        for (String list : new String[]{"cartGoods", "groupGoods", "homeHealthGoods", "wholesaleGoods", "homeGoods", "spikeGoods", "healthGoods", "healthPackages"}) {
            for (JsonElement e : server.list(list)) {
                JsonObject g = e.getAsJsonObject();
                String sku = (g.has("skuId") ? g.get("skuId") : g.get("defaultSkuId")).getAsString();
                if (!(bySku ? sku.equals(skuId) : g.get("spuId").getAsString().equals(spuId))) continue;
                if (g.has("skuId")) return g;
                JsonObject goods = g.deepCopy(); // a home goods: its default sku's
                goods.addProperty("skuId", sku);
                goods.add("salePrice", g.get("goodsSaleMinPrice"));
                goods.add("marketPrice", g.get("goodsMarketPrice"));
                goods.add("buyMinNum", g.get("defaultSkuBuyMinNum"));
                goods.add("buyMaxNum", g.get("defaultSkuBuyMaxNum"));
                goods.add("thumbnail", g.get("goodsImageUrl"));
                return goods;
            }
        }
        return null;
    }

    /**
     * A wholesale's goods: [goods] as the wholesale of [wsId] ("homeWholesale") sells it, if it holds the goods' sku, at its price,
     * minimum and maximum, marked with the wholesale and its sku's id ("wholesaleSkuId"); any other goods as it is.
     */
    static JsonObject atWholesale(ShopServer server, JsonObject goods, String wsId) {
        for (JsonElement e : goods == null ? new JsonArray() : server.list("homeWholesale")) {
            JsonObject ws = e.getAsJsonObject();
            if (!ws.get("wsId").getAsString().equals(wsId) || !ws.getAsJsonObject("sku").get("id").getAsString().equals(goods.get("skuId").getAsString())) continue;
            JsonObject g = goods.deepCopy();
            g.add("salePrice", ws.get("price"));
            g.add("buyMinNum", ws.get("minNum"));
            g.add("buyMaxNum", ws.get("maxNum"));
            g.addProperty("wsId", wsId);
            g.add("wholesaleSkuId", ws.get("id"));
            return g;
        }
        return goods;
    }

    /** The request's goods at their prices, by store, with the totals (ConfirmOrderBean / OrderAmountBean). */
    private static JsonObject priced(ShopServer server, ShopServer.Call call) {
        JsonArray stores = new JsonArray();
        long total = 0;
        int subType = 1;
        JsonObject serverArea = null;
        JsonArray asked = call.body.has("storeGoodsInfos") ? call.body.getAsJsonArray("storeGoodsInfos") : new JsonArray();
        for (JsonElement s : asked) {
            JsonObject store = new JsonObject();
            long storeTotal = 0;
            JsonArray goodsInfos = new JsonArray();
            for (JsonElement g : s.getAsJsonObject().getAsJsonArray("goodsInfos")) {
                String skuId = g.getAsJsonObject().get("skuId").getAsString();
                int num = g.getAsJsonObject().get("skuNum").getAsInt();
                JsonObject goods = catalogue(server, skuId, null);
                if (goods == null || !"1".equals(goods.get("goodsState").getAsString())) {
                    throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品已下架");
                }
                if (num < 1 || num > goods.get("stockNum").getAsInt()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "库存不足");
                JsonObject line = new JsonObject();
                line.addProperty("skuId", skuId);
                line.add("spuId", goods.get("spuId"));
                line.add("goodsName", goods.get("goodsName"));
                line.add("skuName", goods.get("skuName"));
                line.add("goodsImageUrl", goods.get("thumbnail"));
                line.add("marketPrice", goods.get("marketPrice"));
                // a group's goods (the line's objectId is a group of this sku) at its group price
                JsonObject group = server.find("buyGroups", "groupId", g.getAsJsonObject().has("objectId") ? g.getAsJsonObject().get("objectId").getAsString() : "");
                long price = group != null && group.get("skuId").getAsString().equals(skuId) && goods.has("activityPrice")
                        ? goods.get("activityPrice").getAsLong() : goods.get("salePrice").getAsLong();
                line.addProperty("skuSalePrice", price);
                line.addProperty("skuNum", num);
                line.add("buyMaxNum", goods.has("buyMaxNum") && !goods.get("buyMaxNum").isJsonNull() ? goods.get("buyMaxNum") : goods.get("stockNum")); // the + stops there
                for (String key : new String[]{"objectId", "activityId", "orderType"}) { // the request's ids and type, which the order is submitted with
                    if (g.getAsJsonObject().has(key)) line.add(key, g.getAsJsonObject().get(key));
                }
                if (goods.has("skuType")) line.add("skuType", goods.get("skuType"));
                if (goods.has("subType")) subType = goods.get("subType").getAsInt(); // the kind of goods the order is
                if (goods.has("serverArea")) serverArea = goods.getAsJsonObject("serverArea"); // an in-hospital goods' service area (its title)
                goodsInfos.add(line);
                storeTotal += num * price;
            }
            store.add("storeNo", s.getAsJsonObject().get("storeNo"));
            JsonObject shop = server.find("memberShops", "storeNo", s.getAsJsonObject().get("storeNo").getAsString());
            store.add("storeName", shop == null ? s.getAsJsonObject().get("storeNo") : shop.get("storeName"));
            if (shop != null && shop.has("phone")) { // the store's phone, and its keeper: the member of that phone, whom the row chats with
                JsonObject keeper = server.find("members", "phoneNumber", shop.get("phone").getAsString());
                store.add("storePhone", shop.get("phone"));
                if (keeper != null) store.add("storeMemberId", keeper.get("id"));
            }
            store.addProperty("totalAmount", storeTotal);
            store.addProperty("payAmount", storeTotal);
            store.addProperty("shippingFeeAmount", 0);
            store.add("goodsInfos", goodsInfos);
            stores.add(store);
            total += storeTotal;
        }
        // the member's unused coupons ("memberCoupons"): usable from their threshold ("usefulAmount"); the one asked for takes its amount off
        JsonArray useful = new JsonArray();
        JsonArray unuseful = new JsonArray();
        long reduce = 0;
        String couponId = call.body.has("couponId") && !call.body.get("couponId").isJsonNull() ? call.body.get("couponId").getAsString() : "";
        for (JsonElement e : server.list("memberCoupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (!coupon.get("memberId").getAsString().equals(call.memberId) || coupon.has("orderId")) continue;
            boolean usable = total >= coupon.get("usefulAmount").getAsLong();
            JsonObject shown = coupon.deepCopy();
            shown.addProperty("isDefault", 0);
            (usable ? useful : unuseful).add(shown);
            if (coupon.get("memberCouponId").getAsString().equals(couponId)) {
                if (!usable) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "优惠券不可用");
                reduce = coupon.get("couponAmount").getAsLong();
            }
        }
        if (!couponId.isEmpty() && reduce == 0) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "优惠券不可用");
        JsonObject out = new JsonObject();
        out.addProperty("totalAmount", total);
        out.addProperty("payAmount", total - reduce);
        out.addProperty("shippingFeeAmount", 0);
        out.addProperty("reduceAmount", reduce);
        out.add("usefulCoupon", useful);
        out.add("unusefulCoupon", unuseful);
        if (reduce > 0) out.addProperty("couponId", couponId);
        out.addProperty("deliveryFeeAmount", 0);
        out.addProperty("subType", subType);
        if (serverArea != null) {
            JsonObject ext = new JsonObject();
            ext.add("serverArea", serverArea.deepCopy());
            out.add("ext", ext);
        }
        out.add("storeGoodsInfos", stores);
        return out;
    }

    /** The skus of an order's sub-orders (ReqFreshCreateOrder), each with its sub-order's remark. */
    private static JsonArray skusOf(ShopServer.Call call) {
        JsonArray skus = new JsonArray();
        for (JsonElement sub : call.body.getAsJsonArray("subOrders")) {
            for (JsonElement sku : sub.getAsJsonObject().getAsJsonArray("skus")) {
                JsonObject s = sku.getAsJsonObject().deepCopy();
                if (sub.getAsJsonObject().has("remark")) s.add("remark", sub.getAsJsonObject().get("remark"));
                skus.add(s);
            }
        }
        return skus;
    }

    /** The skus at their prices by store (ConfirmOrderFreshList), to be picked up at the first store by the member. */
    private static JsonObject freshList(ShopServer server, ShopServer.Call call, JsonArray skus) {
        JsonObject byStore = new JsonObject();
        long total = 0;
        for (JsonElement e : skus) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject goods = atWholesale(server, catalogue(server, sku.get("skuId").getAsString(), null),
                    sku.has("objectId") && !sku.get("objectId").isJsonNull() ? sku.get("objectId").getAsString() : null);
            if (goods == null || !"1".equals(goods.get("goodsState").getAsString())) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品已下架");
            int num = sku.get("buyNum").getAsInt();
            if (num < 1 || num > goods.get("stockNum").getAsInt()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "库存不足");
            JsonObject line = new JsonObject();
            for (String key : new String[]{"skuId", "spuId", "goodsName", "skuName", "marketPrice", "salePrice", "stockNum"}) line.add(key, goods.get(key));
            line.add("imageUrl", goods.get("thumbnail"));
            line.addProperty("buyNum", num);
            line.addProperty("minNum", goods.has("buyMinNum") ? goods.get("buyMinNum").getAsInt() : 1);
            line.addProperty("maxNum", goods.has("buyMaxNum") ? goods.get("buyMaxNum").getAsInt() : goods.get("stockNum").getAsInt());
            line.addProperty("batchNumber", 1);
            line.addProperty("unit", "件");
            line.addProperty("wsUnit", "件");
            line.addProperty("saleNumStr", "");
            line.addProperty("activityId", "0");
            line.addProperty("objectId", "0");
            line.addProperty("orderType", sku.get("orderType").getAsInt());
            for (String key : new String[]{"activityId", "objectId", "remark"}) if (sku.has(key) && !sku.get(key).isJsonNull()) line.add(key, sku.get(key));
            String storeNo = goods.get("storeNo").getAsString();
            if (!byStore.has(storeNo)) byStore.add(storeNo, new JsonArray());
            byStore.getAsJsonArray(storeNo).add(line);
            total += (long) num * goods.get("salePrice").getAsInt();
        }
        JsonArray stores = new JsonArray();
        for (String storeNo : byStore.keySet()) {
            long amount = 0;
            for (JsonElement l : byStore.getAsJsonArray(storeNo)) amount += l.getAsJsonObject().get("buyNum").getAsLong() * l.getAsJsonObject().get("salePrice").getAsLong();
            JsonObject sub = new JsonObject();
            sub.addProperty("orderType", byStore.getAsJsonArray(storeNo).get(0).getAsJsonObject().get("orderType").getAsInt());
            sub.add("skuList", byStore.getAsJsonArray(storeNo));
            sub.addProperty("subOrderAmount", amount);
            sub.addProperty("subOrderFreight", 0);
            sub.addProperty("subOrderMoney", amount);
            JsonObject store = new JsonObject();
            JsonObject shop = server.find("memberShops", "storeNo", storeNo);
            store.addProperty("storeNo", storeNo);
            store.addProperty("storeName", shop == null ? storeNo : shop.get("storeName").getAsString());
            store.addProperty("storeLogo", "");
            store.addProperty("storeSubOrderAmount", amount);
            store.addProperty("storeSubOrderFreight", 0);
            store.addProperty("storeSubOrderMoney", amount);
            JsonArray subs = new JsonArray();
            subs.add(sub);
            store.add("subOrderList", subs);
            stores.add(store);
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("sumOrderTotalAmount", total);
        sum.addProperty("sumOrderTotalFreight", 0);
        sum.addProperty("sumOrderTotalFreightStr", "免运费");
        sum.addProperty("sumOrderTotalMoney", total);
        JsonObject delivery = new JsonObject();
        JsonObject me = null;
        for (JsonElement a : addresses(server, call)) if (me == null || a.getAsJsonObject().get("isDefault").getAsBoolean()) me = a.getAsJsonObject();
        JsonObject shop = stores.size() == 0 ? null : server.find("memberShops", "storeNo", stores.get(0).getAsJsonObject().get("storeNo").getAsString());
        delivery.addProperty("deliveryUser", me == null ? "" : me.get("consignee").getAsString());
        delivery.addProperty("deliveryPhone", me == null ? "" : me.get("phone").getAsString());
        delivery.addProperty("deliveryAddress", shop == null ? "" : shop.get("address").getAsString());
        delivery.add("deliveryType", new JsonArray());
        for (String key : new String[]{"province", "city", "area", "regionId"}) delivery.addProperty(key, 0);
        JsonObject out = new JsonObject();
        out.add("storeList", stores);
        out.add("sumOrderData", sum);
        out.add("delivery", delivery);
        return out;
    }

    /** An unpaid order of the sub-orders' skus at their prices, once per confirm's token; its lines leave the member's cart. */
    private static JsonObject freshOrder(ShopServer server, ShopServer.Call call, int orderType) {
        if (!server.list("orderTokens").remove(call.body.get("accessToken"))) {
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "订单已提交，请勿重复提交");
        }
        JsonObject list = freshList(server, call, skusOf(call));
        JsonArray stores = new JsonArray();
        for (JsonElement s : list.getAsJsonArray("storeList")) {
            JsonObject store = new JsonObject();
            store.add("storeNo", s.getAsJsonObject().get("storeNo"));
            store.add("storeName", s.getAsJsonObject().get("storeName"));
            JsonArray goodsInfos = new JsonArray();
            for (JsonElement l : s.getAsJsonObject().getAsJsonArray("subOrderList").get(0).getAsJsonObject().getAsJsonArray("skuList")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject g = new JsonObject();
                for (String key : new String[]{"skuId", "spuId", "goodsName", "skuName", "marketPrice", "remark"}) g.add(key, line.get(key));
                g.add("goodsImageUrl", line.get("imageUrl"));
                g.add("skuSalePrice", line.get("salePrice"));
                g.add("skuNum", line.get("buyNum"));
                goodsInfos.add(g);
            }
            store.add("goodsInfos", goodsInfos);
            stores.add(store);
        }
        JsonObject delivery = list.getAsJsonObject("delivery");
        JsonObject deliveryInfo = new JsonObject();
        deliveryInfo.add("consignee", delivery.get("deliveryUser"));
        deliveryInfo.add("phone", delivery.get("deliveryPhone"));
        deliveryInfo.add("fullAddress", delivery.get("deliveryAddress"));
        long now = System.currentTimeMillis();
        int n = server.list("orders").size() + 1;
        JsonObject order = new JsonObject();
        order.addProperty("id", 70000 + n);
        order.addProperty("orderSn", "YG" + now + n);
        order.addProperty("memberId", call.memberId);
        order.add("payAmount", list.getAsJsonObject("sumOrderData").get("sumOrderTotalAmount"));
        order.addProperty("orderCreateTime", now);
        order.addProperty("payDeadline", now + PAY_MINUTES * 60000);
        order.addProperty("paid", false);
        order.add("storeGoodsInfos", stores);
        order.add("deliveryInfo", deliveryInfo);
        order.add("storeNo", stores.size() == 0 ? null : stores.get(0).getAsJsonObject().get("storeNo"));
        JsonObject priced = new JsonObject();
        priced.add("storeGoodsInfos", stores);
        mineFields(order, priced);
        order.addProperty("orderType", orderType);
        server.list("orders").add(order);
        for (JsonElement line : server.list("cartLines").deepCopy()) {
            JsonObject l = line.getAsJsonObject();
            if (l.get("memberId").getAsString().equals(call.memberId) && ordered(order, l.get("skuId").getAsString())) {
                server.list("cartLines").remove(line);
            }
        }
        return order;
    }

    /** The fields the mine order list and detail read (FlutterNativeApi): unpaid (status 1), each store a sub-order, each line an item. */
    private static void mineFields(JsonObject order, JsonObject priced) {
        String id = order.get("id").getAsString();
        JsonObject delivery = order.getAsJsonObject("deliveryInfo");
        JsonArray goods = new JsonArray();
        JsonArray subs = new JsonArray();
        int count = 0;
        for (JsonElement s : priced.getAsJsonArray("storeGoodsInfos")) {
            JsonObject store = s.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement g : store.getAsJsonArray("goodsInfos")) {
                JsonObject item = g.getAsJsonObject().deepCopy();
                item.add("skuImageUrl", item.get("goodsImageUrl"));
                goods.add(item.deepCopy());
                item.addProperty("id", id + "-" + goods.size());
                item.addProperty("afterSalesStatus", 0);
                item.addProperty("payAmount", item.get("skuNum").getAsLong() * item.get("skuSalePrice").getAsLong());
                items.add(item);
                count += item.get("skuNum").getAsInt();
            }
            JsonObject sub = new JsonObject();
            sub.add("storeName", store.get("storeName"));
            sub.addProperty("storeLogo", "");
            sub.add("goodsInfo", items);
            subs.add(sub);
        }
        order.addProperty("sumId", id);
        order.addProperty("subId", "B" + id);
        order.addProperty("status", 1);
        order.addProperty("statusStr", "待付款");
        order.add("storeName", subs.size() > 0 ? subs.get(0).getAsJsonObject().get("storeName") : null);
        order.addProperty("storeLogo", "");
        order.addProperty("orderType", 1);
        order.addProperty("subType", 0);
        order.addProperty("deliveryMode", 1);
        order.add("totalAmount", order.get("payAmount"));
        order.add("goodsTotalAmount", order.get("payAmount"));
        order.addProperty("goodsCount", count);
        order.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(order.get("orderCreateTime").getAsLong())));
        order.addProperty("currentTime", 0);
        order.add("orderGoodsInfo", goods);
        order.add("orderSub", subs);
        for (String key : new String[]{"consignee", "phone", "fullAddress"}) order.add(key, delivery.get(key));
    }

    private static boolean ordered(JsonObject order, String skuId) {
        for (JsonElement s : order.getAsJsonArray("storeGoodsInfos")) {
            for (JsonElement g : s.getAsJsonObject().getAsJsonArray("goodsInfos")) {
                if (g.getAsJsonObject().get("skuId").getAsString().equals(skuId)) return true;
            }
        }
        return false;
    }

    private static JsonObject order(ShopServer server, ShopServer.Call call, String id) {
        for (JsonElement e : server.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("id").getAsString().equals(id) && order.get("memberId").getAsString().equals(call.memberId)) return order;
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "订单不存在");
    }

    /** Takes amount from the caller's wallet, with its pay password. */
    static void walletPay(ShopServer server, ShopServer.Call call, long amount) {
        JsonObject wallet = wallet(server, call);
        if (!wallet.has("payPassword")) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "请先设置支付密码");
        if (!wallet.get("payPassword").getAsString().equals(call.param("payPassword"))) {
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "支付密码错误");
        }
        long balance = Math.round(Double.parseDouble(wallet.get("balance").getAsString()));
        if (balance < amount) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "余额不足");
        wallet.addProperty("balance", String.valueOf(balance - amount));
    }

    private static JsonObject wallet(ShopServer server, ShopServer.Call call) {
        JsonObject wallet = server.find("wallets", "memberId", call.memberId);
        if (wallet == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "账户不存在");
        return wallet;
    }
}
