/* Part of the stand-in for the shop's backend (see ShopServer): the tab pages' endpoints (flash sale, logistics) and the business centre's real-name check. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MainApi {
    private MainApi() {
    }

    static void register(final ShopServer server) {
        // yeahgo ApiServiceMain.secKillingGoodsList: one page of a day's flash-sale goods ("today" / "tomorrow"), paged by cursor
        server.route("activity/option/seckillingGoodsList", call -> {
            String day = call.param("dayCode");
            JsonArray all = new JsonArray();
            for (JsonElement e : server.list("spikeGoods")) {
                if (e.getAsJsonObject().get("dayCode").getAsString().equals(day)) all.add(e);
            }
            int from = call.param("next") == null ? 0 : Integer.parseInt(call.param("next"));
            int size = call.param("size") == null ? 20 : Integer.parseInt(call.param("size"));
            JsonArray records = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) records.add(all.get(i));
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("next", String.valueOf(from + records.size()));
            page.addProperty("hasNext", from + records.size() < all.size());
            page.addProperty("size", size);
            page.addProperty("currentTime", System.currentTimeMillis());
            page.addProperty("deadlineTime", System.currentTimeMillis() + 3_600_000L);
            page.add("avatorList", new JsonArray());
            // the buyers of the day's goods
            int buyers = 0;
            for (JsonElement e : all) buyers += e.getAsJsonObject().get("saleNum").getAsInt();
            page.addProperty("virtualBuyNum", buyers);
            return page;
        });
        // yeahgo ApiServiceMain.getVirtualList: the buyers' roll, up to saleNum of the kept buyers in a random order
        server.route("goods/option/goodsRandomVirtualList", call -> {
            java.util.List<JsonElement> buyers = new java.util.ArrayList<>();
            for (JsonElement e : server.list("spikeVirtualBuyers")) buyers.add(e);
            java.util.Collections.shuffle(buyers);
            int saleNum = call.param("saleNum") == null ? 0 : Integer.parseInt(call.param("saleNum"));
            JsonArray records = new JsonArray();
            for (JsonElement e : buyers.subList(0, Math.min(saleNum, buyers.size()))) records.add(e);
            JsonObject result = new JsonObject();
            result.addProperty("saleNum", saleNum);
            result.addProperty("buyerNum", records.size());
            result.add("records", records);
            return result;
        });
        // push ApiServiceShare.getSharePosterListV3: the invite posters of the version the path names, in their order
        server.route("cms/open/poster/list/3", call -> {
            String version = call.path.substring(call.path.lastIndexOf('/') + 1);
            java.util.List<JsonObject> posters = new java.util.ArrayList<>();
            for (JsonElement e : server.list("invitePosters")) {
                if (e.getAsJsonObject().get("version").getAsString().equals(version)) posters.add(e.getAsJsonObject());
            }
            posters.sort(java.util.Comparator.comparingInt(p -> p.get("sort").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject p : posters) out.add(p);
            return out;
        });
        // yeahgo ApiServiceMain.secKillingNotice: turns the member's reminder for a flash-sale goods on or off (1: now on, 0: now off)
        server.route("activity/auth/seckillingNotice", call -> {
            JsonObject goods = server.find("spikeGoods", "spuId", call.param("spuId"));
            if (goods == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品不存在");
            int on = goods.get("isNotice").getAsInt() == 2 ? 0 : 1;
            goods.addProperty("isNotice", on == 1 ? 2 : 1);
            return on;
        });
        // yeahgo ApiServiceMain.findLogisticsDetailBySubId: the delivery steps of one sub-order
        server.route("order/auth/order/findLogisticsDetailBySubId", call -> {
            JsonObject logistics = server.find("logistics", "orderSubId", call.param("id"));
            if (logistics == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "物流信息不存在");
            return logistics;
        });
        // widget ApiCommonService.checkRealName (business centre page): whether the member's real name is certified
        server.route("public/auth/contract/findCert", call -> {
            JsonObject auth = server.find("memberAuth", "memberId", call.memberId);
            return auth != null && auth.get("certified").getAsBoolean();
        });
        // widget ApiCommonService.checkRealNameByCompany: whether the member's company is certified
        server.route("public/auth/contract/findCompanyCert", call -> {
            JsonObject auth = server.find("memberAuth", "memberId", call.memberId);
            return auth != null && auth.has("companyCertified") && auth.get("companyCertified").getAsBoolean();
        });
        // widget ApiCommonService.getVerifyUrl / getVerifyUrlByCompany: a certification begun for the member (kept in
        // "webVerifications"), its page on this server; the person's details as sent, else as the member gave them
        ShopServer.Endpoint verify = call -> {
            JsonObject auth = server.find("memberAuth", "memberId", call.memberId);
            JsonObject member = server.find("members", "id", call.memberId);
            JsonObject v = new JsonObject();
            v.addProperty("customerId", call.memberId);
            v.addProperty("transactionNo", (call.path.endsWith("getCompanyVerifyUrl") ? "VC-" : "VP-") + call.memberId + "-" + (server.list("webVerifications").size() + 1));
            v.addProperty("personName", given(call, "personName", auth, "realName"));
            v.addProperty("idCard", given(call, "idCard", auth, "idcard"));
            v.addProperty("mobile", given(call, "mobile", member, "phoneNumber"));
            v.addProperty("businessId", call.param("businessId"));
            v.addProperty("verifyUrl", server.base + "fdd/verify?transactionNo=" + v.get("transactionNo").getAsString());
            server.list("webVerifications").add(v);
            return v;
        };
        server.route("public/auth/contract/getVerifyUrl", verify);
        server.route("public/auth/contract/getCompanyVerifyUrl", verify);
        // module_im IMApiService.getInviteUrl (address book's SMS invite): the member's invite page, by their invite code
        server.route("member/auth/memberInvite/getInviteUrl", call -> {
            JsonObject member = server.find("members", "id", call.memberId);
            if (member == null || !member.has("inviteCode")) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "会员不存在");
            JsonObject invite = new JsonObject();
            invite.addProperty("inviteUrl", server.data.get("inviteLandingPage").getAsString() + "?inviteCode=" + member.get("inviteCode").getAsString());
            invite.addProperty("switch", 1);
            return invite;
        });
        // widget ApiCommonService.getRealNameInfo: the real-name details the member has given (none: null)
        server.route("member/auth/getMemberAuthInfo", call -> server.find("memberAuth", "memberId", call.memberId));
    }

    /** The request's [name] when given, else [field] of [kept] (or ""). */
    private static String given(ShopServer.Call call, String name, JsonObject kept, String field) {
        String value = call.param(name);
        if (value != null && !value.isEmpty()) return value;
        return kept != null && kept.has(field) && !kept.get(field).isJsonNull() ? kept.get(field).getAsString() : "";
    }
}
