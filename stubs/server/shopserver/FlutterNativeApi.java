/* Part of the stand-in for the shop's backend (see ShopServer): the endpoints of the native "mine" pages (com.eldanor.flutter_native). */
package shopserver;

import com.google.gson.JsonObject;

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

    static void register(final ShopServer server) {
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
