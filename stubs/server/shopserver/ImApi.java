/* Part of the stand-in for the shop's backend (see ShopServer): the IM contacts endpoints (module_im IMApiService):
 * users, friendships and friend requests, groups and their members, marketing materials. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ImApi {
    private ImApi() {
    }

    static void register(final ShopServer server) {
        // module_im IMApiService.getRongToken, yeahgo ApiServiceMain.getRyToken: the member with the IM token
        // the RongCloud stand-in connects with ("rc:" + the member's id)
        server.route("member/open/getRyToken", call -> {
            JsonObject user = memberById(server, call.param("id")).deepCopy();
            user.addProperty("token", "rc:" + user.get("id").getAsString());
            return user;
        });
        // module_im IMApiService.getUserInfo: another member's name and portrait
        server.route("member/auth/memberInfo/getUserinfoById", call -> memberById(server, call.param("id")));
        // marketing materials
        server.route("healthy/auth/goodsMarketing/getAppMarketingListByParams", call ->
                page(server.list("imMaterialGoods"), intParam(call, "page", 1), intParam(call, "size", 20)));
        server.route("healthy/auth/goodsMarketing/detailAppById", call -> {
            JsonObject material = server.find("imMaterials", "id", call.param("id"));
            if (material == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "素材不存在");
            return material;
        });
        // a material's share card code, and its download (type 1) or share (type 2) counted
        server.route("healthy/auth/goodsMarketing/getShareMiniQrcode", call ->
                new com.google.gson.JsonPrimitive("qr:" + call.param("mid") + "/" + call.param("spuId")));
        server.route("healthy/auth/goodsMarketing/updateAppDownShare", call -> {
            String field = "1".equals(call.param("type")) ? "downloadNum" : "shareNum";
            for (JsonElement m : server.list("imMaterials")) {
                for (JsonElement g : m.getAsJsonObject().getAsJsonArray("goodsData")) {
                    for (JsonElement e : g.getAsJsonObject().getAsJsonArray("material")) {
                        JsonObject item = e.getAsJsonObject();
                        if (item.get("id").getAsString().equals(call.param("id"))) {
                            item.addProperty(field, item.get(field).getAsInt() + 1);
                            return true; // the app's success callback takes a value, not null
                        }
                    }
                }
            }
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "素材不存在");
        });
        // groups and their members; the IM service delivers a group's messages to its members as kept here
        io.rong.imlib.RongIMClient.setGroupMembers(id -> {
            java.util.List<String> ids = new java.util.ArrayList<>();
            JsonObject g = server.find("imGroups", "groupId", id);
            if (g != null) for (JsonElement m : g.getAsJsonArray("members")) ids.add(m.getAsJsonObject().get("userId").getAsString());
            return ids;
        });
        // only members see the members: one who scanned the group's code is refused and stays to join
        server.route("community/auth/msg/group/user/list", call -> {
            JsonObject g = group(server, call.param("groupId"));
            if (member(g, call.memberId) == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "不在群内");
            return members(server, g);
        });
        // the group with its member count and the caller's own membership
        server.route("community/auth/msg/group/info", call -> {
            // asked by "groupId", or by "id" from a scanned group code
            JsonObject g = group(server, call.param("groupId") != null ? call.param("groupId") : call.param("id")), v = g.deepCopy();
            v.addProperty("userCount", g.getAsJsonArray("members").size());
            for (JsonElement m : members(server, g)) if (m.getAsJsonObject().get("userId").getAsString().equals(call.memberId)) v.add("userInfo", m);
            if (v.has("notice") && v.has("userInfo") && v.getAsJsonObject("userInfo").has("noticeRead")) v.getAsJsonObject("notice").addProperty("isRead", true);
            // the group's card code: the app's link to its scan-to-join page with the group and the time it was made
            v.addProperty("qrCode", "https://www.app.example/im/scanJoinGroup?groupId=" + g.get("groupId").getAsString() + "&timeStamp=" + System.currentTimeMillis());
            return v;
        });
        server.route("community/auth/msg/group/list", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : server.list("imGroups")) {
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("members")) {
                    if (m.getAsJsonObject().get("userId").getAsString().equals(call.memberId)) mine.add(groupView(e.getAsJsonObject()));
                }
            }
            return mine;
        });
        // a new group: the signed-in user leads it, the users picked are its members
        server.route("community/auth/msg/group/add", call -> {
            JsonObject g = new JsonObject();
            g.addProperty("groupId", "g" + (server.list("imGroups").size() + 1) + "-" + call.memberId);
            g.addProperty("name", call.param("name"));
            g.addProperty("portraitUri", "");
            g.addProperty("createTime", "");
            g.addProperty("status", 0);
            g.add("members", new JsonArray());
            server.list("imGroups").add(g);
            join(g, call.memberId, 1);
            for (JsonElement u : call.body.getAsJsonArray("users")) join(g, u.getAsJsonObject().get("userId").getAsString(), 3);
            return groupView(g);
        });
        server.route("community/auth/msg/group/user/add", call -> {
            JsonObject g = group(server, call.param("groupId")), me = member(g, call.memberId);
            JsonElement users = call.body.get("users");
            // the users picked (group info's add), else the caller himself (joining by QR code); a plain member's picks in a
            // group that asks for confirmation are an invitation, which the owner or a manager confirms
            boolean plain = me == null || me.get("role").getAsInt() == 0 || me.get("role").getAsInt() == 3;
            if (users != null && users.isJsonArray() && plain && g.has("inviteConfirmStatus") && g.get("inviteConfirmStatus").getAsInt() == 1) {
                JsonArray ids = new JsonArray();
                for (JsonElement u : users.getAsJsonArray()) ids.add(u.getAsJsonObject().get("userId").getAsString());
                apply(server, g, call.memberId, "").add("users", ids);
            } else if (users != null && users.isJsonArray()) for (JsonElement u : users.getAsJsonArray()) join(g, u.getAsJsonObject().get("userId").getAsString(), 3);
            else join(g, call.memberId, 3);
            return true;
        });
        // only the owner dismisses the group: it is gone for all its members
        server.route("community/auth/msg/group/dismiss", call -> {
            JsonObject g = group(server, call.param("groupId")), me = member(g, call.memberId);
            if (me == null || me.get("role").getAsInt() != 1) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "只有群主才能解散群");
            server.list("imGroups").remove(g);
            return true;
        });
        server.route("community/auth/msg/group/user/quit", call -> {
            JsonArray members = group(server, call.param("groupId")).getAsJsonArray("members");
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getAsJsonObject().get("userId").getAsString().equals(call.memberId)) {
                    members.remove(i);
                    return true; // the app's success callback takes a value, not null
                }
            }
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "不在群内");
        });
        // users whose nickname holds the keyword, the caller left out
        server.route("member/auth/memberInfo/searchByNickName", call -> {
            String key = call.param("nickName") == null ? "" : call.param("nickName");
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.list("members")) {
                JsonObject u = e.getAsJsonObject();
                String id = u.get("id").getAsString();
                if (id.equals(call.memberId) || !u.has("nickName") || !u.get("nickName").getAsString().contains(key)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", id);
                row.addProperty("nickName", u.get("nickName").getAsString());
                row.addProperty("icon", u.has("icon") ? u.get("icon").getAsString() : "");
                row.addProperty("conversationType", "PRIVATE");
                rows.add(row);
            }
            return page(rows, intParam(call, "page", 1), intParam(call, "size", 20));
        });
        // friends and friend requests
        server.route("member/auth/memberFriend/myFriendList", call -> {
            JsonArray friends = new JsonArray();
            for (JsonElement e : server.list("imFriendships")) {
                JsonObject f = e.getAsJsonObject();
                if (!f.get("memberId").getAsString().equals(call.memberId)) continue;
                JsonObject row = friend(server, f.get("toMemberId").getAsString());
                // the remark, where set, is the name the friend is shown by; his nickname stays in nickName
                String remark = f.has("remark") ? f.get("remark").getAsString() : "";
                row.addProperty("remarkName", remark);
                if (!remark.isEmpty()) row.addProperty("name", remark);
                friends.add(row);
            }
            return friends;
        });
        server.route("member/auth/memberFriend/apply", call -> {
            String to = call.param("toMemberId");
            if (user(server, to) == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "用户不存在");
            JsonObject request = new JsonObject();
            request.addProperty("id", String.valueOf(server.list("imFriendRequests").size() + 1));
            request.addProperty("fromMemberId", call.memberId);
            request.addProperty("toMemberId", to);
            request.addProperty("msg", call.param("msg"));
            request.addProperty("status", 1);
            request.addProperty("createTime", call.param("createTime") == null ? "2026-12-17 08:00:00" : call.param("createTime"));
            server.list("imFriendRequests").add(request);
            return true; // the app's success callback takes a value, not null
        });
        server.route("member/auth/memberFriend/newFriendList", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.list("imFriendRequests")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("toMemberId").getAsString().equals(call.memberId)) continue;
                JsonObject from = user(server, r.get("fromMemberId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("createTime", r.get("createTime").getAsString());
                row.addProperty("userId", r.get("fromMemberId").getAsString());
                row.addProperty("nickName", from.get("nickName").getAsString());
                row.addProperty("portraitUri", from.get("icon").getAsString());
                row.addProperty("msg", r.get("msg").isJsonNull() ? "" : r.get("msg").getAsString());
                row.addProperty("status", r.get("status").getAsInt());
                row.addProperty("role", 0);
                row.addProperty("addFriendStatus", 0);
                row.addProperty("isFriends", r.get("status").getAsInt() == 2);
                rows.add(row);
            }
            return page(rows, intParam(call, "page", 1), intParam(call, "size", 20));
        });
        // a user's card as the signed-in user sees it: his remark for him, whether they are friends
        server.route("member/auth/memberFriend/getFriendInfo", call -> {
            String to = call.param("toMemberId");
            JsonObject u = user(server, to);
            if (u == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "用户不存在");
            JsonObject f = friendship(server, call.memberId, to);
            JsonObject info = new JsonObject();
            info.addProperty("userId", to);
            info.addProperty("nickName", u.get("nickName").getAsString());
            info.addProperty("portraitUri", u.get("icon").getAsString());
            info.addProperty("name", f != null && f.has("remark") ? f.get("remark").getAsString() : "");
            info.addProperty("isFriends", f != null);
            info.addProperty("createTime", "");
            return info;
        });
        server.route("member/auth/memberFriend/remarkFriend", call -> {
            JsonObject f = friendship(server, call.memberId, call.param("toMemberId"));
            if (f == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "不是好友");
            f.addProperty("remark", call.param("name"));
            return true; // the app's success callback takes a value, not null
        });
        // deleting a friend ends the friendship both ways
        server.route("member/auth/memberFriend/deleteFriends", call -> {
            String to = call.param("toMemberId");
            java.util.Iterator<JsonElement> it = server.list("imFriendships").iterator();
            while (it.hasNext()) {
                JsonObject f = it.next().getAsJsonObject();
                String a = f.get("memberId").getAsString(), b = f.get("toMemberId").getAsString();
                if ((a.equals(call.memberId) && b.equals(to)) || (a.equals(to) && b.equals(call.memberId))) it.remove();
            }
            return true; // the app's success callback takes a value, not null
        });
        // people near the caller's position, nearest first, within 10 km (users with a known position)
        server.route("member/auth/memberFriend/meAroundList", call -> {
            double lat = Double.parseDouble(call.param("lat")), lon = Double.parseDouble(call.param("lon"));
            java.util.List<JsonObject> near = new java.util.ArrayList<>();
            for (JsonElement e : server.list("members")) {
                JsonObject u = e.getAsJsonObject();
                if (!u.has("lat") || u.get("id").getAsString().equals(call.memberId)) continue;
                double dLat = Math.toRadians(u.get("lat").getAsDouble() - lat), dLon = Math.toRadians(u.get("lon").getAsDouble() - lon);
                double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(u.get("lat").getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
                int meters = (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
                if (meters > 10000) continue;
                JsonObject row = u.deepCopy();
                row.addProperty("distance", meters);
                row.addProperty("userType", 0);
                near.add(row);
            }
            near.sort(java.util.Comparator.comparingInt(r -> r.get("distance").getAsInt()));
            JsonArray rows = new JsonArray();
            for (JsonObject r : near) rows.add(r);
            return page(rows, intParam(call, "page", 1), intParam(call, "size", 20));
        });
        // one friend request from the caller to each user named
        server.route("member/auth/memberFriend/batchInviteFriends", call -> {
            for (JsonElement to : call.body.getAsJsonArray("toMemberIds")) {
                JsonObject request = new JsonObject();
                request.addProperty("id", String.valueOf(server.list("imFriendRequests").size() + 1));
                request.addProperty("fromMemberId", call.memberId);
                request.addProperty("toMemberId", to.getAsString());
                request.addProperty("msg", call.param("msg"));
                request.addProperty("status", 1);
                request.addProperty("createTime", "2026-12-17 08:00:00");
                server.list("imFriendRequests").add(request);
            }
            return true; // the app's success callback takes a value, not null
        });
        server.route("member/auth/memberFriend/agree", call -> answer(server, call, 2));
        server.route("member/auth/memberFriend/refuse", call -> answer(server, call, 3));
        // module_im IMApiService.orderList (the chat's order picker): the caller's orders, only those of one store when
        // storeMemberId is given, first page of `size`
        server.route("order/auth/chatting-order/list", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : server.list("imChatOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("memberId").getAsString().equals(call.memberId)) continue;
                if (call.param("storeMemberId") != null && !o.get("storeMemberId").getAsString().equals(call.param("storeMemberId"))) continue;
                mine.add(o);
            }
            return page(mine, 1, intParam(call, "size", 20));
        });
        // shopping ApiServiceShop.getStoreInfoByDetail: the goods page's store, whose owner its chat button talks to
        server.route("goods/option/goodsDetailStoreInfo", call -> {
            JsonObject shop = HomeTabApi.anyStore(server, call.param("storeNo"));
            JsonObject store = server.find("stores", "storeNo", call.param("storeNo"));
            if (shop == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "店铺不存在");
            JsonObject o = new JsonObject();
            o.addProperty("memberId", store == null ? "" : store.get("memberId").getAsString());
            o.add("storeName", shop.get("storeName"));
            o.add("storeLogo", shop.get("storeLogo"));
            return o;
        });
        // module_im IMApiService.getTalkInfo (the chat's activity picker): the activity tabs with their pages
        server.route("activity/option/getTalkInfo", call -> server.list("imTalkInfo"));
        // the chat's goods chooser: another user's type (1 and 2 keep a store), the chat tab and role limit
        // switches, the goods the caller bought (paged by a cursor) and the goods one may send into a chat
        server.route("member/auth/getUserinfo", call -> {
            JsonObject u = user(server, call.param("id"));
            if (u == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "用户不存在");
            JsonObject store = server.find("stores", "memberId", call.param("id"));
            JsonObject info = new JsonObject();
            info.addProperty("id", call.param("id"));
            info.addProperty("nickName", u.get("nickName").getAsString());
            info.addProperty("icon", u.has("icon") ? u.get("icon").getAsString() : "");
            info.addProperty("userType", store == null ? 0 : store.get("userType").getAsInt());
            return info;
        });
        server.route("goods/option/getConfigByCode", call -> {
            JsonObject config = server.find("imConfigs", "code", call.param("code"));
            if (config == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "配置不存在");
            return config;
        });
        server.route("order/auth/order/findOrderGoodsList", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : named(server.list("imBoughtGoods"), call.param("goodsName"))) {
                if (e.getAsJsonObject().get("memberId").getAsString().equals(call.memberId)) mine.add(e);
            }
            String next = call.param("next");
            int from = next == null || next.isEmpty() ? 0 : Integer.parseInt(next), size = intParam(call, "size", 20);
            JsonObject p = page(mine, from / size + 1, size);
            p.addProperty("next", String.valueOf(from + size));
            return p;
        });
        server.route("goods/option/getChatList", call ->
                page(named(server.list("imChatGoods"), call.param("goodsName")), intParam(call, "page", 1), intParam(call, "size", 20)));
        registerGroupJobs(server);
    }

    /** Group notice, name, join requests by scanned code and invitations that the owner confirms. */
    private static void registerGroupJobs(final ShopServer server) {
        // the notice with its author (the caller) and time; an empty notice removes it
        server.route("community/auth/msg/group/notice/update", call -> {
            JsonObject g = group(server, call.param("groupId"));
            String text = call.param("notice");
            if (text == null || text.isEmpty()) {
                g.remove("notice");
                return true;
            }
            JsonObject u = user(server, call.memberId), notice = new JsonObject();
            notice.addProperty("createName", u.get("nickName").getAsString());
            notice.addProperty("createPortraitUri", u.get("icon").getAsString());
            notice.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            notice.addProperty("notice", text);
            notice.addProperty("isRead", false);
            g.add("notice", notice);
            for (JsonElement m : g.getAsJsonArray("members")) m.getAsJsonObject().remove("noticeRead");
            return true;
        });
        server.route("community/auth/msg/group/name/update", call -> {
            group(server, call.param("groupId")).addProperty("name", call.param("name"));
            return true;
        });
        // the group's switches (on 1, off 0) as the owner sets them in the group info
        for (String field : new String[] {"status", "addFriendStatus", "voiceForwardStatus", "inviteConfirmStatus"}) {
            String path = "status".equals(field) ? "community/auth/msg/group/status/update" : "community/auth/msg/group/" + field + "/update";
            server.route(path, call -> {
                group(server, call.param("groupId")).addProperty(field, Integer.parseInt(call.param(field)));
                return true;
            });
        }
        // one member of the group as the caller sees him: his card in the group, whether they are friends
        server.route("community/auth/msg/group/user/info", call -> {
            for (JsonElement e : members(server, group(server, call.param("groupId")))) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("userId").getAsString().equals(call.param("userId"))) continue;
                m.addProperty("isFriends", friendship(server, call.memberId, call.param("userId")) != null);
                return m;
            }
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "不在群内");
        });
        // the caller's nickname in the group; an empty one shows his own nickname again
        server.route("community/auth/msg/group/user/name/update", call -> {
            JsonObject me = member(group(server, call.param("groupId")), call.memberId);
            if (me == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "不在群内");
            if (call.param("name") == null || call.param("name").isEmpty()) me.remove("name");
            else me.addProperty("name", call.param("name"));
            return true;
        });
        // the caller has read the group's notice (group info answers it read for him until a new notice)
        server.route("community/auth/msg/group/notice/read", call -> {
            JsonObject me = member(group(server, call.param("groupId")), call.memberId);
            if (me == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "不在群内");
            me.addProperty("noticeRead", true);
            return true;
        });
        // the caller's likes (type 1), follows (2) and comments (3) read: the unread count of that type starts again from now
        server.route("community/auth/msg/read/type", call -> {
            int type = Integer.parseInt(call.param("type"));
            JsonObject read = readMark(server, call.memberId, type);
            if (read == null) {
                read = new JsonObject();
                read.addProperty("memberId", call.memberId);
                read.addProperty("type", type);
                server.list("imMsgReads").add(read);
            }
            read.addProperty("count", interactions(server, call.memberId, type));
            return true;
        });
        // the first type (1 likes, 2 follows, 3 comments) with messages the caller has not read, and how many
        server.route("community/auth/msg/unread/type", call -> {
            JsonObject unread = new JsonObject();
            unread.addProperty("type", 0);
            unread.addProperty("count", 0);
            for (int type = 1; type <= 3 && unread.get("count").getAsInt() == 0; type++) {
                JsonObject read = readMark(server, call.memberId, type);
                int count = interactions(server, call.memberId, type) - (read == null ? 0 : read.get("count").getAsInt());
                if (count > 0) {
                    unread.addProperty("type", type);
                    unread.addProperty("count", count);
                }
            }
            return unread;
        });
        // a join request: the owner confirms it on the invite confirmation page
        server.route("community/auth/msg/group/user/apply/add", call -> {
            apply(server, group(server, call.param("groupId")), call.memberId, call.param("remark") == null ? "" : call.param("remark"));
            return true;
        });
        // a request (users: none) or an invitation (users: the invited) with its sender and group
        server.route("community/auth/msg/group/user/apply/get", call -> {
            JsonObject apply = application(server, call.param("id")), info = apply.deepCopy();
            JsonObject from = user(server, apply.get("userId").getAsString());
            info.addProperty("name", from.get("nickName").getAsString());
            info.addProperty("portraitUri", from.get("icon").getAsString());
            info.add("groupInfo", groupView(group(server, apply.get("groupId").getAsString())));
            if (apply.has("users")) {
                JsonArray users = new JsonArray();
                for (JsonElement id : apply.getAsJsonArray("users")) {
                    JsonObject u = user(server, id.getAsString()), row = new JsonObject();
                    row.addProperty("userId", id.getAsString());
                    row.addProperty("nickName", u.get("nickName").getAsString());
                    row.addProperty("name", u.get("nickName").getAsString());
                    row.addProperty("portraitUri", u.get("icon").getAsString());
                    row.addProperty("role", 0);
                    row.addProperty("status", 0);
                    users.add(row);
                }
                info.add("users", users);
            }
            return info;
        });
        // the group's owner or a manager confirms: the invited (or the one who asked) join
        server.route("community/auth/msg/group/user/apply/confirm", call -> {
            JsonObject apply = application(server, call.param("id")), g = group(server, apply.get("groupId").getAsString());
            JsonObject me = member(g, call.memberId);
            if (me == null || me.get("role").getAsInt() == 0 || me.get("role").getAsInt() == 3) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "只有群主或群管理员才能确认");
            if (apply.has("users")) for (JsonElement id : apply.getAsJsonArray("users")) join(g, id.getAsString(), 3);
            else join(g, apply.get("userId").getAsString(), 3);
            apply.addProperty("status", 1);
            return true;
        });
        registerPickerJobs(server);
    }

    /** What the contacts pickers do: managers, bans, no-add-friend, members removed, the owner handed over; and the phone's contacts matched to users. */
    private static void registerPickerJobs(final ShopServer server) {
        // each contact: 0 no user has the number, 1 a user who is not yet a friend, 2 a friend
        server.route("member/auth/memberInfo/addressList", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : call.body.getAsJsonArray("addressList")) {
                JsonObject contact = e.getAsJsonObject(), row = new JsonObject();
                String phone = contact.has("phoneNumber") ? contact.get("phoneNumber").getAsString() : "";
                JsonObject u = server.find("members", "phoneNumber", phone);
                row.addProperty("remarkName", contact.has("name") ? contact.get("name").getAsString() : phone);
                row.addProperty("phoneNumber", phone);
                row.addProperty("distance", 0);
                row.addProperty("statusType", u == null ? 0 : friendship(server, call.memberId, u.get("id").getAsString()) == null ? 1 : 2);
                if (u != null) {
                    row.addProperty("id", u.get("id").getAsString());
                    row.addProperty("nickName", u.get("nickName").getAsString());
                    row.addProperty("icon", u.get("icon").getAsString());
                }
                rows.add(row);
            }
            return rows;
        });
        // a manager taken off (role 0 asked) is a plain member again
        server.route("community/auth/msg/group/user/role/update", call -> setEach(server, call, "role", "0".equals(call.param("role")) ? "3" : call.param("role")));
        server.route("community/auth/msg/group/user/gag/update", call -> setEach(server, call, "status", call.param("status")));
        server.route("community/auth/msg/group/user/addFriendStatus/update", call -> setEach(server, call, "addFriendStatus", call.param("addFriendStatus")));
        server.route("community/auth/msg/group/user/delete", call -> {
            JsonObject g = group(server, call.param("groupId"));
            for (JsonElement id : call.body.getAsJsonArray("userIds")) g.getAsJsonArray("members").remove(member(g, id.getAsString()));
            return true;
        });
        // the new owner leads, the old one stays as a plain member
        server.route("community/auth/msg/group/user/transferLeader", call -> {
            JsonObject g = group(server, call.param("groupId")), to = member(g, call.param("userId"));
            if (to == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "不在群内");
            member(g, call.memberId).addProperty("role", 3);
            to.addProperty("role", 1);
            return true;
        });
    }

    /** Sets field to value on each member of call's group named in its userIds. */
    private static Object setEach(ShopServer server, ShopServer.Call call, String field, String value) {
        JsonObject g = group(server, call.param("groupId"));
        for (JsonElement id : call.body.getAsJsonArray("userIds")) {
            JsonObject m = member(g, id.getAsString());
            if (m == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "不在群内");
            m.addProperty(field, Integer.parseInt(value));
        }
        return true;
    }

    /** The member's read mark of a type ("imMsgReads": how many he had when he read them), or null. */
    private static JsonObject readMark(ShopServer server, String memberId, int type) {
        for (JsonElement e : server.list("imMsgReads")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("memberId").getAsString().equals(memberId) && r.get("type").getAsInt() == type) return r;
        }
        return null;
    }

    /** How many likes (type 1), follows (2) or comments (3) the member's dynamics and account have had from others. */
    private static int interactions(ShopServer server, String memberId, int type) {
        int count = 0;
        if (type == 2) {
            for (JsonElement e : server.list("follows")) if (e.getAsJsonObject().get("toMemberId").getAsString().equals(memberId)) count++;
            return count;
        }
        for (JsonElement e : server.list(type == 1 ? "dynamicLikes" : "dynamicComments")) {
            JsonObject o = e.getAsJsonObject(), dynamic = server.find("dynamics", "id", o.get("dynamicId").getAsString());
            String from = o.get(type == 1 ? "memberId" : "userId").getAsString();
            if (dynamic != null && dynamic.get("userId").getAsString().equals(memberId) && !from.equals(memberId)) count++;
        }
        return count;
    }

    /** A new request (or, once given its users, invitation) of userId to group g, waiting for the owner or a manager. */
    private static JsonObject apply(ShopServer server, JsonObject g, String userId, String remark) {
        JsonObject apply = new JsonObject();
        apply.addProperty("id", "a" + (server.list("imGroupApplies").size() + 1));
        apply.addProperty("groupId", g.get("groupId").getAsString());
        apply.addProperty("userId", userId);
        apply.addProperty("remark", remark);
        apply.addProperty("status", 0);
        server.list("imGroupApplies").add(apply);
        return apply;
    }

    private static JsonObject application(ShopServer server, String id) {
        JsonObject apply = server.find("imGroupApplies", "id", id);
        if (apply == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "申请不存在");
        return apply;
    }

    private static JsonObject member(JsonObject g, String userId) {
        for (JsonElement m : g.getAsJsonArray("members")) if (m.getAsJsonObject().get("userId").getAsString().equals(userId)) return m.getAsJsonObject();
        return null;
    }

    /** The rows whose goodsName holds the keyword (all rows for none). */
    private static JsonArray named(JsonArray rows, String keyword) {
        JsonArray found = new JsonArray();
        for (JsonElement e : rows) {
            if (keyword == null || e.getAsJsonObject().get("goodsName").getAsString().contains(keyword)) found.add(e);
        }
        return found;
    }

    /** Marks the request from call's friendId (or toMemberId) to the signed-in user; agreeing makes both friends. */
    private static Object answer(ShopServer server, ShopServer.Call call, int status) {
        String from = call.param("friendId") != null ? call.param("friendId") : call.param("toMemberId");
        for (JsonElement e : server.list("imFriendRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("fromMemberId").getAsString().equals(from) && r.get("toMemberId").getAsString().equals(call.memberId) && r.get("status").getAsInt() == 1) {
                r.addProperty("status", status);
                if (status == 2) {
                    befriend(server, call.memberId, from);
                    befriend(server, from, call.memberId);
                }
                return true; // the app's success callback takes a value, not null
            }
        }
        throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "好友申请不存在");
    }

    /** Adds a member to a group once. */
    private static void join(JsonObject g, String userId, int role) {
        for (JsonElement m : g.getAsJsonArray("members")) if (m.getAsJsonObject().get("userId").getAsString().equals(userId)) return;
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("role", role);
        m.addProperty("status", 0);
        m.addProperty("addFriendStatus", 0);
        m.addProperty("createTime", "");
        g.getAsJsonArray("members").add(m);
    }

    private static JsonObject friendship(ShopServer server, String a, String b) {
        for (JsonElement e : server.list("imFriendships")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("memberId").getAsString().equals(a) && f.get("toMemberId").getAsString().equals(b)) return f;
        }
        return null;
    }

    private static void befriend(ShopServer server, String a, String b) {
        JsonObject f = new JsonObject();
        f.addProperty("memberId", a);
        f.addProperty("toMemberId", b);
        server.list("imFriendships").add(f);
    }

    static JsonObject user(ShopServer server, String id) {
        return server.find("members", "id", id);
    }

    private static JsonObject friend(ShopServer server, String id) {
        JsonObject u = user(server, id);
        JsonObject f = new JsonObject();
        f.addProperty("userId", id);
        f.addProperty("toMemberId", id);
        f.addProperty("nickName", u.get("nickName").getAsString());
        f.addProperty("name", u.get("nickName").getAsString());
        f.addProperty("icon", u.get("icon").getAsString());
        f.addProperty("portraitUri", u.get("icon").getAsString());
        f.addProperty("remarkName", "");
        f.addProperty("createTime", "");
        f.addProperty("status", 1);
        f.addProperty("relationType", 1);
        f.addProperty("userType", 0);
        return f;
    }

    private static JsonObject group(ShopServer server, String groupId) {
        JsonObject g = server.find("imGroups", "groupId", groupId);
        if (g == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "群聊不存在");
        return g;
    }

    /** A group without its member list, with its member count. */
    private static JsonObject groupView(JsonObject g) {
        JsonObject v = g.deepCopy();
        v.remove("members");
        v.addProperty("userCount", g.getAsJsonArray("members").size());
        return v;
    }

    private static JsonArray members(ShopServer server, JsonObject g) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonObject u = user(server, m.get("userId").getAsString());
            m.addProperty("groupId", g.get("groupId").getAsString());
            m.addProperty("nickName", u.get("nickName").getAsString());
            m.addProperty("portraitUri", u.get("icon").getAsString());
            if (!m.has("name")) m.addProperty("name", u.get("nickName").getAsString());
            rows.add(m);
        }
        return rows;
    }

    private static int intParam(ShopServer.Call call, String name, int fallback) {
        String v = call.param(name);
        return v == null ? fallback : Integer.parseInt(v);
    }

    private static JsonObject page(JsonArray all, int page, int size) {
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) records.add(all.get(i));
        int totalPage = (all.size() + size - 1) / size;
        JsonObject p = new JsonObject();
        p.addProperty("page", page);
        p.addProperty("size", size);
        p.addProperty("total", all.size());
        p.addProperty("totalPage", totalPage);
        p.addProperty("hasNext", page < totalPage);
        p.addProperty("next", "");
        p.add("records", records);
        return p;
    }

    private static JsonObject memberById(ShopServer server, String id) {
        JsonObject member = user(server, id);
        if (member == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "用户不存在");
        return member;
    }
}
