/* Part of the stand-in for the shop's backend (see ShopServer): the tab host's start fetches (home popups, app version, notice, rewards, rent notices), and the member's store application and service fee, paid at the cashier. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MainShellApi {
    private MainShellApi() {
    }

    static void register(final ShopServer server) {
        // yeahgo MainViewModel.publicAdImgs (type 2, the activity popup: members signed in) and newUserCoupon (type 5: new members only)
        server.route("public/option/adimgs", call -> {
            JsonArray out = new JsonArray();
            JsonObject member = call.memberId == null ? null : server.find("members", "id", call.memberId);
            String type = call.param("type");
            boolean allowed = member != null && (!"5".equals(type) || member.has("isNew") && member.get("isNew").getAsBoolean());
            for (JsonElement e : server.list("popupAds")) {
                if (allowed && e.getAsJsonObject().get("type").getAsString().equals(type)) out.add(e);
            }
            return out;
        });
        // health ApiServiceHealth.getRewardDialog: the member's first reward not yet taken (none: no amount)
        server.route("healthy/auth/consumerShareholder/rewardDialog", call -> {
            for (JsonElement e : server.list("consumerRewards")) {
                JsonObject reward = e.getAsJsonObject();
                if (reward.get("memberId").getAsString().equals(call.memberId) && !reward.get("taken").getAsBoolean()) return reward;
            }
            return new JsonObject();
        });
        // health ApiServiceHealth.getReward: the reward is taken
        server.route("healthy/auth/consumerShareholder/getReward", call -> {
            JsonObject reward = server.find("consumerRewards", "id", call.param("id"));
            if (reward == null || !reward.get("memberId").getAsString().equals(call.memberId)) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "奖励不存在");
            }
            reward.addProperty("taken", true);
            return true;
        });
        // yeahgo ApiServiceMain.getHealthOperatingForRent: the member's rent notices
        server.route("store/auth/hostingLease/popupForRent", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : server.list("rentPopups")) {
                if (e.getAsJsonObject().get("memberId").getAsString().equals(call.memberId)) out.add(e);
            }
            return out;
        });
        // yeahgo ApiServiceMain.getShopApply: the member's store application (none: no status)
        server.route("store/auth/memberShop/apply/get", call -> {
            JsonObject apply = server.find("shopApplies", "memberId", call.memberId);
            return apply == null ? new JsonObject() : apply;
        });
        // shopping ApiServiceShop.getApplyPay: the fee of the member's own store application (cashier type 3)
        server.route("store/auth/memberShop/apply/pay", call -> {
            JsonObject apply = server.find("shopApplies", "applyId", call.param("applyId"));
            if (apply == null || !apply.get("memberId").getAsString().equals(call.memberId)) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "申请不存在");
            }
            return pay(server, call, apply, apply.get("applyId").getAsString());
        });
        // shopping ApiServiceShop.getPayServiceFee (action "": the cashier's data) and payServiceFee (action "pay"): the member's service fee due
        server.route("store/auth/memberShop/payServiceFee", call -> {
            JsonObject fee = null;
            for (JsonElement e : server.list("serviceFees")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("memberId").getAsString().equals(call.memberId) && !f.get("paid").getAsBoolean() && fee == null) fee = f;
            }
            if (fee == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "暂无待缴服务费");
            if ("pay".equals(call.param("action"))) return pay(server, call, fee, fee.get("id").getAsString());
            JsonObject out = new JsonObject();
            out.add("orderId", fee.get("id"));
            out.add("orderSn", fee.get("id"));
            out.add("payAmount", fee.get("payAmount"));
            out.add("title", fee.get("title"));
            out.addProperty("currentTime", System.currentTimeMillis());
            return out;
        });
    }

    /** Pays what is due (its payAmount): the wallet at once with its pay password; the other ways answer no data for their service and leave it unpaid (PrepayBean). */
    private static JsonObject pay(ShopServer server, ShopServer.Call call, JsonObject due, String orderId) {
        if (due.get("paid").getAsBoolean()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "已支付");
        int payType = Integer.parseInt(call.param("payType"));
        long amount = due.get("payAmount").getAsLong();
        if (payType == 5) {
            ShoppingApi.walletPay(server, call, amount);
            due.addProperty("paid", true);
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderId", orderId);
        out.addProperty("orderSn", orderId);
        out.addProperty("payAmount", amount);
        out.addProperty("payType", payType);
        out.addProperty("prepayData", "");
        out.addProperty("currentTime", System.currentTimeMillis());
        return out;
    }

    /** cms/open/json/selByResourceKey of the tab host's keys (VERSIONUP, SYSTEMPOP): the seeded resource; other keys: null. */
    static JsonObject resource(ShopServer server, String key) {
        JsonObject resources = server.data.getAsJsonObject("cmsResources");
        if (resources == null || !resources.has(key)) return null;
        JsonObject out = new JsonObject();
        out.add("data", resources.get(key));
        out.addProperty("modifyFlag", 1);
        out.addProperty("name", key);
        out.addProperty("resourceKey", key);
        out.addProperty("timeVersion", System.currentTimeMillis());
        return out;
    }
}
