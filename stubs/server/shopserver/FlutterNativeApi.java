/* Part of the stand-in for the shop's backend (see ShopServer): the endpoints of the native "mine" pages (com.eldanor.flutter_native). */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import shopserver.ShopServer.Call;

final class FlutterNativeApi {
    private FlutterNativeApi() {
    }

    private static final String[] SWITCHES = {"swVoice", "swShake", "swPurchase", "swSeckill", "swRemind"};

    /** The member's message switches: the seeded defaults until the member changes one. */
    private static JsonObject config(ShopServer server, String memberId) {
        JsonObject configs = server.data.getAsJsonObject("fnSystemConfigs");
        if (!configs.has(memberId)) configs.add(memberId, server.data.getAsJsonObject("fnSystemConfigDefaults").deepCopy());
        return configs.getAsJsonObject(memberId);
    }


    /** The member's own record under key (an account, a profile), made from the seeded template on first use. */
    private static JsonObject own(ShopServer server, String key, String memberId) {
        JsonObject all = server.data.getAsJsonObject(key);
        if (!all.has(memberId)) all.add(memberId, server.data.getAsJsonObject(key + "Template").deepCopy());
        return all.getAsJsonObject(memberId);
    }

    private static JsonObject order(ShopServer server, Call call) {
        for (JsonElement e : server.list("fnOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("memberId").getAsString().equals(call.memberId)
                    && (o.get("sumId").getAsString().equals(call.param("sumId")) || o.get("subId").getAsString().equals(call.param("subId")))) return o;
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "订单不存在");
    }

    private static JsonObject afterSale(ShopServer server, Call call) {
        for (JsonElement e : server.list("fnAfterSales")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("memberId").getAsString().equals(call.memberId) && c.get("id").getAsString().equals(call.param("id"))) return c;
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "售后单不存在");
    }

    static void register(final ShopServer server) {
        // OrderViewModel.getOrderList: the member's orders of one status (0: all), newest first
        server.route("order/auth/order/userOrderList", call -> {
            JsonArray records = new JsonArray();
            String status = call.param("status");
            for (JsonElement e : server.list("fnOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("memberId").getAsString().equals(call.memberId)) continue;
                if (status == null || status.equals("0") || o.get("status").getAsString().equals(status)) records.add(o);
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", records.size());
            page.addProperty("hasNext", false);
            page.addProperty("next", "");
            return page;
        });
        // OrderViewModel.getOrderDetail: by sumId or subId
        server.route("order/auth/order/orderDetail", call -> order(server, call));
        // AfterSaleViewModel.afterSalesApply: a new case for one order item
        server.route("order/auth/orderReturn/apply", call -> {
            JsonObject c = call.body.deepCopy();
            c.addProperty("id", String.valueOf(server.list("fnAfterSales").size() + 1));
            c.addProperty("memberId", call.memberId);
            c.addProperty("status", 1);
            server.list("fnAfterSales").add(c);
            return c.get("id").getAsString();
        });
        // AfterSaleViewModel.afterSalesDetail / afterSalesRevoke: a case of the member (revoked: status 5)
        server.route("order/auth/orderReturn/orderReturnDetail", call -> afterSale(server, call));
        server.route("order/auth/orderReturn/revoke", call -> {
            JsonObject c = afterSale(server, call);
            if (c.get("status").getAsInt() == 5) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "售后单已撤销");
            c.addProperty("status", 5);
            return true;
        });
        // FinancialViewModel: the store account, its withdraw card and pay password
        server.route("financial/auth/store/account/info", call -> own(server, "fnAccounts", call.memberId));
        server.route("financial/auth/store/withdrawCard/query", call -> {
            JsonObject account = own(server, "fnAccounts", call.memberId);
            return account.has("card") ? account.get("card") : null;
        });
        server.route("financial/auth/store/withdrawCard/bind", call -> {
            if (call.param("cardNo") == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "参数异常");
            own(server, "fnAccounts", call.memberId).add("card", call.body.deepCopy());
            return true;
        });
        server.route("financial/auth/store/withdrawCard/unbind", call -> {
            own(server, "fnAccounts", call.memberId).remove("card");
            return true;
        });
        server.route("financial/auth/store/account/password/update", call -> {
            JsonObject account = own(server, "fnAccounts", call.memberId);
            String old = account.has("payPassword") ? account.get("payPassword").getAsString() : null;
            if (old != null && call.param("verifyCode") == null && !old.equals(call.param("oldPayPassword"))) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "原支付密码错误");
            }
            account.addProperty("payPassword", call.param("payPassword"));
            return true;
        });
        server.route("financial/auth/store/account/password/check", call -> {
            JsonObject account = own(server, "fnAccounts", call.memberId);
            if (!account.has("payPassword") || !account.get("payPassword").getAsString().equals(call.param("payPassword"))) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "支付密码错误");
            }
            return true;
        });
        // MyInfoViewModel: the profile and its changes (only the fields sent)
        server.route("member/auth/memberInfo/getMemberInfoMiz", call -> own(server, "fnProfiles", call.memberId));
        server.route("member/auth/memberInfo/modifyMemberInfo", call -> {
            JsonObject profile = own(server, "fnProfiles", call.memberId);
            for (String name : call.body.keySet()) {
                if (!call.body.get(name).isJsonNull()) profile.add(name, call.body.get(name));
            }
            return true;
        });
        // AppSettingViewModel: cancelling the account (status 1: applied, 2: revoked)
        server.route("member/auth/cancelMember", call -> {
            own(server, "fnProfiles", call.memberId).addProperty("cancelStatus", 1);
            return true;
        });
        server.route("member/auth/getCancelMemberStatus", call -> {
            JsonObject state = new JsonObject();
            state.add("status", own(server, "fnProfiles", call.memberId).get("cancelStatus"));
            return state;
        });
        // AppSettingViewModel.getSystemConfig: the message switches
        server.route("member/auth/system/getConfig", call -> config(server, call.memberId));
        // AppSettingViewModel.setSystemConfig: each switch sent is kept (0 off, 1 on)
        server.route("member/auth/system/changeConfig", call -> {
            JsonObject config = config(server, call.memberId);
            for (String name : SWITCHES) {
                String value = call.param(name);
                if (value == null) continue;
                if (!value.equals("0") && !value.equals("1")) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "参数异常");
                config.addProperty(name, Integer.parseInt(value));
            }
            return true;
        });
    }
}
