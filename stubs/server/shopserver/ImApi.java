/* Part of the stand-in for the shop's backend (see ShopServer): the endpoints of instant messaging (module_im). */
package shopserver;

import com.google.gson.JsonObject;

final class ImApi {
    private ImApi() {
    }

    static void register(final ShopServer server) {
        // module_im IMApiService.getRongToken, yeahgo ApiServiceMain.getRyToken: the member with the IM token
        // the RongCloud stand-in connects with ("rc:" + the member's id)
        server.route("member/open/getRyToken", call -> {
            JsonObject user = member(server, call.param("id")).deepCopy();
            user.addProperty("token", "rc:" + user.get("id").getAsString());
            return user;
        });
        // module_im IMApiService.getUserInfo: another member's name and portrait
        server.route("member/auth/memberInfo/getUserinfoById", call -> member(server, call.param("id")));
    }

    private static JsonObject member(ShopServer server, String id) {
        JsonObject member = server.find("members", "id", id);
        if (member == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "用户不存在");
        return member;
    }
}
