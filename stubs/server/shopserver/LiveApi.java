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
        // a start is recorded; a stop gives the seconds since it
        if (status == 1) live.addProperty("startedAt", System.currentTimeMillis());
        if (status == 2 && live.has("startedAt")) live.addProperty("liveDuration", (System.currentTimeMillis() - live.get("startedAt").getAsLong()) / 1000);
        return live;
    }

    /** A room's goods, the one being explained first, then by sort, highest first. */
    private static JsonArray sorted(JsonArray items) {
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        items.forEach(list::add);
        list.sort(java.util.Comparator.comparingInt((JsonElement e) -> demonstrate(e.getAsJsonObject()))
                .thenComparingInt(e -> e.getAsJsonObject().has("sort") ? e.getAsJsonObject().get("sort").getAsInt() : 0).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static int demonstrate(JsonObject item) {
        return item.has("demonstrate") ? item.get("demonstrate").getAsInt() : 0;
    }

    private static JsonObject item(JsonArray items, String itemId) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("itemId").getAsString().equals(itemId)) return e.getAsJsonObject();
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "商品不存在");
    }

    private static JsonArray users(JsonObject live) {
        if (!live.has("users")) live.add("users", new JsonArray());
        return live.getAsJsonArray("users");
    }

    /** The room's row of a user (optStatus 0 none, 1 gagged, 2 blocked; status 1 in the room, 0 left), or null. */
    private static JsonObject user(JsonObject live, String userId) {
        for (JsonElement e : users(live)) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Sets optStatus on the rows of the call's userIds (the anchor's gag, block and their rollbacks). */
    private static boolean opt(ShopServer server, ShopServer.Call call, int optStatus) {
        JsonObject live = live(server, call.param("liveId"));
        for (JsonElement id : call.body.getAsJsonArray("userIds")) {
            JsonObject row = user(live, id.getAsString());
            if (row == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "用户不在直播间");
            row.addProperty("optStatus", optStatus);
        }
        return true;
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
            live.addProperty("password", call.param("password"));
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
        // the anchor's heartbeat: the live keeps the room's comment count it reports
        server.route("server/live/health", call -> {
            JsonObject live = live(server, call.param("liveId"));
            live.addProperty("commentCount", call.param("commentCount"));
            return live.get("status").getAsInt() == 1;
        });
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
        server.route("client/item/list", call -> page(sorted(live(server, call.param("liveId")).getAsJsonArray("items"))));
        server.route("client/item/count", call -> live(server, call.param("liveId")).getAsJsonArray("items").size());
        server.route("client/item/demonstrate", call -> {
            for (JsonElement e : live(server, call.param("liveId")).getAsJsonArray("items")) {
                if (demonstrate(e.getAsJsonObject()) == 1) return e;
            }
            return null;
        });
        // one item of a room explained at a time
        server.route("server/item/demonstrate/set", call -> {
            JsonArray items = live(server, call.param("liveId")).getAsJsonArray("items");
            JsonObject item = item(items, call.param("itemId"));
            for (JsonElement e : items) e.getAsJsonObject().addProperty("demonstrate", 0);
            item.addProperty("demonstrate", 1);
            return null;
        });
        server.route("server/item/demonstrate/cancel", call -> {
            item(live(server, call.param("liveId")).getAsJsonArray("items"), call.param("itemId")).addProperty("demonstrate", 0);
            return null;
        });
        server.route("server/item/delete", call -> {
            JsonArray items = live(server, call.param("liveId")).getAsJsonArray("items");
            for (JsonElement e : call.body.getAsJsonArray("items")) {
                items.remove(item(items, e.getAsJsonObject().get("itemId").getAsString()));
            }
            return null;
        });
        server.route("server/item/sort", call -> {
            JsonArray items = live(server, call.param("liveId")).getAsJsonArray("items");
            for (JsonElement e : call.body.getAsJsonArray("items")) {
                item(items, e.getAsJsonObject().get("itemId").getAsString()).add("sort", e.getAsJsonObject().get("sort"));
            }
            return null;
        });
        // a viewer entering and leaving a room; the room's users, its gagged (optStatus 1) or blocked (2) ones
        server.route("client/live/join", call -> {
            JsonObject live = live(server, call.param("liveId"));
            if (live.get("status").getAsInt() == 2) throw new ShopServer.ApiError(LIVE_END, "直播已结束");
            JsonObject row = user(live, call.memberId);
            if (row == null) {
                JsonObject member = server.find("members", "id", call.memberId);
                JsonObject info = new JsonObject();
                info.addProperty("userId", call.memberId);
                info.add("nick", member == null ? null : member.get("nickName"));
                info.add("avatar", member == null ? null : member.get("icon"));
                row = new JsonObject();
                row.addProperty("userId", call.memberId);
                row.addProperty("optStatus", 0);
                row.add("userInfo", info);
                users(live).add(row);
            }
            row.addProperty("status", 1);
            return true;
        });
        server.route("client/live/leave", call -> {
            JsonObject row = user(live(server, call.param("liveId")), call.memberId);
            if (row != null) row.addProperty("status", 0);
            return true;
        });
        server.route("client/live/users", call -> {
            JsonObject live = live(server, call.param("liveId"));
            String optStatus = call.param("optStatus");
            JsonArray rows = new JsonArray();
            for (JsonElement e : users(live)) {
                JsonObject row = e.getAsJsonObject();
                if (optStatus == null ? row.get("status").getAsInt() == 1 : row.get("optStatus").getAsString().equals(optStatus)) rows.add(row);
            }
            return page(rows);
        });
        server.route("client/live/users/baseinfo", call -> {
            JsonObject live = live(server, call.param("liveId"));
            JsonArray infos = new JsonArray();
            for (JsonElement id : call.body.getAsJsonArray("ids")) {
                JsonObject row = user(live, id.getAsString());
                if (row != null) infos.add(row.get("userInfo"));
            }
            return infos;
        });
        server.route("client/live/room/user", call -> user(live(server, call.param("liveId")), call.memberId));
        server.route("server/user/chatroom/gag", call -> opt(server, call, 1));
        server.route("server/user/chatroom/gag/rollback", call -> opt(server, call, 0));
        server.route("server/user/chatroom/block", call -> opt(server, call, 2));
        server.route("server/user/chatroom/block/rollback", call -> opt(server, call, 0));
        server.route("client/live/password/check", call -> {
            JsonObject live = live(server, call.param("liveId"));
            if (!live.has("password") || !live.get("password").getAsString().equals(call.param("password"))) {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "密码错误");
            }
            return true;
        });
        server.route("client/live/report", call -> {
            live(server, call.param("liveId"));
            server.list("liveReports").add(call.body);
            return true;
        });
        // the live platform's user of this machine: the anchor
        server.route("server/user/info", call -> server.data.get("liveAnchor"));
        // the app's own entries to the live platform (yeahgo ApiServiceLive): its switch and the member's live login
        server.route("activity/option/live/sysConf", call -> server.data.get("liveConfig"));
        server.route("activity/auth/live/accessToken", call -> {
            Sessions.Session session = server.sessions.issue(call.memberId);
            JsonObject login = new JsonObject();
            login.addProperty("accessToken", session.accessToken);
            login.addProperty("refreshToken", session.refreshToken);
            login.addProperty("memberId", call.memberId);
            login.addProperty("nickname", call.param("nick"));
            login.addProperty("avatar", call.param("avatar"));
            return login;
        });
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
