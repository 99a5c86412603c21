/* Part of the stand-in for the shop's backend (see ShopServer): the community endpoints (com.eldanor.community.api.AccountService): follows, life circles, dynamics, likes and comments. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CommunityApi {
    private CommunityApi() {
    }

    static void register(final ShopServer server) {
        server.route("community/auth/follow/list", call -> followPage(server, call, true));
        server.route("community/auth/follow/fans", call -> followPage(server, call, false));
        // new followers: the caller's fans, newest first as the seed and follows are kept
        server.route("community/auth/follow/newList", call -> followPage(server, call, false));
        server.route("community/auth/msg/like", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.list("dynamicLikes")) {
                JsonObject like = e.getAsJsonObject();
                JsonObject dynamic = server.find("dynamics", "id", like.get("dynamicId").getAsString());
                if (dynamic == null || !dynamic.get("userId").getAsString().equals(call.memberId)) continue;
                JsonObject user = server.find("communityUsers", "id", like.get("memberId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("id", like.get("dynamicId").getAsString() + "-" + like.get("memberId").getAsString());
                row.add("userId", like.get("memberId"));
                row.add("name", user.get("nickName"));
                row.add("headUrl", user.get("icon"));
                row.add("time", like.get("time"));
                row.add("dynamicId", like.get("dynamicId"));
                row.addProperty("content", dynamic.has("content") ? dynamic.get("content").getAsString() : "");
                row.addProperty("image", "");
                row.addProperty("isRead", true);
                rows.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("records", rows);
            result.addProperty("hasNext", false);
            result.addProperty("next", "");
            return result;
        });
        server.route("community/auth/follow/add", call -> {
            String to = required(call, "toMemberId");
            if (follows(server, call.memberId, to) == null) {
                JsonObject follow = new JsonObject();
                follow.addProperty("fromMemberId", call.memberId);
                follow.addProperty("toMemberId", to);
                server.list("follows").add(follow);
            }
            return followMember(server, call.memberId, to);
        });
        server.route("community/auth/follow/cancel", call -> {
            String to = required(call, "toMemberId");
            server.list("follows").remove(follows(server, call.memberId, to));
            return followMember(server, call.memberId, to);
        });
        server.route("community/option/circle/hot", call -> {
            int page = number(call, "page", 1), size = number(call, "size", 20);
            JsonArray circles = server.list("lifeCircles");
            JsonObject result = new JsonObject();
            result.addProperty("page", page);
            result.addProperty("size", size);
            result.addProperty("totalPage", (circles.size() + size - 1) / size);
            result.add("records", slice(circles, page, size));
            return result;
        });
        server.route("community/option/circle/list", call -> {
            int page = number(call, "page", 1), size = number(call, "size", 20);
            String name = call.param("name") == null ? "" : call.param("name");
            JsonArray circles = new JsonArray();
            for (JsonElement e : server.list("lifeCircles")) if (e.getAsJsonObject().get("name").getAsString().contains(name)) circles.add(e);
            JsonObject result = new JsonObject();
            result.addProperty("total", circles.size());
            result.add("records", slice(circles, page, size));
            return result;
        });
        server.route("community/auth/dynamic/release", call -> {
            JsonObject dynamic = call.body.deepCopy();
            dynamic.addProperty("id", "d" + (server.list("dynamics").size() + 1) + "-" + System.nanoTime());
            dynamic.addProperty("userId", call.memberId);
            dynamic.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            JsonObject source = dynamic.has("sourceId") ? server.find("dynamics", "id", dynamic.get("sourceId").getAsString()) : null;
            if (source != null) source.addProperty("shareNum", (source.has("shareNum") ? source.get("shareNum").getAsInt() : 0) + 1);
            server.list("dynamics").add(dynamic);
            return 1;
        });
        server.route("community/option/account/dynamicList", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : server.list("dynamics")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(call.param("userId"))) mine.add(dynamicView(server, e.getAsJsonObject(), null));
            }
            JsonObject result = new JsonObject();
            result.add("records", mine);
            result.addProperty("hasNext", false);
            result.addProperty("next", "");
            return result;
        });
        server.route("community/option/dynamic/hotList", call -> dynamicPage(server, call, null));
        server.route("community/auth/dynamic/followList", call -> dynamicPage(server, call, "follow"));
        server.route("community/option/circle/dynamicList", call -> dynamicPage(server, call, "circle"));
        server.route("community/option/dynamic/nearby", call -> dynamicPage(server, call, "nearby"));
        server.route("community/option/dynamic/detail", call -> {
            JsonObject dynamic = server.find("dynamics", "id", required(call, "id"));
            if (dynamic == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "动态不存在");
            return dynamicView(server, dynamic, call.memberId);
        });
        server.route("community/auth/dynamic/delete", call -> {
            JsonObject dynamic = server.find("dynamics", "id", required(call, "id"));
            if (dynamic == null || !dynamic.get("userId").getAsString().equals(call.memberId)) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "动态不存在");
            server.list("dynamics").remove(dynamic);
            return true;
        });
        server.route("community/auth/comment/delete", call -> {
            JsonObject comment = server.find("dynamicComments", "id", required(call, "id"));
            if (comment == null || !comment.get("userId").getAsString().equals(call.memberId)) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "评论不存在");
            server.list("dynamicComments").remove(comment);
            return true;
        });
        server.route("community/option/circle/detail", call -> server.find("lifeCircles", "id", required(call, "id")));
        server.route("community/option/account/detail", call -> {
            String userId = required(call, "userId");
            JsonObject user = server.find("communityUsers", "id", userId);
            if (user == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "用户不存在");
            int dynamics = 0, fans = 0, following = 0;
            for (JsonElement e : server.list("dynamics")) if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) dynamics++;
            for (JsonElement e : server.list("follows")) {
                if (e.getAsJsonObject().get("toMemberId").getAsString().equals(userId)) fans++;
                if (e.getAsJsonObject().get("fromMemberId").getAsString().equals(userId)) following++;
            }
            JsonObject account = new JsonObject();
            account.addProperty("userId", userId);
            account.add("userName", user.get("nickName"));
            account.add("userHeadUrl", user.get("icon"));
            account.addProperty("dynamicNum", dynamics);
            account.addProperty("fansNum", fans);
            account.addProperty("followNum", following);
            account.addProperty("isFollow", call.memberId != null && follows(server, call.memberId, userId) != null);
            return account;
        });
        server.route("community/option/comment/list", call -> {
            String dynamicId = required(call, "dynamicId");
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.list("dynamicComments")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("dynamicId").getAsString().equals(dynamicId) || c.has("commentId")) continue;
                JsonObject row = withUser(server, c);
                JsonArray replys = replies(server, c.get("id").getAsString());
                row.add("replys", replys);
                row.addProperty("replyNum", replys.size());
                rows.add(row);
            }
            return page(rows);
        });
        server.route("community/option/reply/list", call -> page(replies(server, required(call, "commentId"))));
        server.route("community/auth/comment/add", call -> {
            JsonObject dynamic = server.find("dynamics", "id", required(call, "dynamicId"));
            if (dynamic == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "动态不存在");
            return addComment(server, call, dynamic.get("id").getAsString(), null);
        });
        server.route("community/auth/reply/add", call -> {
            JsonObject comment = server.find("dynamicComments", "id", required(call, "dynamicCommentId"));
            if (comment == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "评论不存在");
            return addComment(server, call, comment.get("dynamicId").getAsString(), comment);
        });
        server.route("community/auth/msg/commentReply", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.list("dynamicComments")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject dynamic = server.find("dynamics", "id", c.get("dynamicId").getAsString());
                if (dynamic == null || !dynamic.get("userId").getAsString().equals(call.memberId) || c.get("userId").getAsString().equals(call.memberId)) continue;
                JsonObject user = server.find("communityUsers", "id", c.get("userId").getAsString());
                JsonObject row = new JsonObject();
                row.add("id", c.get("id"));
                // sourceId: the comment or reply itself; commentId: the comment a reply is under
                row.add("sourceId", c.get("id"));
                row.add("commentId", c.has("commentId") ? c.get("commentId") : c.get("id"));
                row.addProperty("likeNum", commentLikes(server, c.get("id").getAsString(), null));
                row.addProperty("isLike", commentLikes(server, c.get("id").getAsString(), call.memberId) > 0);
                row.add("userId", c.get("userId"));
                row.add("name", user.get("nickName"));
                row.add("headUrl", user.get("icon"));
                row.add("content", c.get("content"));
                row.add("dynamicId", c.get("dynamicId"));
                row.add("dynamicContent", dynamic.get("content"));
                row.addProperty("time", c.get("createTime").getAsString());
                row.addProperty("type", c.has("commentId") ? 2 : 1);
                row.addProperty("image", "");
                row.addProperty("isRead", true);
                rows.add(row);
            }
            return page(rows);
        });
        // a comment's or a reply's like: type 1 likes (false when already liked), any other type takes the like back
        ShopServer.Endpoint likeComment = call -> {
            JsonObject comment = server.find("dynamicComments", "id", required(call, "id"));
            if (comment == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "评论不存在");
            boolean liked = commentLikes(server, comment.get("id").getAsString(), call.memberId) > 0;
            JsonArray likes = server.list("commentLikes");
            if (!"1".equals(call.param("type"))) {
                for (int i = likes.size() - 1; i >= 0; i--) {
                    JsonObject l = likes.get(i).getAsJsonObject();
                    if (l.get("commentId").equals(comment.get("id")) && l.get("memberId").getAsString().equals(call.memberId)) likes.remove(i);
                }
                return true;
            }
            if (liked) return false;
            JsonObject like = new JsonObject();
            like.add("commentId", comment.get("id"));
            like.addProperty("memberId", call.memberId);
            likes.add(like);
            return true;
        };
        server.route("community/auth/comment/like", likeComment);
        server.route("community/auth/reply/like", likeComment);
        // the caller's own reply removed; its id answered
        server.route("community/auth/reply/delete", call -> {
            JsonObject reply = server.find("dynamicComments", "id", required(call, "id"));
            if (reply == null || !reply.has("commentId") || !reply.get("userId").getAsString().equals(call.memberId)) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "回复不存在");
            server.list("dynamicComments").remove(reply);
            return reply.get("id").getAsString();
        });
        // the life circles the caller has posted in
        server.route("community/auth/circle/userList", call -> {
            int page = number(call, "page", 1), size = number(call, "size", 20);
            JsonArray circles = new JsonArray();
            for (JsonElement e : server.list("lifeCircles")) {
                for (JsonElement d : server.list("dynamics")) {
                    JsonObject dynamic = d.getAsJsonObject();
                    if (dynamic.get("userId").getAsString().equals(call.memberId) && dynamic.has("circleId")
                            && dynamic.get("circleId").equals(e.getAsJsonObject().get("id"))) {
                        circles.add(e);
                        break;
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("total", circles.size());
            result.add("records", slice(circles, page, size));
            return result;
        });
        server.route("community/auth/dynamic/like", call -> {
            JsonObject dynamic = server.find("dynamics", "id", required(call, "id"));
            if (dynamic == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "动态不存在");
            JsonArray likes = server.list("dynamicLikes");
            likes.remove(like(server, dynamic.get("id").getAsString(), call.memberId));
            // type 1 likes, any other type takes the like back
            if ("1".equals(call.param("type"))) {
                JsonObject like = new JsonObject();
                like.add("dynamicId", dynamic.get("id"));
                like.addProperty("memberId", call.memberId);
                like.addProperty("time", String.valueOf(System.currentTimeMillis()));
                likes.add(like);
            }
            return true;
        });
    }

    /** Whether the dynamic was posted within NEARBY_METRES of the location asked (none asked: every dynamic). */
    private static boolean near(ShopServer.Call call, JsonObject dynamic) {
        JsonElement at = call.body.get("location");
        if (at == null || !at.isJsonObject()) return true;
        if (!dynamic.has("location") || !dynamic.get("location").isJsonObject()) return false;
        JsonObject here = at.getAsJsonObject(), there = dynamic.getAsJsonObject("location");
        return AmapApi.distance(here.get("lat").getAsDouble(), here.get("lng").getAsDouble(),
                there.get("lat").getAsDouble(), there.get("lng").getAsDouble()) <= NEARBY_METRES;
    }

    private static final double NEARBY_METRES = 20_000;

    /** The dynamics of [kind]: all (null), those of the users the caller follows ("follow"), of one life circle ("circle"), or posted near the location asked ("nearby"), newest first. */
    private static JsonObject dynamicPage(ShopServer server, ShopServer.Call call, String kind) {
        JsonArray rows = new JsonArray();
        JsonArray all = server.list("dynamics");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject d = all.get(i).getAsJsonObject();
            if ("follow".equals(kind) && follows(server, call.memberId, d.get("userId").getAsString()) == null) continue;
            if ("circle".equals(kind) && !call.param("circleId").equals(d.has("circleId") ? d.get("circleId").getAsString() : "")) continue;
            if ("nearby".equals(kind) && !near(call, d)) continue;
            rows.add(dynamicView(server, d, call.memberId));
        }
        return page(rows);
    }

    private static JsonObject page(JsonArray rows) {
        JsonObject result = new JsonObject();
        result.add("records", rows);
        result.addProperty("hasNext", false);
        result.addProperty("next", "");
        return result;
    }

    private static JsonObject withUser(ShopServer server, JsonObject row) {
        JsonObject view = row.deepCopy();
        JsonObject user = server.find("communityUsers", "id", row.get("userId").getAsString());
        view.addProperty("userName", user == null ? "" : user.get("nickName").getAsString());
        view.addProperty("userHeadUrl", user == null ? "" : user.get("icon").getAsString());
        return view;
    }

    private static JsonArray replies(ShopServer server, String commentId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.list("dynamicComments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("commentId") && c.get("commentId").getAsString().equals(commentId)) rows.add(withUser(server, c));
        }
        return rows;
    }

    /** A comment on a dynamic, or with [comment] a reply to it: kept, and its id answered. */
    private static String addComment(ShopServer server, ShopServer.Call call, String dynamicId, JsonObject comment) {
        String content = required(call, "content");
        JsonObject row = new JsonObject();
        row.addProperty("id", "c" + (server.list("dynamicComments").size() + 1) + "-" + System.nanoTime());
        row.addProperty("dynamicId", dynamicId);
        row.addProperty("userId", call.memberId);
        row.addProperty("content", content);
        row.addProperty("createTime", System.currentTimeMillis());
        if (comment != null) {
            row.add("commentId", comment.get("id"));
            String parent = call.param("parentId") == null ? "" : call.param("parentId");
            JsonObject replied = parent.isEmpty() ? comment : server.find("dynamicComments", "id", parent);
            row.addProperty("parentId", parent);
            if (replied != null && !parent.isEmpty()) {
                JsonObject user = server.find("communityUsers", "id", replied.get("userId").getAsString());
                row.add("beUserId", replied.get("userId"));
                row.addProperty("beUserName", user == null ? "" : user.get("nickName").getAsString());
            }
        }
        server.list("dynamicComments").add(row);
        return row.get("id").getAsString();
    }

    private static JsonObject dynamicView(ShopServer server, JsonObject dynamic, String viewer) {
        JsonObject view = dynamic.deepCopy();
        JsonObject user = server.find("communityUsers", "id", dynamic.get("userId").getAsString());
        view.addProperty("userName", user == null ? "" : user.get("nickName").getAsString());
        view.addProperty("userHeadUrl", user == null ? "" : user.get("icon").getAsString());
        JsonArray likes = new JsonArray();
        for (JsonElement e : server.list("dynamicLikes")) {
            if (e.getAsJsonObject().get("dynamicId").getAsString().equals(dynamic.get("id").getAsString())) likes.add(e.getAsJsonObject().get("memberId"));
        }
        view.add("likes", likes);
        view.addProperty("likeNum", likes.size());
        view.addProperty("isLike", viewer != null && like(server, dynamic.get("id").getAsString(), viewer) != null);
        view.addProperty("follow", viewer != null && follows(server, viewer, dynamic.get("userId").getAsString()) != null);
        int comments = 0;
        for (JsonElement e : server.list("dynamicComments")) if (e.getAsJsonObject().get("dynamicId").getAsString().equals(dynamic.get("id").getAsString())) comments++;
        view.addProperty("commentNum", comments);
        return view;
    }

    /** [following] lists whom the caller follows, else who follows the caller; relationType 3 marks a mutual follow. */
    private static JsonObject followPage(ShopServer server, ShopServer.Call call, boolean following) {
        int page = number(call, "page", 1), size = number(call, "size", 20);
        String key = call.param("queryKey") == null ? "" : call.param("queryKey");
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.list("follows")) {
            JsonObject f = e.getAsJsonObject();
            String self = f.get(following ? "fromMemberId" : "toMemberId").getAsString();
            if (!self.equals(call.memberId)) continue;
            String other = f.get(following ? "toMemberId" : "fromMemberId").getAsString();
            JsonObject user = server.find("communityUsers", "id", other);
            if (user == null || !user.get("nickName").getAsString().contains(key)) continue;
            boolean mutual = follows(server, other, call.memberId) != null && follows(server, call.memberId, other) != null;
            JsonObject row = new JsonObject();
            row.addProperty("id", other);
            row.add("icon", user.get("icon"));
            row.add("nickName", user.get("nickName"));
            row.addProperty("relationType", mutual ? 3 : following ? 1 : 2);
            row.addProperty("flowingTime", f.has("createTime") ? f.get("createTime").getAsString() : "");
            row.addProperty("isRead", true);
            rows.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("page", String.valueOf(page));
        result.addProperty("size", String.valueOf(size));
        result.addProperty("total", String.valueOf(rows.size()));
        result.addProperty("totalPage", (rows.size() + size - 1) / size);
        result.add("records", slice(rows, page, size));
        result.addProperty("next", "");
        result.addProperty("hasNext", page * size < rows.size());
        return result;
    }

    private static JsonObject followMember(ShopServer server, String from, String to) {
        JsonObject result = new JsonObject();
        result.addProperty("fromMemberId", from);
        result.addProperty("toMemberId", to);
        boolean there = follows(server, from, to) != null, back = follows(server, to, from) != null;
        result.addProperty("relationType", there && back ? 3 : there ? 1 : back ? 2 : 0);
        return result;
    }

    /** The likes of a comment or reply: all of them, or with [memberId] that member's. */
    private static int commentLikes(ShopServer server, String commentId, String memberId) {
        int n = 0;
        for (JsonElement e : server.list("commentLikes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("commentId").getAsString().equals(commentId) && (memberId == null || l.get("memberId").getAsString().equals(memberId))) n++;
        }
        return n;
    }

    private static JsonObject like(ShopServer server, String dynamicId, String memberId) {
        for (JsonElement e : server.list("dynamicLikes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("dynamicId").getAsString().equals(dynamicId) && l.get("memberId").getAsString().equals(memberId)) return l;
        }
        return null;
    }

    private static JsonObject follows(ShopServer server, String from, String to) {
        for (JsonElement e : server.list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("fromMemberId").getAsString().equals(from) && f.get("toMemberId").getAsString().equals(to)) return f;
        }
        return null;
    }

    private static JsonArray slice(JsonArray all, int page, int size) {
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) part.add(all.get(i));
        return part;
    }

    private static int number(ShopServer.Call call, String name, int otherwise) {
        String value = call.param(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    private static String required(ShopServer.Call call, String name) {
        String value = call.param(name);
        if (value == null || value.isEmpty()) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "参数异常");
        return value;
    }
}
