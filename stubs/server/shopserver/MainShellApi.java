/* Part of the stand-in for the shop's backend (see ShopServer): the tab host's start fetches (home popups, app version, notice, rewards, rent notices). */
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
