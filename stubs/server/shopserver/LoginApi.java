/* Part of the stand-in for the shop's backend (see ShopServer): sign-in (SMS code, password, WeChat) of the login part. */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * SMS codes are kept here in place of sending them (a test reads them with {@link #codeFor}); a code
 * lives smsConfig.vcodeCacheTime seconds and is used once. Passwords are in "loginPasswords" (phone to
 * password); "wxAuthCodes" stands in for WeChat's answer to an authorisation code.
 */
public final class LoginApi {
    /** Business codes of the app (ErrorModel) that the login screens react to. */
    static final int CODE_STILL_VALID = 20102;
    static final int NO_USER = 20104;
    static final int UN_BIND_PHONE = 200105;
    static final int NO_SETTING_PASS = 200246;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<ShopServer, Map<String, String[]>> CODES = new HashMap<>();

    private LoginApi() {
    }

    /** The SMS code last sent to this phone and still unused, else null. */
    public static synchronized String codeFor(ShopServer server, String phone) {
        String[] sent = codes(server).get(phone);
        return sent == null ? null : sent[0];
    }

    static void register(final ShopServer server) {
        server.route("member/open/getAuthCode", call -> sendCode(server, call.param("phoneNumber")));
        server.route("member/open/getAuthCodePassword", call -> {
            member(server, call.param("phoneNumber"));
            return sendCode(server, call.param("phoneNumber"));
        });
        server.route("member/open/login", call -> {
            String phone = call.param("phoneNumber");
            checkCode(server, phone, call.param("authCode"));
            JsonObject member = server.find("members", "phoneNumber", phone);
            return loggedIn(server, member != null ? member : newMember(server, phone));
        });
        server.route("member/open/passWordLogin", call -> {
            JsonObject member = member(server, call.param("phoneNumber"));
            JsonElement password = server.data.getAsJsonObject("loginPasswords").get(call.param("phoneNumber"));
            if (password == null) throw new ShopServer.ApiError(NO_SETTING_PASS, "未设置过密码，请使用验证码登录");
            if (!password.getAsString().equals(call.param("password"))) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "账号或密码错误");
            }
            return loggedIn(server, member);
        });
        server.route("member/open/passWordSet", call -> {
            String phone = call.param("phoneNumber");
            member(server, phone);
            checkCode(server, phone, call.param("authCode"));
            server.data.getAsJsonObject("loginPasswords").addProperty(phone, call.param("password"));
            return true; // the app's success callback takes a value, not null
        });
        server.route("member/open/wxLogin", call -> {
            JsonObject wx = server.find("wxAuthCodes", "code", call.param("code"));
            if (wx == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "微信授权失败");
            JsonObject member = server.find("members", "wxUId", wx.get("wxUId").getAsString());
            if (member != null) return loggedIn(server, member);
            // not bound to a member yet: the WeChat profile, no token; the app asks for a phone
            JsonObject answer = new JsonObject();
            answer.add("memberInfo", wx);
            answer.add("wxUId", wx.get("wxUId"));
            return answer;
        });
        server.route("member/open/checkNumPhoneBlind", call -> {
            JsonObject member = server.find("members", "phoneNumber", call.param("phoneNumber"));
            JsonObject answer = new JsonObject();
            boolean bound = member != null && member.has("wxUId") && !member.get("wxUId").getAsString().isEmpty();
            answer.addProperty("code", bound ? UN_BIND_PHONE : ShopServer.SUCCESS);
            answer.addProperty("msg", bound ? "该手机号已绑定其他微信，继续将换绑为当前微信" : "");
            return answer;
        });
        server.route("member/open/wxBlind", call -> {
            String phone = call.param("phoneNumber");
            checkCode(server, phone, call.param("authCode"));
            JsonObject member = server.find("members", "phoneNumber", phone);
            if (member == null) {
                member = newMember(server, phone);
                member.addProperty("nickName", call.param("nickName"));
                member.addProperty("icon", call.param("icon"));
            }
            member.addProperty("wxUId", call.param("wxUId"));
            return loggedIn(server, member);
        });
    }

    private static synchronized Map<String, String[]> codes(ShopServer server) {
        return CODES.computeIfAbsent(server, s -> new HashMap<>());
    }

    static JsonObject sendCode(ShopServer server, String phone) {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "手机号格式不正确");
        }
        JsonObject config = server.data.getAsJsonObject("smsConfig");
        long now = System.currentTimeMillis();
        synchronized (LoginApi.class) {
            String[] sent = codes(server).get(phone);
            if (sent != null && now < Long.parseLong(sent[1])) {
                throw new ShopServer.ApiError(CODE_STILL_VALID, "验证码已发送，请勿重复获取");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            codes(server).put(phone, new String[] {code, String.valueOf(now + config.get("vcodeCacheTime").getAsLong() * 1000)});
        }
        return config;
    }

    static void checkCode(ShopServer server, String phone, String code) {
        synchronized (LoginApi.class) {
            String[] sent = codes(server).get(phone);
            if (sent == null || System.currentTimeMillis() >= Long.parseLong(sent[1]) || !sent[0].equals(code)) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "验证码错误或已失效");
            }
            codes(server).remove(phone);
        }
    }

    private static JsonObject member(ShopServer server, String phone) {
        JsonObject member = server.find("members", "phoneNumber", phone);
        if (member == null) throw new ShopServer.ApiError(NO_USER, "该手机号未注册");
        return member;
    }

    private static JsonObject newMember(ShopServer server, String phone) {
        JsonObject member = new JsonObject();
        member.addProperty("id", String.valueOf(2000 + server.list("members").size()));
        member.addProperty("phoneNumber", phone);
        member.addProperty("nickName", phone.substring(0, 3) + "****" + phone.substring(7));
        member.addProperty("userType", 0);
        member.addProperty("status", 1);
        server.list("members").add(member);
        return member;
    }

    /** A new token pair for the member: the app's PhoneLogin. */
    private static JsonObject loggedIn(ShopServer server, JsonObject member) {
        Sessions.Session session = server.sessions.issue(member.get("id").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", session.accessToken);
        answer.addProperty("refreshToken", session.refreshToken);
        answer.add("memberInfo", member);
        answer.add("wxUId", member.get("wxUId"));
        return answer;
    }
}
