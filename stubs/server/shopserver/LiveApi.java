/* Part of the stand-in for the shop's backend (see ShopServer): the live platform's endpoints (com.melsavo.live.network.ApiInterface). */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Live rooms of the one anchor of this machine (seed "liveAnchor"), their goods and the viewers'
 * list. status: 0 created, 1 living, 2 ended. A live created and started is listed; a stopped one
 * leaves the list; goods saved into a room are in that room's list.
 */
final class LiveApi {
    static final int LIVE_END = 10111;

    private LiveApi() {
    }

    private static JsonObject live(ShopServer server, String liveId) {
        JsonObject live = server.find("lives", "liveId", liveId);
        if (live == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "直播不存在");
        return live;
    }

    private static JsonObject page(JsonArray records) {
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("next", "");
        page.addProperty("hasNext", false);
        return page;
    }

    private static JsonObject status(ShopServer server, ShopServer.Call call, int status) {
        JsonObject live = live(server, call.param("liveId"));
        live.addProperty("status", status);
        return live;
    }

    static void register(final ShopServer server) {
        server.route("server/live/config", call -> server.data.get("liveConfig"));
        server.route("server/live/create", call -> {
            JsonObject anchor = server.data.getAsJsonObject("liveAnchor");
            String liveId = "L" + (server.list("lives").size() + 1);
            JsonObject live = new JsonObject();
            live.addProperty("liveId", liveId);
            live.addProperty("anchorId", anchor.get("userId").getAsString());
            live.add("anchorInfo", anchor);
            live.addProperty("title", call.param("title"));
            live.addProperty("coverUrl", call.param("coverUrl"));
            live.addProperty("hasPassword", call.param("password") != null && !call.param("password").isEmpty());
            live.addProperty("chatId", "chat-" + liveId);
            live.addProperty("pushUrl", "rtmp://127.0.0.1/live/" + liveId);
            live.addProperty("rtmpPlayUrl", "rtmp://127.0.0.1/live/" + liveId);
            live.addProperty("healthInterval", 30);
            live.addProperty("status", 0);
            live.add("items", new JsonArray());
            server.list("lives").add(live);
            return live;
        });
        server.route("server/live/start", call -> status(server, call, 1));
        server.route("server/live/stop", call -> status(server, call, 2));
        server.route("server/live/health", call -> live(server, call.param("liveId")).get("status").getAsInt() == 1);
        server.route("server/live/current", call -> {
            String anchorId = server.data.getAsJsonObject("liveAnchor").get("userId").getAsString();
            for (JsonElement e : server.list("lives")) {
                JsonObject live = e.getAsJsonObject();
                if (anchorId.equals(live.get("anchorId").getAsString()) && live.get("status").getAsInt() < 2) return live;
            }
            return null;
        });
        server.route("client/live/list", call -> {
            JsonArray living = new JsonArray();
            for (JsonElement e : server.list("lives")) {
                if (e.getAsJsonObject().get("status").getAsInt() == 1) living.add(e);
            }
            return page(living);
        });
        server.route("open/live/info", call -> {
            JsonObject live = live(server, call.param("liveId"));
            if (live.get("status").getAsInt() == 2) throw new ShopServer.ApiError(LIVE_END, "直播已结束");
            live.addProperty("itemsCount", live.getAsJsonArray("items").size());
            return live;
        });
        server.route("server/item/list", call -> page(server.list("liveGoods")));
        server.route("client/item/list", call -> page(live(server, call.param("liveId")).getAsJsonArray("items")));
        server.route("client/item/count", call -> live(server, call.param("liveId")).getAsJsonArray("items").size());
        server.route("server/item/saveOrUpdate", call -> {
            JsonArray items = live(server, call.param("liveId")).getAsJsonArray("items");
            for (JsonElement e : call.body.getAsJsonArray("items")) {
                String itemId = e.getAsJsonObject().get("itemId").getAsString();
                boolean found = false;
                for (JsonElement have : items) found |= have.getAsJsonObject().get("itemId").getAsString().equals(itemId);
                if (!found) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("sort", items.size() + 1);
                    items.add(item);
                }
            }
            return null;
        });
    }
}
