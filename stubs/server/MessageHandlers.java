// Stand-in server replacing the app's backend (written from app/message/api/EventApi and
// model/EventType): unread counts, the inbox, per-type events and marking them read. Events are
// made by the other handlers (follow, like, comment, reply, society application and its result).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static server.Http.ApiError;
import static server.Http.Req;
import static server.Http.bool;
import static server.Http.obj;
import static server.Http.page;
import static server.Http.str;

final class MessageHandlers {
    private MessageHandlers() {}

    private static final boolean AUTH = true;
    static final List<String> GROUPS = List.of("followed_by", "liked_by", "work_commented_by", "comment_replied_by",
            "society", "society_best_work_of_week", "society_user_application", "society_user_application_result",
            "society_achieve_badge", "inbox");

    static void register(Http.Router r, Store s) {
        r.get("/v1/user/events/unread", AUTH, q -> unread(s, q.user()));
        r.post("/v1/user/events/mark_read", AUTH, q -> {
            for (String group : GROUPS) {
                String upTo = q.p(group);
                if (upTo == null || upTo.isBlank()) continue;
                long limit = parseId(upTo);
                for (JsonObject ev : mine(s, q.user(), group)) {
                    if (parseId(str(ev, "id")) > limit) continue;
                    // Each group keeps its own read mark, so reading the inbox leaves the counters of the types unread.
                    ev.addProperty("read", true);
                    ev.addProperty("read_" + group, true);
                }
            }
            return unread(s, q.user());
        });
        r.get("/v1/user/events/inbox", AUTH, q -> events(q, s, "inbox"));
        r.get("/v1/user/events", AUTH, q -> events(q, s, q.need("type")));
    }

    private static long parseId(String id) {
        try { return Long.parseLong(id.trim()); } catch (NumberFormatException e) { throw new ApiError(400, "无效的消息 id：" + id); }
    }

    /** The user's events of a group, oldest first. */
    private static List<JsonObject> mine(Store s, String user, String group) {
        return s.events.stream().filter(e -> user.equals(str(e, "user_id")) && Store.inGroup(e, group)).collect(Collectors.toList());
    }

    private static JsonObject unread(Store s, String user) {
        JsonObject map = new JsonObject();
        for (String group : GROUPS) {
            List<JsonObject> list = mine(s, user, group);
            long count = list.stream().filter(e -> !bool(e, "read_" + group)).count();
            map.add(group, obj("type", group, "count", count, "latest_id", list.isEmpty() ? null : str(list.get(list.size() - 1), "id")));
        }
        return map;
    }

    private static Object events(Req q, Store s, String group) {
        if (!GROUPS.contains(group)) throw new ApiError(400, "未知的消息类型：" + group);
        List<JsonObject> list = new ArrayList<>(mine(s, q.user(), group));
        Collections.reverse(list);
        return page(q, list, e -> s.eventView(e, q.user()), 20);
    }
}
