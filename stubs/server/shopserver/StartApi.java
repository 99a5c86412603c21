/* Part of the stand-in for the shop's backend (see ShopServer): the endpoints of the app's start (splash and tab host). */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class StartApi {
    private StartApi() {
    }

    static void register(final ShopServer server) {
        // yeahgo ApiServiceMain.getAdImg: the boot ad whose time window holds now (none: null)
        server.route("public/open/adimgs/boot", call -> {
            Date now = new Date();
            for (JsonElement e : server.list("bootAds")) {
                JsonObject ad = e.getAsJsonObject();
                if (!now.before(time(ad, "startTime")) && !now.after(time(ad, "endTime"))) {
                    ad.addProperty("nowTime", new SimpleDateFormat(TIME).format(now));
                    return ad;
                }
            }
            return null;
        });
        // widget ApiCommonService.getAdConfig: the ad positions
        server.route("activity/open/advposition/list", call -> server.list("adPositions"));
        // yeahgo ApiServiceMain.getMainTabList: the bottom tabs (the entry of type 3 is the centre picture)
        server.route("cms/open/footerIcon/list", call -> server.list("footerIcons"));
    }

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private static Date time(JsonObject ad, String field) {
        try {
            return new SimpleDateFormat(TIME).parse(ad.get(field).getAsString());
        } catch (ParseException e) {
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, field);
        }
    }
}
