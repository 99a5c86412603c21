/* Part of the stand-in for the shop's backend (see ShopServer): the endpoints the H5 container calls (com.eldanor.web). */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WebApi {
    private WebApi() {
    }

    /**
     * What is shared goes back as ext; a shared goods (by skuId, of the catalogue or the group goods) gives the card its
     * name, prices and picture, a shared group what it still lacks, and the sharing member's nickname.
     */
    private static void goodsShare(ShopServer server, ShopServer.Call call, JsonObject share) {
        JsonElement asked = call.body.get("shareParams");
        if (asked == null || !asked.isJsonObject()) return;
        JsonObject p = asked.getAsJsonObject();
        share.addProperty("ext", p.toString());
        String skuId = p.has("skuId") ? p.get("skuId").getAsString() : "";
        JsonObject goods = server.find("cartGoods", "skuId", skuId);
        if (goods == null) goods = server.find("groupGoods", "skuId", skuId);
        if (goods == null) return;
        JsonObject card = share.has("shareParams") ? share.getAsJsonObject("shareParams") : new JsonObject();
        card.add("goodsName", goods.get("goodsName"));
        card.add("goodsSaleMinPrice", goods.get(goods.has("activityPrice") ? "activityPrice" : "salePrice"));
        card.add("goodsMarketPrice", goods.get("marketPrice"));
        JsonObject member = server.find("members", "id", call.memberId);
        if (member != null) card.add("nickName", member.get("nickName"));
        JsonObject group = p.has("objectId") ? server.find("buyGroups", "groupId", p.get("objectId").getAsString()) : null;
        if (group != null) card.addProperty("distanceNum", Math.max(0, group.get("groupNum").getAsInt() - group.getAsJsonArray("joinMemberArr").size()));
        share.add("shareParams", card);
        // the goods' own promotion texts, which the share offers as 分享文案
        if (goods.has("shareContent")) {
            JsonObject ext = new JsonObject();
            ext.add("shareContent", goods.get("shareContent"));
            share.add("goodsExt", ext);
        }
    }

    /** A body field as the backend binds an integer (a page's numbers come through the app's Gson maps as 9.0). */
    private static String whole(ShopServer.Call call, String name) {
        String value = call.param(name);
        return value == null ? null : value.replaceAll("\\.0+$", "");
    }

    static void register(final ShopServer server) {
        // widget ApiShareService.getShareBean: the share content of one item, from the template of its paramId
        server.route("share/option/shareParam/queryShareContent", call -> {
            JsonObject template = server.find("webShareTemplates", "paramId", whole(call, "paramId"));
            if (template == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "参数异常");
            JsonObject share = template.deepCopy();
            share.remove("paramId");
            String no = whole(call, "shareObjectNo");
            // the share parameters the app sends (a station, the sharer ...) go with the shared page
            StringBuilder url = new StringBuilder(template.get("shareUrl").getAsString() + "?id=" + (no == null ? "" : no));
            JsonElement params = call.body.get("shareParams");
            if (params != null && params.isJsonObject()) {
                for (java.util.Map.Entry<String, JsonElement> e : params.getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonPrimitive()) continue;
                    try {
                        url.append('&').append(e.getKey()).append('=').append(java.net.URLEncoder.encode(e.getValue().getAsString(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException x) {
                        throw new IllegalStateException(x);
                    }
                }
            }
            share.addProperty("shareUrl", url.toString());
            share.addProperty("contentType", call.param("contentType") == null ? 0 : Integer.parseInt(whole(call, "contentType")));
            goodsShare(server, call, share);
            return share;
        });
        // widget ApiShareService.getContractPayInfo: the contract being approved for this order type
        server.route("activity/auth/payment/detail", call -> {
            for (JsonElement e : server.list("webContracts")) {
                JsonObject contract = e.getAsJsonObject();
                if (contract.get("memberId").getAsString().equals(call.memberId)
                        && contract.get("orderType").getAsString().equals(call.param("orderType"))) return contract;
            }
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "未找到合同");
        });
        // widget ApiCommonService.getContract / getContractByCompany: a new contract to sign, kept in "webSignings"
        ShopServer.Endpoint sign = call -> {
            String businessId = call.param("businessId");
            if (businessId == null || businessId.isEmpty()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "参数异常");
            JsonObject contract = new JsonObject();
            contract.addProperty("customerId", call.memberId);
            contract.addProperty("contractId", (call.path.endsWith("genCompanyContract") ? "C-" : "P-") + businessId);
            contract.addProperty("signUrl", server.data.get("webSignPage").getAsString() + "?contractId=" + contract.get("contractId").getAsString());
            server.list("webSignings").add(contract);
            return contract;
        };
        server.route("public/auth/contract/genContract", sign);
        server.route("public/auth/contract/genCompanyContract", sign);
    }
}
