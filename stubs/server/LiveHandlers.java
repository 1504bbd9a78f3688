// Stand-in server replacing the app's backend (written from app/live/api/LiveApi,
// app/live/api/LiveRoomApi, app/network/anchor/AnchorApi, app/home/api/SearchApi and the live
// models): timetable, bookings, room params, likes, applause, gifts paid from the wallet, the
// live-room protocol LiveRoomApi speaks (under /weapp/live_room) and the anchor-code login.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.Http.ApiError;
import static server.Http.Req;
import static server.Http.child;
import static server.Http.dbl;
import static server.Http.num;
import static server.Http.obj;
import static server.Http.page;
import static server.Http.str;

final class LiveHandlers {
    private LiveHandlers() {}

    private static final boolean AUTH = true, OPEN = false;

    /** One live room of the room protocol: the anchor (creator), link-mic pushers, audience, custom fields. */
    static final class Room {
        final String id, workId, creator;
        final Map<String, JsonObject> pushers = new LinkedHashMap<>();
        final Map<String, String> audience = new LinkedHashMap<>();
        final JsonObject custom = new JsonObject();
        int roomStatusCode;
        Room(String id, String workId, String creator) { this.id = id; this.workId = workId; this.creator = creator; }
    }

    static void register(Http.Router r, Store s) {
        r.get("/v1/livestreams/timetable", OPEN, q -> timetable(q, s));
        r.get("/v1/user/categories", OPEN, q -> page(q, s.list("LiveStream".equals(q.p("type")) || q.p("type") == null
                ? "live_categories" : "categories"), c -> obj("name", str(c, "name"), "value", str(c, "value")), 50));
        r.get("/v1/livestreams/{livestream_id}/room_params", AUTH, q -> {
            JsonObject w = s.workByLive(q.p("livestream_id"));
            Room room = room(s, w);
            return obj("type", "qcloud_mlvb", "params", obj("room_id", room.id, "user_id", q.user(),
                    "user_sig", userSig(s, q.user(), room.id), "system_cmd_id", s.setting("systemCmdId", 1), "scene", "live"));
        });
        r.post("/v1/livestreams/{livestream_id}/orders", AUTH, q -> {
            JsonObject c = child(s.workByLive(q.p("livestream_id")), "content");
            if (!"scheduled".equals(str(c, "status"))) throw new ApiError(400, "只能预约未开始的直播");
            s.liveOrders.computeIfAbsent(str(c, "id"), k -> new LinkedHashSet<>()).add(q.user());
            return obj("order_count", s.liveOrders.get(str(c, "id")).size());
        });
        r.delete("/v1/livestreams/{livestream_id}/orders", AUTH, q -> {
            JsonObject c = child(s.workByLive(q.p("livestream_id")), "content");
            s.liveOrders.computeIfAbsent(str(c, "id"), k -> new LinkedHashSet<>()).remove(q.user());
            return obj("order_count", s.liveOrders.get(str(c, "id")).size());
        });
        r.post("/v1/livestreams/{livestream_id}/likes", AUTH, q -> {
            JsonObject c = child(s.workByLive(q.p("livestream_id")), "content");
            // A live is liked while it broadcasts, and afterwards on its replay.
            boolean replay = "finished".equals(str(c, "status")) && child(c, "replay") != null;
            if (!"broadcasting".equals(str(c, "status")) && !replay) throw new ApiError(400, "直播未在进行中");
            c.addProperty("like_count", num(c, "like_count") + 1);
            c.addProperty("hotness", num(c, "hotness") + 1);
            return obj("like_count", num(c, "like_count"), "hotness", num(c, "hotness"));
        });
        r.post("/v1/livestreams/{livestream_id}/homeworks/todo", AUTH, q -> {
            JsonObject c = child(s.workByLive(q.p("livestream_id")), "content");
            JsonObject hw = child(c, "homework");
            if (hw == null) throw new ApiError(404, "本场直播没有作业");
            s.homeworkTodos.add(q.user() + "|" + str(hw, "id"));
            JsonObject v = hw.deepCopy();
            v.addProperty("has_created_todo", true);
            return v;
        });
        r.get("/v1/livestreams/{livestream_id}/gift_skus", OPEN, q -> {
            s.workByLive(q.p("livestream_id"));
            JsonObject p = page(q, new ArrayList<>(s.gifts.values()), g -> obj("id", str(g, "id"), "name", str(g, "name"),
                    "image", str(g, "image"), "price", dbl(g, "price"), "selected", false), 100);
            p.add("link", p.get("links"));
            return p;
        });
        r.post("/v1/livestreams/{livestream_id}/gifts", AUTH, q -> sendGift(q, s));
        r.get("/v1/works/{work_id}/livestream/recommendations", OPEN, q -> {
            JsonObject w = s.work(q.p("work_id"));
            return WorkHandlers.works(q, s, x -> x != w && WorkHandlers.isLive(x)
                    && (str(x, "user_id").equals(str(w, "user_id")) || String.valueOf(str(x, "category")).equals(str(w, "category"))),
                    Store.newest("created_at"));
        });

        // ---- applause
        r.get("/v1/applause/quota", AUTH, q -> obj("total", dailyQuota(s), "quota", quotaLeft(s, q.user())));
        r.get("/v1/applause/count", OPEN, q -> {
            String work = q.p("work_id"), author = q.p("author_id");
            Map<String, Integer> m = work != null && !work.isEmpty() ? s.applauseByWork.get(work) : s.applauseByAuthor.get(author);
            int total = m == null ? 0 : m.values().stream().mapToInt(Integer::intValue).sum();
            return obj("total", total, "quota", q.viewer == null ? 0 : quotaLeft(s, q.viewer));
        });
        r.get("/v1/works/{work_id}/applause/top", OPEN, q -> applauseTop(q, s, s.applauseByWork.get(str(s.work(q.p("work_id")), "id"))));
        r.get("/v1/users/{user_id}/applause/top", OPEN, q -> applauseTop(q, s, s.applauseByAuthor.get(str(s.user(q.p("user_id")), "id"))));

        // ---- anchor code login (AnchorApi's absolute base https://api.test.example)
        r.get("/v1/excalibur/anchor_code/{code}/livestream", OPEN, q -> anchorLogin(q, s));

        // ---- live-room protocol (LiveRoomApi's absolute base https://liveroom.qcloud.com/weapp/live_room)
        String base = "/weapp/live_room";
        r.post(base + "/login", OPEN, q -> roomLogin(q, s));
        r.post(base + "/logout", OPEN, q -> {
            String user = session(q, s);
            if (user == null) return code(7, "invalid token");
            for (Room room : s.rooms.values()) { room.audience.remove(user); if (!user.equals(room.creator)) room.pushers.remove(user); }
            s.roomTokens.remove(q.p("token"));
            return code(0, "success");
        });
        r.post(base + "/get_anchors", OPEN, q -> withRoom(q, s, room -> pusherList(s, room)));
        r.post(base + "/add_audience", OPEN, q -> withRoom(q, s, room -> {
            room.audience.put(q.need("userID"), String.valueOf(q.p("userInfo")));
            audienceCount(s, room);
            return code(0, "success");
        }));
        r.post(base + "/delete_audience", OPEN, q -> withRoom(q, s, room -> {
            room.audience.remove(q.need("userID"));
            audienceCount(s, room);
            return code(0, "success");
        }));
        r.post(base + "/add_anchor", OPEN, q -> withRoom(q, s, room -> addAnchor(q, s, room)));
        r.post(base + "/delete_anchor", OPEN, q -> withRoom(q, s, room -> {
            String user = q.need("userID");
            room.pushers.remove(user);
            if (user.equals(room.creator)) finish(s, room);
            return code(0, "success");
        }));
        r.post(base + "/anchor_heartbeat", OPEN, q -> withRoom(q, s, room -> {
            JsonObject p = room.pushers.get(q.need("userID"));
            if (p == null) return code(4, "pusher not in room");
            p.addProperty("heartbeat", System.currentTimeMillis());
            if (room.creator.equals(q.p("userID"))) room.roomStatusCode = q.intP("roomStatusCode", room.roomStatusCode);
            return pusherList(s, room);
        }));
        r.post(base + "/set_custom_field", OPEN, q -> withRoom(q, s, room -> {
            String field = q.need("fieldName"), op = q.need("operation").toLowerCase();
            int value = q.intP("value", 0), old = room.custom.has(field) ? room.custom.get(field).getAsInt() : 0;
            switch (op) {
                case "set": room.custom.addProperty(field, value); break;
                case "inc": room.custom.addProperty(field, old + value); break;
                case "dec": room.custom.addProperty(field, old - value); break;
                default: return code(2, "unknown operation " + op);
            }
            return code(0, "success");
        }));
        r.post(base + "/get_anchor_url", OPEN, q -> withRoom(q, s, room -> {
            String user = q.need("userID");
            String stream = room.id + "_" + user;
            String txTime = Long.toHexString(System.currentTimeMillis() / 1000 + 86400).toUpperCase();
            String secret = AccountHandlers.hmacHex(stream + txTime, s.securityKey).substring(0, 32);
            JsonObject o = code(0, "success");
            o.addProperty("pushURL", "rtmp://127.0.0.1/live/" + stream + "?txSecret=" + secret + "&txTime=" + txTime);
            o.addProperty("accelerateURL", "rtmp://127.0.0.1/live/" + stream);
            return o;
        }));
    }

    // ================================================================ live API

    private static Object timetable(Req q, Store s) {
        String date = q.p("date"), status = q.p("status"), category = q.p("category");
        LocalDate day;
        try { day = date == null || date.isEmpty() ? null : LocalDate.parse(date); }
        catch (java.time.format.DateTimeParseException e) { throw new ApiError(400, "date 应为 yyyy-MM-dd"); }
        List<JsonObject> lives = s.works.values().stream().filter(WorkHandlers::isLive).filter(w -> {
            JsonObject c = child(w, "content");
            return (day == null || day.equals(s.localDate(str(c, "schedule"))))
                    && (status == null || status.isEmpty() || status.equals(str(c, "status")))
                    && (category == null || category.isEmpty() || "all".equals(category) || category.equals(Store.liveCategory(w)));
        }).sorted(Comparator.comparing((JsonObject w) -> Store.instant(str(child(w, "content"), "schedule")))).collect(Collectors.toList());
        return page(q, lives, w -> s.workView(w, q.viewer), 10);
    }

    private static Object sendGift(Req q, Store s) {
        JsonObject w = s.workByLive(q.p("livestream_id"));
        JsonObject c = child(w, "content");
        if (!"broadcasting".equals(str(c, "status"))) throw new ApiError(400, "直播未在进行中");
        String channel = q.p("pay_channel") == null ? "wallet" : q.p("pay_channel");
        if (!"wallet".equals(channel)) throw new ApiError(400, "礼物仅支持钱包余额支付");
        JsonObject gift = s.gifts.get(q.need("gift_sku_id"));
        if (gift == null) throw new ApiError(404, "礼物不存在");
        JsonObject u = s.user(q.user());
        double price = dbl(gift, "price"), balance = dbl(u, "balance");
        if (balance < price) throw new ApiError(402, "余额不足，请先充值");
        u.addProperty("balance", balance - price);
        s.addBill(q.user(), (int) -Math.round(price), "gift", "送出礼物「" + str(gift, "name") + "」");
        c.addProperty("hotness", num(c, "hotness") + (int) Math.round(price * s.setting("hotnessPerCoin", 10)));
        return obj("id", s.newId(), "gift_sku_id", str(gift, "id"), "name", str(gift, "name"), "pay_channel", channel,
                "status", "paid", "price", price, "balance", balance - price);
    }

    static int dailyQuota(Store s) { return s.setting("dailyApplauseQuota", 3); }

    static int quotaLeft(Store s, String user) {
        return Math.max(0, dailyQuota(s) - s.applauseUsed.getOrDefault(user + "|" + s.today(), 0));
    }

    /** One applause from user to the live work and its anchor, if today's quota allows. */
    static void applaud(Store s, String user, JsonObject work) {
        if (quotaLeft(s, user) <= 0) return;
        s.applauseUsed.merge(user + "|" + s.today(), 1, Integer::sum);
        s.applauseByWork.computeIfAbsent(str(work, "id"), k -> new LinkedHashMap<>()).merge(user, 1, Integer::sum);
        s.applauseByAuthor.computeIfAbsent(str(work, "user_id"), k -> new LinkedHashMap<>()).merge(user, 1, Integer::sum);
    }

    private static Object applauseTop(Req q, Store s, Map<String, Integer> counts) {
        List<Map.Entry<String, Integer>> list = counts == null ? new ArrayList<>() : counts.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(50).collect(Collectors.toList());
        return page(q, list, e -> obj("user_info", s.userView(e.getKey(), q.viewer), "applause", e.getValue(),
                "description", "送出" + e.getValue() + "次掌声"), 50);
    }

    // ================================================================ rooms

    static Room room(Store s, JsonObject w) {
        JsonObject c = child(w, "content");
        String roomId = str(c, "room_id", "room_" + str(c, "id"));
        return s.rooms.computeIfAbsent(roomId, id -> {
            Room room = new Room(id, str(w, "id"), str(w, "user_id"));
            if ("broadcasting".equals(str(c, "status"))) {          // the anchor's stream, pushed by the anchor app
                JsonObject a = s.users.get(room.creator);
                room.pushers.put(room.creator, obj("userID", room.creator, "userName", str(a, "nick_name"),
                        "userAvatar", str(a, "avatar_url", ""), "accelerateURL", str(c, "accelerate_url", str(c, "play_url")),
                        "heartbeat", Long.MAX_VALUE));
            }
            return room;
        });
    }

    private static String userSig(Store s, String user, String roomId) {
        return s.userSigs.computeIfAbsent(user + "|" + roomId, k -> AccountHandlers.hmacHex(k + System.nanoTime(), s.securityKey));
    }

    private static JsonObject code(int code, String message) {
        return obj("code", code, "message", message, "timestamp", System.currentTimeMillis());
    }

    private static Object roomLogin(Req q, Store s) {
        String user = q.p("userID"), sig = q.p("userSig");
        if (user == null || sig == null) return code(1, "missing userID or userSig");
        boolean ok = s.userSigs.entrySet().stream().anyMatch(e -> e.getValue().equals(sig) && e.getKey().startsWith(user + "|"));
        if (!ok) return code(3, "invalid userSig");
        String token = AccountHandlers.hmacHex(user + System.nanoTime(), s.securityKey);
        s.roomTokens.put(token, user);
        JsonObject o = code(0, "success");
        o.addProperty("token", token);
        o.addProperty("userID", user);
        return o;
    }

    private static String session(Req q, Store s) {
        String user = s.roomTokens.get(q.p("token") == null ? "" : q.p("token"));
        return user != null && user.equals(q.query.get("userID")) ? user : null;
    }

    interface RoomAction { Object run(Room room) throws Exception; }

    private static Object withRoom(Req q, Store s, RoomAction action) throws Exception {
        if (session(q, s) == null) return code(7, "invalid token");
        String roomId = q.p("roomID");
        Room room = roomId == null ? null : s.rooms.get(roomId);
        if (room == null) {
            for (JsonObject w : s.works.values()) {
                if (WorkHandlers.isLive(w) && roomId != null
                        && roomId.equals(str(child(w, "content"), "room_id", "room_" + str(child(w, "content"), "id")))) room = room(s, w);
            }
        }
        if (room == null) {
            JsonObject o = code(3, "room not exist");
            o.add("pushers", new JsonArray());
            return o;
        }
        return action.run(room);
    }

    private static JsonObject pusherList(Store s, Room room) {
        long timeout = s.setting("pusherTimeoutSeconds", 30) * 1000L;
        room.pushers.values().removeIf(p -> p.get("heartbeat").getAsLong() < System.currentTimeMillis() - timeout);
        JsonArray pushers = new JsonArray();
        JsonObject creator = room.pushers.get(room.creator);
        if (creator != null) pushers.add(pusherView(creator));
        room.pushers.forEach((u, p) -> { if (!u.equals(room.creator)) pushers.add(pusherView(p)); });
        JsonObject c = child(s.works.get(room.workId), "content");
        JsonObject o = code(0, "success");
        o.addProperty("roomID", room.id);
        o.addProperty("roomInfo", str(c, "title"));
        o.addProperty("roomCreator", room.creator);
        o.addProperty("mixedPlayURL", str(c, "play_url"));
        o.addProperty("roomStatusCode", room.roomStatusCode);
        o.add("pushers", pushers);
        o.add("custom", room.custom);
        o.addProperty("audienceCount", room.audience.size());
        return o;
    }

    private static JsonObject pusherView(JsonObject p) {
        return obj("userID", str(p, "userID"), "userName", str(p, "userName"), "userAvatar", str(p, "userAvatar"),
                "accelerateURL", str(p, "accelerateURL"));
    }

    private static Object addAnchor(Req q, Store s, Room room) {
        String user = q.need("userID"), push = q.need("pushURL");
        JsonObject c = child(s.works.get(room.workId), "content");
        if (user.equals(room.creator)) {
            if ("finished".equals(str(c, "status"))) return code(5, "live finished");
            c.addProperty("status", "broadcasting");
        } else if (!"broadcasting".equals(str(c, "status"))) {
            return code(5, "live not broadcasting");
        }
        int cut = push.indexOf('?');
        room.pushers.put(user, obj("userID", user, "userName", q.p("userName"), "userAvatar", q.p("userAvatar"),
                "pushURL", push, "accelerateURL", cut < 0 ? push : push.substring(0, cut), "heartbeat", System.currentTimeMillis()));
        return code(0, "success");
    }

    private static void finish(Store s, Room room) {
        JsonObject c = child(s.works.get(room.workId), "content");
        c.addProperty("status", "finished");
        c.addProperty("finished_at", Store.now());
        room.pushers.clear();
        room.audience.clear();
        audienceCount(s, room);
    }

    private static void audienceCount(Store s, Room room) {
        child(s.works.get(room.workId), "content").addProperty("audience_count", room.audience.size());
    }

    // ================================================================ anchor code

    private static Object anchorLogin(Req q, Store s) {
        String code = q.p("code");
        JsonObject w = s.works.values().stream().filter(x -> WorkHandlers.isLive(x) && code.equals(str(child(x, "content"), "anchor_code")))
                .findFirst().orElseThrow(() -> new ApiError(404, "主播码无效"));
        JsonObject c = child(w, "content");
        if ("finished".equals(str(c, "status"))) throw new ApiError(410, "该直播已结束");
        Room room = room(s, w);
        JsonObject a = s.users.get(str(w, "user_id"));
        return obj("title", str(c, "title"), "cover", str(c, "cover"),
                "anchor", obj("nick_name", str(a, "nick_name"), "avatar_url", str(a, "avatar_url", "")),
                "room_params", obj("qcloud_mlvb", str(s.settings, "mlvbSdkAppId", ""),
                        "params", obj("user_id", room.creator, "user_sig", userSig(s, room.creator, room.id), "room_id", room.id)));
    }

}
