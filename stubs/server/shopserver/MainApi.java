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
            return page;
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
        // widget ApiCommonService.getRealNameInfo: the real-name details the member has given (none: null)
        server.route("member/auth/getMemberAuthInfo", call -> server.find("memberAuth", "memberId", call.memberId));
    }
}
