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


    /** The member's own record under key (an account, a profile), made from the seeded template on first use, with the member's own nickname and phone where the template has them. */
    private static JsonObject own(ShopServer server, String key, String memberId) {
        JsonObject all = server.data.getAsJsonObject(key);
        if (!all.has(memberId)) {
            JsonObject made = server.data.getAsJsonObject(key + "Template").deepCopy();
            JsonObject member = server.find("members", "id", memberId);
            for (String name : new String[]{"nickName", "phoneNumber"}) {
                if (member != null && made.has(name) && member.has(name)) made.add(name, member.get(name));
            }
            all.add(memberId, made);
        }
        return all.getAsJsonObject(memberId);
    }

    /** The app's code for a wrong pay password (ErrorModel.PAYMENT_PASSWORD_ERROR). */
    static final int PAYMENT_PASSWORD_ERROR = 21310;

    private static void checkPayPassword(ShopServer server, Call call) {
        JsonObject account = own(server, "fnAccounts", call.memberId);
        if (!account.has("payPassword") || !account.get("payPassword").getAsString().equals(call.param("payPassword"))) {
            throw new ShopServer.ApiError(PAYMENT_PASSWORD_ERROR, "支付密码错误，请重试");
        }
    }

    /** The account's field a withdraw of this kind is taken from (WithdrawType). */
    private static String balanceField(String type) {
        if ("goodsAmount".equals(type)) return "balanceAvailable";
        if ("commission".equals(type)) return "commissionAvailable";
        if ("newCommission".equals(type)) return "sumNewCommission";
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "请选择提现类型");
    }

    /** A withdraw of amount (cents) of one kind: within that kind's balance, to a bound card; its fee and what is paid out. */
    private static JsonObject calculate(ShopServer server, Call call) {
        JsonObject account = own(server, "fnAccounts", call.memberId);
        String field = balanceField(call.param("type"));
        long amount = Long.parseLong(call.param("amount"));
        if (!account.has("card")) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "请先绑定银行卡");
        if (amount <= 0) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "提现金额需大于0");
        if (amount > account.get(field).getAsLong()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "可提现余额不足");
        long fee = amount * server.data.getAsJsonObject("fnWithdrawFeeRates").get(call.param("type")).getAsLong() / 1000;
        JsonObject sum = new JsonObject();
        sum.addProperty("amount", String.valueOf(amount));
        sum.add("balance", account.get("balanceAvailable"));
        sum.add("commission", account.get("commissionAvailable"));
        sum.addProperty("fee", String.valueOf(fee));
        sum.addProperty("realAmount", String.valueOf(amount - fee));
        return sum;
    }

    /** A withdraw applied with the pay password, to the account named: the kind's balance goes down, a withdraw record and a trade log entry are kept. */
    private static JsonObject withdraw(ShopServer server, Call call, String accountName) {
        JsonObject sum = calculate(server, call);
        JsonObject account = own(server, "fnAccounts", call.memberId);
        String field = balanceField(call.param("type"));
        long amount = sum.get("amount").getAsLong();
        account.addProperty(field, String.valueOf(account.get(field).getAsLong() - amount));
        String sn = "W" + (server.list("fnWithdraws").size() + 1) + "-" + call.memberId;
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        JsonObject withdraw = new JsonObject();
        withdraw.addProperty("sn", sn);
        withdraw.addProperty("memberId", call.memberId);
        withdraw.addProperty("status", "apply");
        withdraw.addProperty("amount", String.valueOf(amount));
        withdraw.add("fee", sum.get("fee"));
        withdraw.addProperty("type", call.param("type"));
        withdraw.addProperty("withdrawAccountName", accountName);
        server.list("fnWithdraws").add(withdraw);
        JsonObject log = new JsonObject();
        log.addProperty("memberId", call.memberId);
        log.addProperty("id", "L" + sn);
        log.addProperty("changeAmount", String.valueOf(-amount));
        log.addProperty("direction", "decrease");
        log.addProperty("tradeName", "提现");
        log.addProperty("tradeType", "withdraw");
        log.addProperty("tradeSn", sn);
        log.addProperty("billNo", sn);
        log.addProperty("tradeTime", now);
        log.add("fee", sum.get("fee"));
        log.add("realAmount", sum.get("realAmount"));
        log.add("toAccount", withdraw.get("withdrawAccountName"));
        server.list("fnTradeLogs").add(log);
        return withdraw;
    }

    /** The member's real-name record (seed-main's "memberAuth"). */
    private static JsonObject realName(ShopServer server, String memberId) {
        JsonObject auth = server.find("memberAuth", "memberId", memberId);
        if (auth == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "请先完成实名认证");
        return auth;
    }

    /** The phone number sent, which must be the member's own. */
    private static void ownPhone(ShopServer server, Call call) {
        JsonObject member = server.find("members", "id", call.memberId);
        if (member == null || !member.get("phoneNumber").getAsString().equals(call.param("phoneNumber"))) {
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "手机号与当前账号不符");
        }
    }

    private static java.util.List<JsonObject> unSettles(ShopServer server, String memberId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : server.list("fnUnSettles")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String tail(String cardNo) {
        return cardNo.substring(Math.max(0, cardNo.length() - 4));
    }

    /** One area as the bank card's area picker reads it. */
    private static JsonObject area(JsonObject area) {
        JsonObject out = new JsonObject();
        out.add("id", area.get("id"));
        out.add("value", area.get("id"));
        out.add("title", area.get("name"));
        out.add("cities", new JsonArray());
        return out;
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

    /** The member's trade log entries of the types asked ("0" or none: all; "in"/"out": by direction; "deposit": of the deposit account), between the dates begin and end when given. */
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
                    || types.contains(new com.google.gson.JsonPrimitive(direction)) || log.has("accountType") && types.contains(log.get("accountType"))) out.add(log);
        }
        return out;
    }

    static void register(final ShopServer server) {
        // the upload configs of the mine pages' pictures (avatar, signature, ID and bank card photos), beside the seeded ones
        server.list("uploadConfigs").addAll(server.list("fnUploadConfigs"));
        // AboutUsActivity: the "about" rows, the cms resource ABOUTMESSAGE
        server.data.getAsJsonObject("cmsResources").add("ABOUTMESSAGE", server.data.get("fnAboutUs"));
        // BindPhoneActivity: a code sent to the member's own phone (phoneType 1: the old number), which, checked, opens the change;
        // smsLimitTime is the seconds before another may be asked for
        server.route("member/auth/getAuthCodePhone", call -> {
            ownPhone(server, call);
            JsonObject sent = new JsonObject();
            sent.add("smsLimitTime", LoginApi.sendCode(server, call.param("phoneNumber")).get("vcodeLimitTime"));
            return sent;
        });
        server.route("member/auth/checkAuthCodePhone", call -> {
            ownPhone(server, call);
            LoginApi.checkCode(server, call.param("phoneNumber"), call.param("code"));
            return true;
        });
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
        // AfterSaleViewModel.afterSalesApply: a new case for one order item, which then shows it (after-sales status 1);
        // the case waits for the store (schedule status 1) and claims the item's quantity
        server.route("order/auth/orderReturn/apply", call -> {
            JsonObject item = orderItem(server, call.memberId, call.param("orderItemId"));
            JsonObject c = call.body.deepCopy();
            // an id names the member's open case that is changed (修改申请): it keeps its id and takes the new application
            JsonObject open = call.param("id") == null ? null : server.find("fnAfterSales", "id", call.param("id"));
            if (open != null && open.get("memberId").getAsString().equals(call.memberId) && open.get("status").getAsInt() != 5) {
                server.list("fnAfterSales").remove(open);
                c.addProperty("changes", (open.has("changes") ? open.get("changes").getAsInt() : 0) + 1); // how often it was changed
            } else c.addProperty("id", String.valueOf(server.list("fnAfterSales").size() + 1));
            c.addProperty("memberId", call.memberId);
            c.addProperty("status", 1);
            c.addProperty("scheduleStatus", 1);
            c.add("returnNum", item.get("skuNum"));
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
            // the item's open case, which a new application changes, keeping its type
            JsonObject open = item.has("afterSalesApplyId") ? server.find("fnAfterSales", "id", item.get("afterSalesApplyId").getAsString()) : null;
            if (open != null && open.get("status").getAsInt() != 5) for (String key : new String[]{"id", "afterSalesType"}) model.add(key, open.get(key));
            return model;
        });
        server.route("order/auth/orderReturn/reasonList", call -> server.list("fnReturnReasons"));
        // AfterSaleViewModel.afterSalesDetail / afterSalesRevoke: a case of the member, which may be changed ("update")
        // until it has been changed ten times (revoked: status 5, and its item may be applied for again: after-sales closed, 2)
        server.route("order/auth/orderReturn/orderReturnDetail", call -> {
            JsonObject c = afterSale(server, call).deepCopy();
            c.addProperty("update", !c.has("changes") || c.get("changes").getAsInt() < 10);
            return c;
        });
        server.route("order/auth/orderReturn/revoke", call -> {
            JsonObject c = afterSale(server, call);
            if (c.get("status").getAsInt() == 5) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "售后单已撤销");
            c.addProperty("status", 5);
            c.addProperty("scheduleStatus", 20); // as the detail reads it: closed
            orderItem(server, call.memberId, c.get("orderItemId").getAsString()).addProperty("afterSalesStatus", 2);
            return true;
        });
        // ExpressPickerActivity: the courier companies (seed fnExpressCompanies)
        server.route("express/open/getExpressCompanyList", call -> {
            JsonObject out = new JsonObject();
            out.add("companyList", server.list("fnExpressCompanies"));
            return out;
        });
        // AfterSalesDeliverActivity: the goods sent back by courier while the case waits for them (9), which then waits for the store (10)
        server.route("order/auth/orderReturn/deliverGoods", call -> {
            JsonObject c = afterSale(server, call);
            if (!c.has("scheduleStatus") || c.get("scheduleStatus").getAsInt() != 9) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "当前售后单无需填写发货单");
            if (call.param("shippingCode") == null || call.param("expressType") == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "参数异常");
            JsonObject shipped = new JsonObject();
            for (String name : new String[] {"shippingCode", "expressType", "expressName"}) {
                c.addProperty(name, call.param(name));
                shipped.addProperty(name, call.param(name));
            }
            c.addProperty("scheduleStatus", 10);
            // the negotiation history's entry: the buyer sent the goods back (optType 10)
            JsonObject entry = new JsonObject();
            entry.add("returnApplyId", c.get("id"));
            entry.addProperty("optType", 10);
            entry.add("orderSn", c.get("orderSn"));
            entry.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            entry.add("parameterMap", shipped);
            server.list("fnAfterSalesHistory").add(entry);
            return true;
        });
        // AfterSalesHistoryActivity: the negotiation history of one of the member's cases (id)
        server.route("order/auth/orderReturn/findReturnRecord", call -> {
            String id = afterSale(server, call).get("id").getAsString();
            JsonArray out = new JsonArray();
            for (JsonElement e : server.list("fnAfterSalesHistory")) {
                if (e.getAsJsonObject().get("returnApplyId").getAsString().equals(id)) out.add(e);
            }
            return out;
        });
        // FinancialViewModel: the store account, its withdraw card and pay password
        // the account as the pages read it: a password set or not (never the password), the bound card's bank, status normal
        server.route("financial/auth/store/account/info", call -> {
            JsonObject account = own(server, "fnAccounts", call.memberId).deepCopy();
            account.addProperty("isSetPassword", account.has("payPassword"));
            account.remove("payPassword");
            account.remove("verifiedCode");
            JsonObject card = account.has("card") ? account.remove("card").getAsJsonObject() : null;
            account.addProperty("withdrawCardName", card == null ? "" : card.get("bankName").getAsString());
            account.addProperty("withdrawCard", card == null ? "" : card.get("cardNo").getAsString());
            long unSettle = 0;
            for (JsonObject e : unSettles(server, call.memberId)) unSettle += e.get("amount").getAsLong();
            account.addProperty("unSettle", String.valueOf(unSettle));
            account.addProperty("status", "normal");
            account.addProperty("memo", "");
            if (!account.has("withdrawOtherSwitch")) account.addProperty("withdrawOtherSwitch", false);
            return account;
        });
        // AccountsUnsettleActivity: the member's amounts not yet settled, 20 (size) a page from the cursor next
        server.route("financial/auth/store/account/unSettlePage", call -> {
            java.util.List<JsonObject> all = unSettles(server, call.memberId);
            int from = call.param("next") == null || call.param("next").isEmpty() ? 0 : Integer.parseInt(call.param("next"));
            int to = Math.min(all.size(), from + Integer.parseInt(call.param("size")));
            JsonArray records = new JsonArray();
            for (JsonObject e : all.subList(Math.min(from, to), to)) records.add(e);
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("hasNext", to < all.size());
            page.addProperty("next", String.valueOf(to));
            return page;
        });
        // AccountsVerifySmsCodeActivity: the code is sent (kept by LoginApi) to the phone given; 13 binds a card, 10 resets the pay password
        server.route("message/open/sms/vcode/send", call -> LoginApi.sendCode(server, call.param("phoneNumber")));
        // BankPickerActivity, AddBankCardActivity: the banks cards may be of, and the provinces with their cities (seed-amap's "areas")
        server.route("cms/open/banks/findAllBanks", call -> server.list("fnBanks"));
        // AddBankCardActivity: a card number's bank and the province and city it was opened in, by its leading digits (seed fnCardBins)
        server.route("cms/open/bankCard/findByKaHao", call -> {
            String number = call.param("kahao");
            for (JsonElement e : server.list("fnCardBins")) {
                JsonObject bin = e.getAsJsonObject();
                if (number == null || !number.startsWith(bin.get("bin").getAsString())) continue;
                JsonObject bank = server.find("fnBanks", "bankCode", bin.get("bankCode").getAsString());
                JsonObject province = area(server.find("areas", "id", bin.get("provinceId").getAsString()));
                JsonObject found = bank.deepCopy();
                found.add("formatBankName", bank.get("bankName"));
                found.addProperty("brand", "");
                found.addProperty("logo", "");
                found.addProperty("cardNum", number);
                found.add("cardType", bin.get("cardType"));
                found.add("title", province.get("title"));
                found.addProperty("value", province.get("value").getAsString());
                JsonObject city = area(server.find("areas", "id", bin.get("cityId").getAsString()));
                city.addProperty("value", city.get("value").getAsString());
                found.add("city", city);
                return found;
            }
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "未能识别该卡号，请手动选择开户行");
        });
        server.route("cms/open/area/findAllArea", call -> {
            JsonArray provinces = new JsonArray();
            for (JsonElement p : server.list("areas")) {
                if (p.getAsJsonObject().get("parentId").getAsInt() != 0) continue;
                JsonObject province = area(p.getAsJsonObject());
                for (JsonElement c : server.list("areas")) {
                    if (c.getAsJsonObject().get("parentId").getAsString().equals(p.getAsJsonObject().get("id").getAsString())) {
                        province.getAsJsonArray("cities").add(area(c.getAsJsonObject()));
                    }
                }
                provinces.add(province);
            }
            return provinces;
        });
        // withdraw of earnings to one's own card (collType 1) or another's (2): the payee's age by the ID card number (seed fnWithdrawAges), and a certified real name
        server.route("financial/auth/store/withdraw/checkAge", call -> {
            String idcard = "1".equals(call.param("collType")) ? realName(server, call.memberId).get("idcard").getAsString() : call.param("idcardNo");
            JsonObject ages = server.data.getAsJsonObject("fnWithdrawAges");
            java.time.LocalDate born = java.time.LocalDate.parse(idcard.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            int age = java.time.Period.between(born, java.time.LocalDate.now()).getYears();
            JsonObject check = new JsonObject();
            check.addProperty("ageLimit", age < ages.get("min").getAsInt() || age > ages.get("max").getAsInt());
            check.addProperty("tips", "收益提现的收款人需年满" + ages.get("min").getAsInt() + "周岁且不超过" + ages.get("max").getAsInt() + "周岁");
            return check;
        });
        server.route("financial/auth/store/withdraw/checkFaceAuth", call -> {
            JsonObject check = new JsonObject();
            JsonObject auth = realName(server, call.memberId);
            check.addProperty("faceAuth", auth.has("isIdcardAuth") && auth.get("isIdcardAuth").getAsInt() == 1);
            check.addProperty("tips", "请先完成实名认证");
            return check;
        });
        // the task settlement bill of an earnings withdraw, signed with the member's saved signature once there is one
        server.route("financial/auth/store/withdraw/getWithdrawPreSettleBill", call -> {
            JsonObject sum = calculate(server, call);
            JsonObject account = own(server, "fnAccounts", call.memberId);
            JsonObject auth = realName(server, call.memberId);
            JsonObject member = server.find("members", "id", call.memberId);
            JsonObject card = account.getAsJsonObject("card");
            boolean own = "1".equals(call.param("collType"));
            JsonObject bill = new JsonObject();
            bill.add("applyName", auth.get("realName"));
            bill.add("applyIdcardNo", auth.get("idcard"));
            bill.addProperty("applyMobile", member == null ? "" : member.get("phoneNumber").getAsString());
            bill.add("receiverName", own ? auth.get("realName") : call.body.get("realName"));
            bill.add("receiverIdcardNo", own ? auth.get("idcard") : call.body.get("idcardNo"));
            bill.add("receiverMobile", own ? bill.get("applyMobile") : call.body.get("mobile"));
            bill.add("bankAccount", own ? card.get("cardNo") : call.body.get("cardNo"));
            bill.add("bankName", own ? card.get("bankName") : call.body.get("cardType"));
            JsonObject line = new JsonObject();
            line.addProperty("goodsName", "收益提现");
            line.addProperty("quantity", "1");
            // the bill's amounts are in yuan (its 元 columns); the sum is in cents
            for (String[] cell : new String[][] {{"price", "amount"}, {"amount", "amount"}, {"fee", "fee"}, {"realAmount", "realAmount"}}) {
                line.addProperty(cell[0], String.format("%.2f", sum.get(cell[1]).getAsLong() / 100.0));
            }
            JsonArray details = new JsonArray();
            details.add(line);
            // the bill's foot (the page heads it itself): the lines' total, this withdraw's share of it, what is left for the
            // next withdraw (nothing: the one line is all withdrawn now), then this withdraw's pre-tax income
            for (String name : new String[] {"总计", "本次提现", "下次提现到账"}) {
                JsonObject row = line.deepCopy();
                row.addProperty("goodsName", name);
                row.remove("price");
                if (name.startsWith("下次")) {
                    row.remove("quantity");
                    for (String cell : new String[] {"amount", "fee", "realAmount"}) row.addProperty(cell, "0.00");
                }
                details.add(row);
            }
            JsonObject total = new JsonObject();
            total.addProperty("goodsName", "本次提现税前收入总计");
            total.add("realAmount", line.get("realAmount"));
            details.add(total);
            bill.add("settleBillDetails", details);
            for (String name : new String[] {"signUrl", "signTime"}) {
                bill.addProperty(name, account.has(name) ? account.get(name).getAsString() : "");
            }
            bill.addProperty("signDate", bill.get("signTime").getAsString().split(" ")[0]);
            return bill;
        });
        server.route("financial/auth/account/saveSign", call -> {
            if (call.param("signUrl") == null || call.param("signUrl").isEmpty()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "请先手写签名");
            JsonObject account = own(server, "fnAccounts", call.memberId);
            account.addProperty("signUrl", call.param("signUrl"));
            account.addProperty("signTime", call.param("signTime"));
            return true;
        });
        // withdraw: what the amount (cents) of one kind comes to, less its fee (seed fnWithdrawFeeRates, per mille)
        server.route("financial/auth/store/withdraw/calculate", call -> calculate(server, call));
        // withdraw applied with the pay password: the kind's balance goes down, a withdraw record and a trade log entry are kept
        server.route("financial/auth/store/withdraw/apply", call -> {
            checkPayPassword(server, call);
            JsonObject card = own(server, "fnAccounts", call.memberId).getAsJsonObject("card");
            return withdraw(server, call, card == null ? "" : card.get("bankName").getAsString() + "(" + tail(card.get("cardNo").getAsString()) + ")");
        });
        // withdraw of earnings to another person's card: a new application (WithdrawApplyOtherActivity) is kept for audit
        // (auditStatus 1; 2 rejected, 3 approved), one approved before is used as it stands (useAudited); the amount is taken as above
        server.route("financial/auth/store/withdraw/applyOther", call -> {
            checkPayPassword(server, call);
            if ("goodsAmount".equals(call.param("type"))) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "货款可提现金额仅限提现到个人银行卡");
            String cardNo = call.param("cardNo");
            if (cardNo == null || call.param("realName") == null || call.param("idcardNo") == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "参数异常");
            JsonObject apply = null;
            for (JsonElement e : server.list("fnOtherApplies")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("memberId").getAsString().equals(call.memberId) && a.get("cardNo").getAsString().equals(cardNo) && a.get("auditStatus").getAsInt() == 3) apply = a;
            }
            if ("true".equals(call.param("useAudited"))) {
                if (apply == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "该代收银行卡未审核通过");
            } else {
                apply = call.body.deepCopy();
                for (String name : new String[] {"amount", "type", "payPassword", "platformType", "useAudited"}) apply.remove(name);
                apply.addProperty("id", "A" + (server.list("fnOtherApplies").size() + 1) + "-" + call.memberId);
                apply.addProperty("memberId", call.memberId);
                apply.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                apply.addProperty("auditStatus", 1);
                apply.addProperty("auditStatusDesc", "审核中");
                server.list("fnOtherApplies").add(apply);
            }
            JsonObject withdraw = withdraw(server, call, call.param("cardType") + "(" + tail(cardNo) + ")" + call.param("realName"));
            withdraw.add("applyId", apply.get("id"));
            return withdraw;
        });
        // the member's applications to withdraw to another person, newest first
        server.route("financial/auth/store/withdraw/applyOtherList", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : server.list("fnOtherApplies")) {
                if (e.getAsJsonObject().get("memberId").getAsString().equals(call.memberId)) out.add(e);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) newestFirst.add(out.get(i));
            return newestFirst;
        });
        server.route("financial/auth/store/withdrawCard/query", call -> {
            JsonObject account = own(server, "fnAccounts", call.memberId);
            return account.has("card") ? account.get("card") : null;
        });
        // a card is bound with the SMS code sent to its phone; unbound with the pay password
        server.route("financial/auth/store/withdrawCard/bind", call -> {
            if (call.param("cardNo") == null || call.param("bankName") == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "参数异常");
            LoginApi.checkCode(server, call.param("mobile"), call.param("verifyCode"));
            JsonObject card = call.body.deepCopy();
            card.remove("verifyCode");
            card.addProperty("id", "C" + call.memberId + "-" + call.param("cardNo"));
            card.add("cardNoSource", call.body.get("cardNo"));
            card.add("cardName", call.body.get("realname"));
            card.addProperty("cardType", "debit");
            own(server, "fnAccounts", call.memberId).add("card", card);
            return true;
        });
        server.route("financial/auth/store/withdrawCard/unbind", call -> {
            JsonObject account = own(server, "fnAccounts", call.memberId);
            if (!account.has("card") || !account.getAsJsonObject("card").get("id").getAsString().equals(call.param("id"))) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "银行卡不存在");
            }
            checkPayPassword(server, call);
            account.remove("card");
            return true;
        });
        server.route("financial/auth/store/account/password/update", call -> {
            JsonObject account = own(server, "fnAccounts", call.memberId);
            String old = account.has("payPassword") ? account.get("payPassword").getAsString() : null;
            String code = call.param("verifyCode");
            if (code != null && !(account.has("verifiedCode") && account.remove("verifiedCode").getAsString().equals(code))) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "验证码错误或已失效");
            }
            if (old != null && code == null && !old.equals(call.param("oldPayPassword"))) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "原支付密码错误");
            }
            account.addProperty("payPassword", call.param("payPassword"));
            return true;
        });
        // forgotten pay password: the SMS code sent to the member's phone, once checked, lets the password be set anew
        server.route("financial/auth/store/account/password/verifyCode", call -> {
            JsonObject member = server.find("members", "id", call.memberId);
            LoginApi.checkCode(server, member == null ? null : member.get("phoneNumber").getAsString(), call.param("verifyCode"));
            own(server, "fnAccounts", call.memberId).addProperty("verifiedCode", call.param("verifyCode"));
            return true;
        });
        server.route("financial/auth/store/account/password/check", call -> {
            checkPayPassword(server, call);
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
        // RealAuthActivity: the real name with the ID card's number and pictures; the member is certified
        server.route("member/auth/insertOrUpdateMemberReal", call -> {
            JsonObject auth = server.findOrAdd("memberAuth", "memberId", call.memberId);
            auth.addProperty("realName", call.param("realName"));
            auth.addProperty("idcard", call.param("idcard"));
            auth.addProperty("idcardFrontUrl", call.param("idcardFrontUrl"));
            auth.addProperty("idcardReverseUrl", call.param("idCardBackImageUrl"));
            auth.addProperty("certified", true);
            auth.addProperty("isIdcardAuth", 1);
            return true;
        });
        // MyInfoActivity's pickers: the profile's details (all sent on each save; a null one is left as it was)
        server.route("member/auth/memberInfo/updateMemberExpandInfo", call -> {
            JsonObject profile = own(server, "fnProfiles", call.memberId);
            for (String name : call.body.keySet()) {
                if (!call.body.get(name).isJsonNull()) profile.add(name, call.body.get(name));
            }
            return true;
        });
        // BindPhone2Activity: the code sent to the bound phone (getAuthCodePhone) moves the member to the new number
        server.route("member/auth/modifyPhoneNumber", call -> {
            JsonObject member = server.find("members", "id", call.memberId);
            LoginApi.checkCode(server, member.get("phoneNumber").getAsString(), call.param("code"));
            member.add("phoneNumber", call.body.get("phoneNumber"));
            own(server, "fnProfiles", call.memberId).add("phoneNumber", call.body.get("phoneNumber"));
            return true;
        });
        // MyInfoActivity: WeChat bound with the code of its authorisation (seed-login's "wxAuthCodes"), unbound with no code
        server.route("member/auth/wxBlindAuth", call -> {
            JsonObject profile = own(server, "fnProfiles", call.memberId);
            JsonObject member = server.find("members", "id", call.memberId);
            String code = call.param("code");
            if (code == null || code.isEmpty()) {
                profile.addProperty("uId", "");
                if (member != null) member.remove("wxUId");
                return true;
            }
            JsonObject wx = server.find("wxAuthCodes", "code", code);
            if (wx == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "微信授权失败");
            JsonObject other = server.find("members", "wxUId", wx.get("wxUId").getAsString());
            if (other != null && other != member) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "该微信已绑定其他账号");
            profile.add("uId", wx.get("wxUId"));
            if (member != null) member.add("wxUId", wx.get("wxUId"));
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
        // OrderViewModel.requestHealthCaseDetail: a supplier goods order's health report ("consultReports"), uploaded (2: view it) or not yet (1: upload it)
        server.route("healthy/auth/provide/getConsultData", call -> {
            JsonObject order = server.find("orders", "sumId", call.param("sumOrderId"));
            if (order == null || !order.get("memberId").getAsString().equals(call.memberId)) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "订单不存在");
            JsonObject consult = new JsonObject();
            JsonObject report = null;
            for (JsonElement e : server.list("consultReports")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("sumOrderId").getAsString().equals(call.param("sumOrderId")) && r.get("skuId").getAsString().equals(call.param("skuId"))) report = r;
            }
            consult.addProperty("showBtn", report == null ? 1 : 2);
            consult.add("caseDetailData", report);
            return consult;
        });
    }
}
