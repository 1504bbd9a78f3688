// Stand-in server replacing the app's backend (written from app/society/api/SocietyApi and the
// society models): societies, members, join requests, follows, topics and their works.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

import static server.Http.ApiError;
import static server.Http.Req;
import static server.Http.bool;
import static server.Http.obj;
import static server.Http.page;
import static server.Http.str;

final class SocietyHandlers {
    private SocietyHandlers() {}

    private static final boolean AUTH = true, OPEN = false;

    static void register(Http.Router r, Store s) {
        r.get("/v1/societies", OPEN, q -> {
            String kw = q.p("q");
            List<String> ids = s.societies.keySet().stream()
                    .filter(id -> kw == null || str(s.societies.get(id), "name").contains(kw))
                    .sorted(Comparator.comparingInt((String id) -> -s.members.get(id).size())).collect(Collectors.toList());
            return page(q, ids, id -> s.societyView(id, q.viewer), 10);
        });
        r.get("/v1/societies/banners", OPEN, q -> page(q, topicIds(s, null, t -> bool(t, "banner") && !"finished".equals(s.topicStatus(t))),
                id -> s.topicView(id, q.viewer), 10));
        r.get("/v1/societies/topics", OPEN, q -> page(q, topicIds(s, null, t -> true), id -> s.topicView(id, q.viewer), 10));
        r.post("/v1/societies/batch_follow", AUTH, q -> {
            for (String id : Http.strings(q.pj("society_ids"))) s.societyFollowers.computeIfAbsent(str(s.society(id), "id"), k -> new LinkedHashSet<>()).add(q.user());
            return null;
        });
        r.get("/v1/societies/{society_id}", OPEN, q -> s.societyView(q.p("society_id"), q.viewer));
        r.get("/v1/societies/{society_id}/masters", OPEN, q -> {
            String sid = str(s.society(q.p("society_id")), "id");
            List<String> masters = s.membersByVitality(sid).stream().filter(u -> !"member".equals(s.role(sid, u))).collect(Collectors.toList());
            masters.sort(Comparator.comparingInt(u -> "owner".equals(s.role(sid, u)) ? 0 : 1));
            return page(q, masters, u -> s.memberView(sid, u, q.viewer, masters.indexOf(u) + 1), 10);
        });
        r.get("/v1/societies/{society_id}/members", OPEN, q -> {
            String sid = str(s.society(q.p("society_id")), "id");
            List<String> list = "joined_at".equals(q.p("sort_by"))
                    ? new ArrayList<>(s.members.get(sid).keySet()) : s.membersByVitality(sid);
            return page(q, list, u -> s.memberView(sid, u, q.viewer, list.indexOf(u) + 1), 10);
        });
        r.get("/v1/societies/{society_id}/topics", OPEN, q -> {
            String sid = str(s.society(q.p("society_id")), "id");
            return page(q, topicIds(s, sid, t -> true), id -> s.topicView(id, q.viewer), 10);
        });
        r.get("/v1/societies/{society_id}/works", OPEN, q -> {
            String sid = str(s.society(q.p("society_id")), "id");
            return WorkHandlers.works(q, s, w -> sid.equals(str(w, "society_id")),
                    Comparator.comparingInt((JsonObject w) -> bool(w, "is_best_work") ? 0 : 1).thenComparing(Store.newest("created_at")));
        });
        r.get("/v1/societies/{society_id}/join", AUTH, q -> {
            JsonObject so = s.society(q.p("society_id"));
            return obj("h5_url", "https://h5.avalon.example/societies/" + str(so, "id") + "/join?code="
                    + str(so, "invite_code", "") + "&sharedBy=" + q.user());
        });
        r.post("/v1/societies/{society_id}/join", AUTH, q -> join(q, s));
        r.post("/v1/societies/{society_id}/leave", AUTH, q -> {
            String sid = str(s.society(q.p("society_id")), "id");
            String role = s.role(sid, q.user());
            if (role == null) throw new ApiError(404, "你不是该社团成员");
            if ("owner".equals(role)) throw new ApiError(403, "社长不能退出社团");
            s.members.get(sid).remove(q.user());
            return null;
        });
        r.put("/v1/societies/{society_id}/followers", AUTH, q -> {
            s.societyFollowers.computeIfAbsent(str(s.society(q.p("society_id")), "id"), k -> new LinkedHashSet<>()).add(q.user());
            return null;
        });
        r.delete("/v1/societies/{society_id}/followers", AUTH, q -> {
            s.societyFollowers.getOrDefault(str(s.society(q.p("society_id")), "id"), new LinkedHashSet<>()).remove(q.user());
            return null;
        });
        r.delete("/v1/societies/{society_id}/works/{work_id}", AUTH, q -> {
            String sid = str(s.society(q.p("society_id")), "id");
            JsonObject w = s.work(q.p("work_id"));
            if (!sid.equals(str(w, "society_id"))) throw new ApiError(404, "该作品不在社团中");
            if (!isAdmin(s, sid, q.user()) && !q.user().equals(str(w, "user_id"))) throw new ApiError(403, "无权移除该作品");
            w.remove("society_id");
            w.remove("topic_id");
            return null;
        });
        r.delete("/v1/societies/{society_id}/members/{member_id}", AUTH, q -> {
            String sid = str(s.society(q.p("society_id")), "id"), target = q.p("member_id");
            String role = s.role(sid, target);
            if (role == null) throw new ApiError(404, "该用户不是社团成员");
            boolean allowed = "owner".equals(s.role(sid, q.user())) ? !"owner".equals(role)
                    : isAdmin(s, sid, q.user()) && "member".equals(role);
            if (!allowed) throw new ApiError(403, "无权移除该成员");
            s.members.get(sid).remove(target);
            return null;
        });
        r.post("/v1/societies/{society_id}/applications/{application_id}/accept", AUTH, q -> decide(q, s, true));
        r.post("/v1/societies/{society_id}/applications/{application_id}/reject", AUTH, q -> decide(q, s, false));

        r.get("/v1/user/societies", AUTH, q -> societiesOf(q, s, q.user()));
        r.get("/v1/users/{user_id}/societies", OPEN, q -> societiesOf(q, s, str(s.user(q.p("user_id")), "id")));

        r.get("/v1/topics/{topic_id}", OPEN, q -> s.topicView(q.p("topic_id"), q.viewer));
        r.get("/v1/topics/{topic_id}/works", OPEN, q -> {
            String tid = str(s.topics.get(q.p("topic_id")), "id");
            if (tid == null) throw new ApiError(404, "活动不存在");
            return WorkHandlers.works(q, s, w -> tid.equals(str(w, "topic_id")), WorkHandlers.byLikes(s));
        });
        r.put("/v1/topics/{topic_id}/reminders", AUTH, q -> {
            s.topicView(q.p("topic_id"), q.user());
            s.topicReminders.add(q.user() + "|" + q.p("topic_id"));
            return null;
        });
    }

    private static boolean isAdmin(Store s, String sid, String user) {
        String role = s.role(sid, user);
        return "owner".equals(role) || "master".equals(role);
    }

    private static List<String> topicIds(Store s, String societyId, java.util.function.Predicate<JsonObject> filter) {
        return s.topics.values().stream()
                .filter(t -> (societyId == null || societyId.equals(str(t, "society_id"))) && filter.test(t))
                .sorted(Comparator.comparingInt((JsonObject t) -> List.of("ongoing", "pending", "finished").indexOf(s.topicStatus(t)))
                        .thenComparing(Store.newest("start_at")))
                .map(t -> str(t, "id")).collect(Collectors.toList());
    }

    private static Object societiesOf(Req q, Store s, String userId) {
        List<String> ids = s.societies.keySet().stream().filter(id -> s.role(id, userId) != null).collect(Collectors.toList());
        return page(q, ids, id -> s.societyView(id, q.viewer), 10);
    }

    static void addMember(Store s, String sid, String user) {
        s.members.computeIfAbsent(sid, k -> new LinkedHashMap<>())
                .put(user, obj("user_id", user, "role", "member", "joined_at", Store.now(), "vitality", 0));
    }

    /** Joins at once with the invite code or an open society; otherwise files an application for the owner. */
    private static Object join(Req q, Store s) {
        JsonObject so = s.society(q.p("society_id"));
        String sid = str(so, "id"), me = q.user();
        if (s.role(sid, me) != null) throw new ApiError(409, "你已是该社团成员");
        if (s.pendingApplication(sid, me)) throw new ApiError(409, "申请审核中，请耐心等待");
        String code = q.p("code");
        if (!bool(so, "need_approval") || (code != null && code.equals(str(so, "invite_code")))) {
            addMember(s, sid, me);
            return obj("status", "joined", "society_id", sid);
        }
        String message = q.p("message");
        if (message == null || message.isBlank()) throw new ApiError(400, "请填写申请理由");
        String id = s.newId();
        s.applications.put(id, obj("id", id, "society_id", sid, "user_id", me, "message", message,
                "status", "pending", "created_at", Store.now()));
        String path = "/societies/" + sid + "/applications/" + id;
        for (String admin : s.members.get(sid).keySet()) {
            if (isAdmin(s, sid, admin)) {
                s.addEvent(admin, "society_user_application", me, sid, "申请加入「" + str(so, "name") + "」：" + message,
                        "/societies/" + sid, path, null);
            }
        }
        return obj("status", "applying", "society_id", sid, "application_id", id);
    }

    private static Object decide(Req q, Store s, boolean accept) {
        String sid = str(s.society(q.p("society_id")), "id");
        JsonObject a = s.applications.get(q.p("application_id"));
        if (a == null || !sid.equals(str(a, "society_id"))) throw new ApiError(404, "申请不存在");
        if (!isAdmin(s, sid, q.user())) throw new ApiError(403, "仅社长或管理员可审核");
        if (!"pending".equals(str(a, "status"))) throw new ApiError(409, "该申请已处理");
        a.addProperty("status", accept ? "accepted" : "rejected");
        a.addProperty("decided_by", q.user());
        if (accept) addMember(s, sid, str(a, "user_id"));
        s.addEvent(str(a, "user_id"), "society_user_application_result", q.user(), sid,
                accept ? "你已加入「" + str(s.societies.get(sid), "name") + "」" : "你加入「" + str(s.societies.get(sid), "name") + "」的申请未通过",
                "/societies/" + sid, null, null);
        return null;
    }

}
