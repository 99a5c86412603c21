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
        for (JsonElement e : server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("memberId").getAsString().equals(call.memberId)
                    && (o.get("sumId").getAsString().equals(call.param("sumId")) || o.get("subId").getAsString().equals(call.param("subId")))) return o;
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "订单不存在");
    }

    private static JsonArray areaTree(ShopServer server, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("areas")) {
            JsonObject area = e.getAsJsonObject();
            if (!area.get("parentId").getAsString().equals(parentId)) continue;
            JsonObject node = area.deepCopy();
            node.add("children", areaTree(server, area.get("id").getAsString()));
            out.add(node);
        }
        return out;
    }

    /** The goods item (by its id) of one of the member's orders, with the order's subId added. */
    private static JsonObject orderItem(ShopServer server, String memberId, String id) {
        for (JsonElement e : server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("memberId").getAsString().equals(memberId)) continue;
            for (JsonElement sub : o.getAsJsonArray("orderSub")) {
                for (JsonElement g : sub.getAsJsonObject().getAsJsonArray("goodsInfo")) {
                    if (g.getAsJsonObject().get("id").getAsString().equals(id)) {
                        g.getAsJsonObject().add("subId", o.get("subId"));
                        return g.getAsJsonObject();
                    }
                }
            }
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "订单商品不存在");
    }

    private static JsonObject afterSale(ShopServer server, Call call) {
        for (JsonElement e : server.list("fnAfterSales")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("memberId").getAsString().equals(call.memberId) && c.get("id").getAsString().equals(call.param("id"))) return c;
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "售后单不存在");
    }

    /** The member's trade log entries of the types asked ("0" or none: all; "in"/"out": by direction), between the dates begin and end when given. */
    private static JsonArray tradeLogs(ShopServer server, Call call) {
        JsonArray types = call.body.has("tradeTypeFilters") && call.body.get("tradeTypeFilters").isJsonArray()
                ? call.body.getAsJsonArray("tradeTypeFilters") : new JsonArray();
        String begin = call.param("begin");
        String end = call.param("end");
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("fnTradeLogs")) {
            JsonObject log = e.getAsJsonObject();
            if (!log.get("memberId").getAsString().equals(call.memberId)) continue;
            String date = log.get("tradeTime").getAsString().substring(0, 10);
            if (begin != null && !begin.isEmpty() && date.compareTo(begin) < 0) continue;
            if (end != null && !end.isEmpty() && date.compareTo(end) > 0) continue;
            String direction = log.get("direction").getAsString().equals("increase") ? "in" : "out";
            if (types.size() == 0 || types.contains(new com.google.gson.JsonPrimitive("0")) || types.contains(log.get("tradeType"))
                    || types.contains(new com.google.gson.JsonPrimitive(direction))) out.add(log);
        }
        return out;
    }

    static void register(final ShopServer server) {
        // OrderViewModel.getOrderList: the member's orders of one status (0: all), with goods named goodsName when given
        server.route("order/auth/order/userOrderList", call -> {
            JsonArray records = new JsonArray();
            String status = call.param("status");
            String goodsName = call.param("goodsName");
            for (JsonElement e : server.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("memberId").getAsString().equals(call.memberId)) continue;
                if (goodsName != null && !o.get("orderGoodsInfo").toString().contains("\"goodsName\":\"" + goodsName)) continue;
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
        // AfterSaleViewModel.afterSalesApply: a new case for one order item, which then shows it (after-sales status 1)
        server.route("order/auth/orderReturn/apply", call -> {
            JsonObject item = orderItem(server, call.memberId, call.param("orderItemId"));
            JsonObject c = call.body.deepCopy();
            c.addProperty("id", String.valueOf(server.list("fnAfterSales").size() + 1));
            c.addProperty("memberId", call.memberId);
            c.addProperty("status", 1);
            c.add("goodsName", item.get("goodsName"));
            server.list("fnAfterSales").add(c);
            item.addProperty("afterSalesStatus", 1);
            item.add("afterSalesApplyId", c.get("id"));
            return c.get("id").getAsString();
        });
        // OrderViewModel.requestOrderAfterSalesStatus: may the item (id) start a case (after-sales status 0 or 2)
        server.route("order/auth/orderReturn/checkOrderReturnApply", call -> {
            int status = orderItem(server, call.memberId, call.param("id")).get("afterSalesStatus").getAsInt();
            if (status != 0 && status != 2) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "该商品不可申请售后");
            return new JsonObject();
        });
        // AfterSaleViewModel.getAfterSalesApplyDetail: the item (id) an application is made for
        server.route("order/auth/orderReturn/applyDetail", call -> {
            JsonObject item = orderItem(server, call.memberId, call.param("id"));
            JsonObject order = server.find("orders", "subId", item.get("subId").getAsString());
            JsonObject model = new JsonObject();
            model.add("orderItemId", item.get("id"));
            model.add("payAmount", item.get("payAmount"));
            model.add("goodsName", item.get("goodsName"));
            model.add("goodsImageUrl", item.get("skuImageUrl"));
            model.add("skuNum", item.get("skuNum"));
            model.add("storeName", order.get("storeName"));
            model.add("storeLogo", order.get("storeLogo"));
            model.add("phone", order.get("phone"));
            return model;
        });
        server.route("order/auth/orderReturn/reasonList", call -> server.list("fnReturnReasons"));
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
        // FinancialViewModel: the trade log's types, its entries (filters and dates as sent) and their sums (cents; out negative)
        server.route("financial/auth/store/tradeLog/filterTypes", call -> {
            JsonObject out = new JsonObject();
            out.add("tradeTypeFilters", server.list("fnTradeTypes"));
            return out;
        });
        server.route("financial/auth/store/tradeLog/page", call -> {
            JsonObject page = new JsonObject();
            page.add("records", tradeLogs(server, call));
            page.addProperty("hasNext", false);
            page.addProperty("next", "");
            return page;
        });
        server.route("financial/auth/store/tradeLog/detail", call -> {
            JsonObject log = server.find("fnTradeLogs", "id", call.param("id"));
            if (log == null || !log.get("memberId").getAsString().equals(call.memberId)) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "交易不存在");
            return log;
        });
        server.route("financial/auth/store/tradeLog/pageSum", call -> {
            long in = 0, out = 0;
            for (JsonElement e : tradeLogs(server, call)) {
                long amount = Long.parseLong(e.getAsJsonObject().get("changeAmount").getAsString());
                if (amount > 0) in += amount; else out += amount;
            }
            JsonObject sum = new JsonObject();
            sum.addProperty("date", "");
            sum.addProperty("in", String.valueOf(in));
            sum.addProperty("out", String.valueOf(out));
            return sum;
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
            JsonObject profile = own(server, "fnProfiles", call.memberId);
            profile.addProperty("cancelStatus", 1);
            profile.add("banReason", call.body.get("banReason"));
            profile.addProperty("cancelTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            return true;
        });
        server.route("member/auth/getCancelMemberStatus", call -> {
            JsonObject profile = own(server, "fnProfiles", call.memberId);
            JsonObject state = new JsonObject();
            state.add("status", profile.get("cancelStatus"));
            // what stops a cancellation: a store still open, or an order not yet received (status 1-3)
            JsonObject cant = new JsonObject();
            cant.addProperty("store", profile.get("storeOpen").getAsBoolean());
            boolean pending = false;
            for (JsonElement e : server.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                int status = o.get("status").getAsInt();
                pending |= o.get("memberId").getAsString().equals(call.memberId) && status >= 1 && status <= 3;
            }
            cant.addProperty("order", pending);
            state.add("cant", cant);
            return state;
        });
        // the member's cancellation: type 0 while one is pending (none: no type); the reasons offered; revoking it (status 2)
        server.route("member/auth/memberCancelInfo", call -> {
            JsonObject profile = own(server, "fnProfiles", call.memberId);
            JsonObject info = new JsonObject();
            info.add("phoneNumber", profile.get("phoneNumber"));
            if (profile.get("cancelStatus").getAsInt() != 1) return info;
            info.addProperty("type", 0);
            info.add("reason", profile.get("banReason"));
            info.add("createTime", profile.get("cancelTime"));
            return info;
        });
        server.route("member/auth/cancelMessage", call -> server.list("fnCancelReasons"));
        server.route("member/auth/cancelApply", call -> {
            JsonObject profile = own(server, "fnProfiles", call.memberId);
            if (profile.get("cancelStatus").getAsInt() != 1) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "没有注销申请");
            profile.addProperty("cancelStatus", 2);
            return true;
        });
        // MyInfoViewModel: the profile's choice lists, and the areas (of seed-amap's "areas") as a tree
        server.route("member/auth/memberInfo/getMemberInfoOpt", call -> server.data.get("fnMemberInfoOpt"));
        server.route("member/open/area/findTree", call -> areaTree(server, "0"));
        // OrderViewModel.getLateDeliveryDesc: no goods of this data ships late
        server.route("goods/auth/getLateDeliveryDesc", call -> new JsonObject());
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
