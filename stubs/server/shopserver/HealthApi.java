/* Part of the stand-in for the shop's backend (see ShopServer): the health part's endpoints (device booking, health cards, where a supplier goods is delivered). */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HealthApi {
    /** The app's code for a slot that has no places left (ConfirmSubScribeViewModel). */
    static final int SLOT_FULL = 10111;

    private HealthApi() {
    }

    static void register(final ShopServer server) {
        server.route("healthy/open/appointmentStoreInfo", call -> store(server, call.param("storeNo")));
        server.route("healthy/open/appointmentWeekList", call -> {
            JsonObject week = new JsonObject();
            week.add("weekInfo", server.list("healthWeek"));
            return week;
        });
        // the devices of a store with the places left on the day; showStatus 2: no store, 3: nothing to book
        server.route("healthy/open/appointmentList", call -> {
            String storeNo = call.param("storeNo");
            JsonArray records = new JsonArray();
            for (JsonElement e : server.list("healthDevices")) {
                JsonObject device = e.getAsJsonObject();
                if (!device.get("storeNo").getAsString().equals(storeNo)) continue;
                JsonObject record = device.deepCopy();
                int left = 0;
                for (JsonElement s : slots(server, device.get("id").getAsString(), call.param("appointmentDay"))) {
                    left += s.getAsJsonObject().get("num").getAsInt();
                }
                record.addProperty("num", left);
                records.add(record);
            }
            JsonObject page = new JsonObject();
            page.addProperty("appointmentDay", call.param("appointmentDay"));
            page.addProperty("hasNext", false);
            page.addProperty("next", "0");
            page.add("records", records);
            page.addProperty("showStatus", storeNo == null || storeNo.isEmpty() ? 2 : records.size() == 0 ? 3 : 1);
            page.addProperty("size", records.size());
            page.addProperty("storeNo", storeNo);
            return page;
        });
        server.route("healthy/option/appointmentDetail", call -> {
            JsonObject device = device(server, call.param("id"));
            JsonObject store = store(server, device.get("storeNo").getAsString());
            JsonObject detail = device.deepCopy();
            for (String key : new String[]{"storeName", "storePhone", "address", "latitude", "longitude", "memberId", "introduction"}) {
                detail.add(key, store.get(key));
            }
            JsonArray images = new JsonArray();
            if (!device.get("image").getAsString().isEmpty()) images.add(device.get("image"));
            detail.add("image", images);
            detail.addProperty("appointmentDayStr", call.param("appointmentDay"));
            detail.addProperty("appointmentHourStr", "");
            return detail;
        });
        server.route("healthy/option/appointmentScheduling", call -> {
            JsonObject root = new JsonObject();
            root.addProperty("monthStr", call.param("appointmentDay"));
            root.add("weekInfo", server.list("healthWeek"));
            root.add("scheduling", slots(server, call.param("id"), call.param("appointmentDay")));
            return root;
        });
        server.route("healthy/auth/appointmentConfirm", call -> {
            JsonObject device = device(server, call.param("id"));
            JsonObject store = store(server, device.get("storeNo").getAsString());
            JsonObject member = server.find("members", "id", call.memberId);
            JsonObject confirm = new JsonObject();
            confirm.add("id", device.get("id"));
            confirm.add("title", device.get("title"));
            confirm.add("image", device.get("image"));
            confirm.add("storeName", store.get("storeName"));
            confirm.add("address", store.get("address"));
            confirm.addProperty("appointmentDay", call.param("appointmentDay"));
            confirm.addProperty("appointmentHourStr", call.param("startTime") + "-" + call.param("endTime"));
            confirm.addProperty("num", call.param("num"));
            confirm.addProperty("week", "");
            confirm.add("userName", member == null ? null : member.get("nickName"));
            confirm.add("phone", member == null ? null : member.get("phoneNumber"));
            return confirm;
        });
        // a booking takes its places from the slot and is kept among the member's bookings
        server.route("healthy/auth/appointmentCreate", call -> {
            JsonObject slot = slot(server, call.param("id"), call.param("appointmentDay"), call.param("startTime"), call.param("endTime"));
            int num = Integer.parseInt(call.param("num"));
            int booked = slot.get("booked").getAsInt();
            if (booked + num > slot.get("capacity").getAsInt()) throw new ShopServer.ApiError(SLOT_FULL, "该时段已约满");
            slot.addProperty("booked", booked + num);
            JsonObject booking = call.body.deepCopy();
            booking.addProperty("bookingId", "B" + (server.list("healthBookings").size() + 1));
            booking.addProperty("memberId", call.memberId);
            server.list("healthBookings").add(booking);
            JsonObject created = new JsonObject();
            created.add("id", booking.get("bookingId"));
            return created;
        });
        // big-health goods: a name searched for is kept in the member's history (searchType 4)
        server.route("goods/auth/provide/getProvideList", call -> {
            String name = call.param("goodsName");
            String tag = call.param("classTag");
            JsonArray records = new JsonArray();
            for (JsonElement e : server.list("healthGoods")) {
                JsonObject goods = e.getAsJsonObject();
                if (tag != null && !tag.equals("0") && !tag.equals(goods.get("classTag").getAsString())) continue; // class 0: all
                // a supplier's goods (its home asks by supplierId)
                String supplier = call.param("supplierId");
                if (supplier != null && !(goods.has("supplierId") && supplier.equals(goods.get("supplierId").getAsString()))) continue;
                if (name == null || goods.get("goodsName").getAsString().contains(name)) records.add(e);
            }
            // topPrice 1: cheapest first, 2: dearest first; topSale 1: best selling first, 0: newest first
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
            records.forEach(sorted::add);
            String topPrice = call.param("topPrice"), topSale = call.param("topSale");
            java.util.Comparator<JsonElement> price = java.util.Comparator.comparingLong(g -> g.getAsJsonObject().get("salePrice").getAsLong());
            if ("1".equals(topPrice)) sorted.sort(price);
            if ("2".equals(topPrice)) sorted.sort(price.reversed());
            if ("1".equals(topSale)) sorted.sort(java.util.Comparator.comparingLong((JsonElement g) -> g.getAsJsonObject().get("saleNum").getAsLong()).reversed());
            if ("0".equals(topSale)) java.util.Collections.reverse(sorted);
            records = new JsonArray();
            for (JsonElement g : sorted) records.add(g);
            if (name != null && !name.isEmpty()) {
                JsonObject kept = null;
                for (JsonElement e : server.list("healthSearchHistory")) {
                    JsonObject h = e.getAsJsonObject();
                    if (h.get("userId").getAsString().equals(call.memberId) && h.get("keyword").getAsString().equals(name)) kept = h;
                }
                if (kept == null) {
                    kept = new JsonObject();
                    kept.addProperty("userId", call.memberId);
                    kept.addProperty("keyword", name);
                    kept.addProperty("searchType", "4");
                    kept.addProperty("num", 0);
                    kept.addProperty("isDel", 0);
                    server.list("healthSearchHistory").add(kept);
                }
                kept.addProperty("num", kept.get("num").getAsInt() + 1);
            }
            return page(records);
        });
        // the big-health coupon of a business (bizType): its config (amount only while the member has not received it), tips,
        // the member's coupon amounts and records
        server.route("integral/auth/coupon/getCouponConfig", call -> {
            JsonObject config = couponConfig(server, call).deepCopy();
            if (coupon(server, call.memberId, config.get("id").getAsString()) != null) config.remove("amount");
            return config;
        });
        server.route("integral/auth/coupon/getCouponTips", call -> couponConfig(server, call));
        server.route("integral/auth/coupon/receiveCoupon", call -> {
            JsonObject config = couponConfig(server, call);
            if (!config.get("id").getAsString().equals(call.param("configId"))) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "优惠券不存在");
            if (coupon(server, call.memberId, call.param("configId")) != null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "已领取");
            long now = System.currentTimeMillis();
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", "HC" + (server.list("healthCoupons").size() + 1));
            coupon.addProperty("memberId", call.memberId);
            coupon.add("configId", config.get("id"));
            coupon.add("bizType", config.get("bizType"));
            coupon.add("bizName", config.get("bizName"));
            coupon.add("amount", config.get("amount"));
            coupon.addProperty("amountType", 1); // 1 received, 2 spent
            coupon.addProperty("createTime", DAY_FORMAT.format(new java.util.Date(now)));
            coupon.addProperty("expireTime", DAY_FORMAT.format(new java.util.Date(now + config.get("validDays").getAsLong() * 86_400_000L)));
            server.list("healthCoupons").add(coupon);
            return true;
        });
        server.route("integral/auth/coupon/getCouponAmountInfo", call -> {
            String bizType = call.param("bizType");
            int received = 0, spent = 0;
            JsonObject soonest = null;
            for (JsonElement e : server.list("healthCoupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("memberId").getAsString().equals(call.memberId) || !c.get("bizType").getAsString().equals(bizType)) continue;
                if (c.get("amountType").getAsInt() == 2) spent += c.get("amount").getAsInt();
                else {
                    received += c.get("amount").getAsInt();
                    if (soonest == null || c.get("expireTime").getAsString().compareTo(soonest.get("expireTime").getAsString()) < 0) soonest = c;
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("consumeAmount", spent);
            info.addProperty("usableAmount", Math.max(0, received - spent));
            if (soonest != null) {
                info.add("validAmount", soonest.get("amount"));
                info.add("validDate", soonest.get("expireTime"));
                try {
                    long left = DAY_FORMAT.parse(soonest.get("expireTime").getAsString()).getTime() - System.currentTimeMillis();
                    info.addProperty("remainDays", Math.max(0, (left + 86_399_999L) / 86_400_000L));
                } catch (java.text.ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
            return info;
        });
        server.route("integral/auth/coupon/getCouponAmountDetail", call -> {
            String bizType = call.param("bizType"), amountType = call.param("amountType");
            JsonArray mine = new JsonArray();
            for (JsonElement e : server.list("healthCoupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("memberId").getAsString().equals(call.memberId) && c.get("bizType").getAsString().equals(bizType)
                        && (amountType == null || amountType.equals(c.get("amountType").getAsString()))) mine.add(c);
            }
            int from = call.param("next") == null ? 0 : Integer.parseInt(call.param("next"));
            int size = call.param("size") == null ? 20 : Integer.parseInt(call.param("size"));
            JsonArray records = new JsonArray();
            for (int i = from; i < Math.min(mine.size(), from + size); i++) records.add(mine.get(i));
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("next", String.valueOf(from + records.size()));
            page.addProperty("hasNext", from + records.size() < mine.size());
            return page;
        });
        // the tip on the member's store when its service ends within 30 days (none: null)
        server.route("healthy/auth/providerStore/storeExpireAppShow", call -> {
            JsonObject store = server.find("stores", "memberId", call.memberId);
            if (store == null || !store.has("expireDate")) return null;
            try {
                long left = DAY_FORMAT.parse(store.get("expireDate").getAsString()).getTime() - System.currentTimeMillis();
                if (left > 30 * 86_400_000L) return null;
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
            JsonObject show = new JsonObject();
            show.addProperty("title", "服务站将于" + store.get("expireDate").getAsString() + "到期");
            show.addProperty("isFree", 1);
            show.addProperty("jumpUrl", "");
            return show;
        });
        // where a supplier ("provide") goods ordered by the member is delivered: to the member's own provider store
        // ("healthBookingStores", switch 1), as its outpatient goods are; a member who keeps none (switch 0) is sent them
        // at the address the confirm page then takes, the member's default one
        server.route("healthy/auth/providerStore/orderDeliveryAddress", call -> {
            JsonObject store = server.find("healthBookingStores", "memberId", call.memberId);
            JsonObject address = new JsonObject();
            address.addProperty("switch", store == null ? 0 : 1);
            if (store == null) return address;
            JsonObject receiver = server.find("providerDeliveryInfos", "memberId", call.memberId); // saved by modifyDeliveryInfo
            address.add("consignee", receiver != null ? receiver.get("consignee") : store.get("storeName"));
            address.add("phone", receiver != null ? receiver.get("phone") : store.get("storePhone"));
            address.add("address", store.get("address"));
            address.add("fullAddress", store.get("address"));
            address.add("storeName", store.get("storeName"));
            address.add("storeNo", store.get("storeNo"));
            return address;
        });
        // the big-health home: its notice for members who are no store, the goods classes as tabs
        server.route("cms/open/bigHealth/getContent", call -> server.data.get("healthBigContent"));
        server.route("goods/auth/provide/getAppProvideClassTagList", call -> page(server.list("healthGoodsTags")));
        server.route("healthy/auth/providerStore/checkStoreAgreeBookAndQlf", call -> server.data.get("healthStoreQlf"));
        server.route("search/auth/UserSearchHistory/getUserKeyword", call -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : server.list("healthSearchHistory")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(call.memberId) && searchType(call).equals(e.getAsJsonObject().get("searchType").getAsString())) records.add(e);
            }
            return page(records);
        });
        server.route("search/auth/userSearchHistory/clearUserKeyword", call -> {
            JsonArray kept = new JsonArray();
            for (JsonElement e : server.list("healthSearchHistory")) {
                if (!e.getAsJsonObject().get("userId").getAsString().equals(call.memberId) || !searchType(call).equals(e.getAsJsonObject().get("searchType").getAsString())) kept.add(e);
            }
            server.data.add("healthSearchHistory", kept);
            return true; // the app's success callback takes a value, not null
        });
        // opening devices to operate: the price asked is the unit price plus the chosen package's, times the count
        server.route("store/auth/memberShopOperator/payGet", call -> server.data.getAsJsonObject("healthOperator"));
        server.route("store/auth/memberShopOperator/createOrder", call -> {
            JsonObject offer = server.data.getAsJsonObject("healthOperator");
            int count = Integer.parseInt(call.param("count"));
            if (count < offer.get("minNum").getAsInt() || count > offer.get("maxNum").getAsInt()) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "数量超出范围");
            }
            int unit = offer.get("unitPrice").getAsInt();
            for (JsonElement e : offer.getAsJsonObject("leasePackage").getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("leasePackageId").getAsString().equals(call.param("leasePackageId"))) unit += item.get("periodAmount").getAsInt();
            }
            if (unit * count != Integer.parseInt(call.param("payAmount"))) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "金额有误");
            JsonObject order = call.body.deepCopy();
            order.addProperty("orderId", "OP" + (server.list("healthOperatorOrders").size() + 1));
            order.addProperty("memberId", call.memberId);
            order.addProperty("type", 1);
            server.list("healthOperatorOrders").add(order);
            return order;
        });
        server.route("store/option/giftPackage/page", call -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : server.list("healthPackages")) {
                if (e.getAsJsonObject().get("orderType").getAsString().equals(call.param("orderType"))) records.add(e);
            }
            return page(records);
        });
        // cardStatus 1: in use, 2: used up (0 and none: all)
        server.route("healthy/auth/userCard/list", call -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : server.list("healthCards")) {
                JsonObject card = e.getAsJsonObject();
                if (!card.get("ownerMemberId").getAsString().equals(call.memberId)) continue;
                String status = call.param("cardStatus");
                if (status != null && !status.equals("0") && !card.get("cardStatus").getAsString().equals(status)) continue;
                records.add(card);
            }
            return page(records);
        });
        server.route("healthy/auth/userCard/userCardInfo", call -> card(server, call));
        server.route("healthy/auth/cardConfirm", call -> {
            JsonObject pack = server.find("healthPackages", "cardId", call.param("cardId"));
            if (pack == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "卡不存在");
            return pack;
        });
        // starting a device with a card uses one of its uses: paid (type 10), nothing to pay at the cashier
        server.route("iot/auth/device/selectCard", call -> {
            JsonObject card = card(server, call);
            int left = card.get("remainingNum").getAsInt();
            if (left <= 0) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "该卡次数已用完");
            card.addProperty("remainingNum", left - 1);
            if (left == 1) card.addProperty("cardStatus", 2);
            JsonObject order = new JsonObject();
            order.addProperty("type", 10);
            order.addProperty("payAmount", 0);
            order.addProperty("orderSn", "H" + System.currentTimeMillis());
            return order;
        });
    }

    private static final java.text.SimpleDateFormat DAY_FORMAT = new java.text.SimpleDateFormat("yyyy-MM-dd");

    private static JsonObject couponConfig(ShopServer server, ShopServer.Call call) {
        JsonObject config = server.find("healthCouponConfigs", "bizType", call.param("bizType"));
        if (config == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "优惠券不存在");
        return config;
    }

    /** The coupon the member received from a config, or null. */
    private static JsonObject coupon(ShopServer server, String memberId, String configId) {
        for (JsonElement e : server.list("healthCoupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("memberId").getAsString().equals(memberId) && c.get("configId").getAsString().equals(configId)) return c;
        }
        return null;
    }

    /** The kind of history a call is about: 0 goods search (when not given), 3 healthy living, 4 big health. */
    private static String searchType(ShopServer.Call call) {
        String type = call.param("searchType");
        return type == null ? "0" : type;
    }

    private static JsonObject page(JsonArray records) {
        JsonObject page = new JsonObject();
        page.addProperty("page", 1);
        page.add("records", records);
        page.addProperty("size", records.size());
        page.addProperty("total", records.size());
        page.addProperty("totalPage", 1);
        return page;
    }

    private static JsonObject store(ShopServer server, String storeNo) {
        JsonObject store = HomeTabApi.anyStore(server, storeNo);
        if (store == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "门店不存在");
        return store;
    }

    private static JsonObject device(ShopServer server, String id) {
        JsonObject device = server.find("healthDevices", "id", id);
        if (device == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "项目不存在");
        return device;
    }

    /** The member's own card by cardNo. */
    private static JsonObject card(ShopServer server, ShopServer.Call call) {
        JsonObject card = server.find("healthCards", "cardNo", call.param("cardNo"));
        if (card == null || !card.get("ownerMemberId").getAsString().equals(call.memberId)) {
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "卡不存在");
        }
        return card;
    }

    /** The slots of a device on a day, as the app reads them: places left, selectable or full. */
    private static JsonArray slots(ShopServer server, String deviceId, String day) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("healthSlots")) {
            JsonObject slot = e.getAsJsonObject();
            if (!slot.get("deviceId").getAsString().equals(deviceId) || !slot.get("day").getAsString().equals(day)) continue;
            int left = slot.get("capacity").getAsInt() - slot.get("booked").getAsInt();
            JsonObject shown = new JsonObject();
            shown.add("start", slot.get("start"));
            shown.add("end", slot.get("end"));
            shown.addProperty("num", left);
            shown.addProperty("colorStatus", left > 0 ? 1 : 0);
            shown.addProperty("sectionStatus", left > 0 ? 0 : 1);
            shown.addProperty("isSelected", false);
            shown.addProperty("buyerMaxNum", left);
            out.add(shown);
        }
        return out;
    }

    private static JsonObject slot(ShopServer server, String deviceId, String day, String start, String end) {
        for (JsonElement e : server.list("healthSlots")) {
            JsonObject slot = e.getAsJsonObject();
            if (slot.get("deviceId").getAsString().equals(deviceId) && slot.get("day").getAsString().equals(day)
                    && slot.get("start").getAsString().equals(start) && slot.get("end").getAsString().equals(end)) return slot;
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "时段不存在");
    }
}
