// Stand-in server replacing the app's backend (written from work/api/WorkApi,
// app/publish/api/WorkApi, app/home/api/{HomeApi,InteractionApi,SearchApi}, app/api/WorkShareApi):
// works, feeds, discovery, likes, comments, shares, publishing.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Http.ApiError;
import static server.Http.Req;
import static server.Http.bool;
import static server.Http.child;
import static server.Http.num;
import static server.Http.obj;
import static server.Http.page;
import static server.Http.str;

final class WorkHandlers {
    private WorkHandlers() {}

    private static final boolean AUTH = true, OPEN = false;
    static final List<String> TYPES = List.of("RecitationPost", "Gallery", "ShortVideo", "LiveStream");

    static void register(Http.Router r, Store s) {
        // ---- feeds
        r.get("/v1/works/feed", OPEN, q -> works(q, s, w -> true, Store.newest("created_at")));
        r.get("/v1/preview/works", OPEN, q -> works(q, s, w -> true, Store.newest("created_at")));
        r.get("/v1/works/popular", OPEN, q -> works(q, s, w -> !isLive(w), byLikes(s)));
        r.get("/v1/works/tutorial", OPEN, q -> works(q, s, w -> bool(w, "tutorial"), Store.newest("created_at")));
        r.put("/v1/user/tutorial/reminder", AUTH, q -> { s.user(q.user()).addProperty("tutorial_reminder_at", Store.now()); return null; });
        r.get("/v1/user/followings/activities", AUTH, q -> works(q, s, w -> s.follows(q.user(), str(w, "user_id"))
                || (str(w, "society_id") != null && s.societyFollowers.getOrDefault(str(w, "society_id"), Set.of()).contains(q.user())),
                Store.newest("created_at")));
        r.get("/v1/discovery/trending", OPEN, q -> works(q, s, w -> !isLive(w) && inCategory(w, q.p("category")), trending(s)));
        r.get("/v1/discovery/works", OPEN, q -> ranked(q, s));

        // ---- one work
        r.get("/v1/works/{work_id}", OPEN, q -> {
            JsonObject w = s.work(q.p("work_id"));
            w.addProperty("view_count", num(w, "view_count") + 1);
            return s.workView(w, q.viewer);
        });
        r.delete("/v1/works/{work_id}", AUTH, q -> { deleteWork(s, s.work(q.p("work_id")), q.user()); return null; });
        r.post("/v1/works", AUTH, q -> createWork(q, s));
        r.post("/v1/works/shares", OPEN, q -> share(q, s));
        r.get("/v1/works/{work_id}/recommendations", OPEN, q -> {
            JsonObject w = s.work(q.p("work_id"));
            return works(q, s, x -> x != w && !isLive(x) && str(w, "category") != null && str(w, "category").equals(str(x, "category")), byLikes(s));
        });
        r.get("/v1/works/{work_id}/related_classes", OPEN, q -> {
            JsonObject w = s.work(q.p("work_id"));
            return works(q, s, x -> x != w && isLive(x) && (str(w, "category") == null || str(w, "category").equals(str(x, "category"))),
                    Store.newest("created_at"));
        });
        r.get("/v1/works/{work_id}/related_similar_works", OPEN, q -> {
            JsonObject w = s.work(q.p("work_id"));
            String poem = str(child(w, "content"), "poem_id");
            return works(q, s, x -> x != w && (poem != null ? poem.equals(str(child(x, "content"), "poem_id"))
                    : !isLive(x) && str(x, "type").equals(str(w, "type")) && str(w, "category") != null && str(w, "category").equals(str(x, "category"))),
                    byLikes(s));
        });

        // ---- likes
        r.post("/v1/works/{work_id}/likes", AUTH, q -> {
            JsonObject w = s.work(q.p("work_id"));
            if (s.workLikes.get(str(w, "id")).add(q.user())) {
                s.addEvent(str(w, "user_id"), "liked_by", q.user(), null, "赞了你的作品", "/works/" + str(w, "id") + "?type=" + str(w, "type"), null, str(w, "id"));
            }
            return obj("like_count", s.workLikes.get(str(w, "id")).size());
        });
        r.delete("/v1/works/{work_id}/likes", AUTH, q -> {
            JsonObject w = s.work(q.p("work_id"));
            s.workLikes.get(str(w, "id")).remove(q.user());
            return obj("like_count", s.workLikes.get(str(w, "id")).size());
        });

        // ---- comments
        r.get("/v1/works/{work_id}/comments_count", OPEN, q -> obj("count",
                s.comments.values().stream().filter(c -> str(s.work(q.p("work_id")), "id").equals(str(c, "work_id"))).count()));
        r.get("/v1/works/{work_id}/comments", OPEN, q -> page(q, s.topComments(str(s.work(q.p("work_id")), "id")),
                c -> s.commentView(c, q.viewer, true), 10));
        r.get("/v1/works/{work_id}/comments/{comment_id}", OPEN, q -> s.commentView(comment(s, q), q.viewer, true));
        r.get("/v1/works/{work_id}/comments/{comment_id}/replies", OPEN, q -> page(q, s.replies(str(comment(s, q), "id")),
                c -> s.commentView(c, q.viewer, false), 3));
        r.post("/v1/works/{work_id}/comments", AUTH, q -> postComment(q, s));
    }

    // ================================================================ lists

    static boolean isLive(JsonObject w) { return "LiveStream".equals(str(w, "type")); }

    static boolean inCategory(JsonObject w, String category) {
        return category == null || category.isEmpty() || "selected".equals(category) || category.equals(str(w, "category"));
    }

    static JsonObject works(Req q, Store s, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> list = s.works.values().stream().filter(filter).sorted(order).collect(Collectors.toList());
        return page(q, list, w -> s.workView(w, q.viewer), 10);
    }

    static Comparator<JsonObject> byLikes(Store s) {
        return Comparator.comparingInt((JsonObject w) -> -s.workLikes.getOrDefault(str(w, "id"), Set.of()).size())
                .thenComparing(Store.newest("created_at"));
    }

    /** Likes, comments and shares, discounted by age in days. */
    static Comparator<JsonObject> trending(Store s) {
        return Comparator.comparingDouble((JsonObject w) -> {
            String id = str(w, "id");
            long comments = s.comments.values().stream().filter(c -> id.equals(str(c, "work_id"))).count();
            double score = s.workLikes.getOrDefault(id, Set.of()).size() + 2.0 * comments + 3.0 * num(w, "share_count") + 1;
            double days = Duration.between(Store.instant(str(w, "created_at")), Instant.now()).toHours() / 24.0;
            return -score / Math.pow(days + 2, 1.5);
        });
    }

    /** Discovery ranking: rank_by=hotness (the default) ranks live streams by hotness, live ones first. */
    private static Object ranked(Req q, Store s) {
        String rankBy = q.p("rank_by") == null ? "hotness" : q.p("rank_by");
        String category = q.p("category");
        switch (rankBy) {
            case "hotness":
                return works(q, s, w -> isLive(w) && inCategory(w, category) && !"finished".equals(str(child(w, "content"), "status")),
                        Comparator.comparingInt((JsonObject w) -> "broadcasting".equals(str(child(w, "content"), "status")) ? 0 : 1)
                                .thenComparingInt(w -> -num(child(w, "content"), "hotness")));
            case "likes":
                return works(q, s, w -> !isLive(w) && inCategory(w, category), byLikes(s));
            case "latest":
                return works(q, s, w -> !isLive(w) && inCategory(w, category), Store.newest("created_at"));
            default:
                throw new ApiError(400, "rank_by 只能是 hotness、likes 或 latest");
        }
    }

    // ================================================================ publish, delete, share

    private static Object createWork(Req q, Store s) {
        String type = q.need("type");
        if (!TYPES.contains(type) || isLiveType(type)) throw new ApiError(400, "不支持的作品类型：" + type);
        JsonElement ce = q.pj("content");
        if (ce != null && ce.isJsonPrimitive()) {
            try { ce = JsonParser.parseString(ce.getAsString()); } catch (RuntimeException e) { ce = null; }
        }
        if (ce == null || !ce.isJsonObject()) throw new ApiError(400, "content 应为 JSON 对象");
        JsonObject c = ce.getAsJsonObject();
        String category = q.p("category");
        switch (type) {
            case "RecitationPost":
                if (!s.poems.containsKey(str(c, "poem_id"))) throw new ApiError(400, "诗词不存在");
                if (str(c, "recorded_audio_url") == null || str(c, "recorded_audio_url").isEmpty()) throw new ApiError(400, "缺少录音");
                if (category == null) category = "recitation";
                break;
            case "Gallery":
                if (Store.arr(c, "photos").size() == 0) throw new ApiError(400, "至少需要一张照片");
                if (category == null) category = "photography";
                break;
            default:
                if (str(c, "video_url") == null || str(c, "video_url").isEmpty()) throw new ApiError(400, "缺少视频");
                if (category == null) category = "entertainment";
        }
        String topicId = q.p("belongs_to_topic"), societyId = q.p("society_id");
        if (topicId != null) {
            JsonObject t = s.topics.get(topicId);
            if (t == null) throw new ApiError(404, "活动不存在");
            if (!"ongoing".equals(s.topicStatus(t))) throw new ApiError(400, "活动未在进行中");
            if ("society_member".equals(str(t, "user_scope")) && s.role(str(t, "society_id"), q.user()) == null) {
                throw new ApiError(403, "仅社团成员可参与该活动");
            }
            societyId = str(t, "society_id");
        }
        if (societyId != null && s.role(s.society(societyId).get("id").getAsString(), q.user()) == null) {
            throw new ApiError(403, "加入社团后才能发布");
        }
        String id = s.newId();
        JsonObject w = obj("id", id, "type", type, "user_id", q.user(), "category", category, "created_at", Store.now(),
                "content", c, "topic_id", topicId, "society_id", societyId, "homework_id", q.p("belongs_to_homework"),
                "is_activity", q.boolP("is_activity"), "share_count", 0, "view_count", 0);
        s.works.put(id, w);
        s.workLikes.put(id, new java.util.LinkedHashSet<>());
        if (societyId != null) {
            JsonObject m = s.members.get(societyId).get(q.user());
            m.addProperty("vitality", num(m, "vitality") + 10);
        }
        return new Http.Reply(201, s.workView(w, q.user()));
    }

    private static boolean isLiveType(String t) { return t.startsWith("LiveStream"); }

    /** Only the owner deletes a work (societies detach works instead, see SocietyHandlers). */
    static void deleteWork(Store s, JsonObject w, String user) {
        if (!user.equals(str(w, "user_id"))) throw new ApiError(403, "只能删除自己的作品");
        String id = str(w, "id");
        s.works.remove(id);
        s.workLikes.remove(id);
        s.comments.values().removeIf(c -> id.equals(str(c, "work_id")));
    }

    /** POST /v1/works/shares {item, source, target}: counts a share (the item is a work, or a live by its content id); sharing a live stream sends applause. */
    private static Object share(Req q, Store s) {
        String item = q.need("item");
        JsonObject w = s.liveToWork.containsKey(item) ? s.workByLive(item) : s.work(item);
        w.addProperty("share_count", num(w, "share_count") + 1);
        if (isLive(w) && q.viewer != null) LiveHandlers.applaud(s, q.viewer, w);
        return new Http.Reply(201, obj("item", str(w, "id"), "source", q.p("source"), "target", q.p("target"),
                "share_count", num(w, "share_count")));
    }

    // ================================================================ comments

    private static JsonObject comment(Store s, Req q) {
        JsonObject w = s.work(q.p("work_id"));
        JsonObject c = s.comments.get(q.p("comment_id"));
        if (c == null || !str(w, "id").equals(str(c, "work_id"))) throw new ApiError(404, "评论不存在");
        return c;
    }

    private static Object postComment(Req q, Store s) {
        JsonObject w = s.work(q.p("work_id"));
        String content = q.need("content").trim();
        if (content.length() > s.setting("commentMaxLength", 500)) throw new ApiError(400, "评论太长了");
        String parentId = blankToNull(q.p("parent_id")), replyToId = blankToNull(q.p("reply_to_id"));
        JsonObject replyTo = null;
        if (replyToId != null) {
            replyTo = s.comments.get(replyToId);
            if (replyTo == null || !str(w, "id").equals(str(replyTo, "work_id"))) throw new ApiError(404, "回复的评论不存在");
            if (parentId == null) parentId = str(replyTo, "parent_id") == null ? replyToId : str(replyTo, "parent_id");
        }
        if (parentId != null) {
            JsonObject parent = s.comments.get(parentId);
            if (parent == null || str(parent, "parent_id") != null) throw new ApiError(400, "parent_id 应为一级评论");
            if (replyToId == null) { replyToId = parentId; replyTo = parent; }
        }
        String id = s.newId();
        JsonObject c = obj("id", id, "work_id", str(w, "id"), "user_id", q.user(), "content", content,
                "parent_id", parentId, "reply_to_id", replyToId, "created_at", Store.now());
        s.comments.put(id, c);
        s.commentLikes.put(id, new java.util.LinkedHashSet<>());
        String uri = "/works/" + str(w, "id") + "?type=" + str(w, "type") + "&comment_id=" + id;
        if (replyTo != null) s.addEvent(str(replyTo, "user_id"), "comment_replied_by", q.user(), null, "回复了你：" + content, uri, null, str(w, "id"));
        if (replyTo == null || !str(replyTo, "user_id").equals(str(w, "user_id"))) {
            s.addEvent(str(w, "user_id"), "work_commented_by", q.user(), null, "评论了你的作品：" + content, uri, null, str(w, "id"));
        }
        return new Http.Reply(201, s.commentView(c, q.user(), true));
    }

    private static String blankToNull(String v) { return v == null || v.isBlank() || "null".equals(v) ? null : v; }
}
