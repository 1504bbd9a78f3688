// Stand-in server replacing the app's backend (written from the app's API interfaces and the
// model classes they return): the in-memory state, seeded from seed.json, and the JSON views
// shaped like the app's models (UserProfile, WorkData, CommentData, SocietyDetail, ...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static server.Http.bool;
import static server.Http.child;
import static server.Http.dbl;
import static server.Http.num;
import static server.Http.obj;
import static server.Http.str;

/** All server state. Every request runs while holding this object's lock. */
final class Store {
    final JsonObject seed;
    final JsonObject settings;
    final String securityKey;
    final String tokenType;
    final ZoneId zone = ZoneId.systemDefault();
    String baseUrl = "http://127.0.0.1/";
    private long nextId = 100000;

    // entities by id
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> works = new LinkedHashMap<>();
    final Map<String, String> liveToWork = new HashMap<>();
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    final Map<String, JsonObject> societies = new LinkedHashMap<>();
    final Map<String, JsonObject> topics = new LinkedHashMap<>();
    final Map<String, JsonObject> poems = new LinkedHashMap<>();
    final Map<String, JsonObject> bgms = new LinkedHashMap<>();
    final Map<String, JsonObject> covers = new LinkedHashMap<>();
    final Map<String, JsonObject> themes = new LinkedHashMap<>();
    final Map<String, JsonObject> widgets = new LinkedHashMap<>();
    final Map<String, JsonObject> gifts = new LinkedHashMap<>();
    final Map<String, JsonObject> skus = new LinkedHashMap<>();
    final Map<String, JsonObject> applications = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();

    // relations
    final Map<String, Set<String>> following = new HashMap<>();        // user -> users followed
    final Map<String, Set<String>> workLikes = new HashMap<>();        // work -> users (oldest first)
    final Map<String, Set<String>> commentLikes = new HashMap<>();
    final Map<String, Set<String>> societyFollowers = new HashMap<>();
    final Map<String, LinkedHashMap<String, JsonObject>> members = new HashMap<>(); // society -> user -> {role, joined_at, vitality}
    final Map<String, Set<String>> liveOrders = new HashMap<>();       // live id -> users
    final Map<String, LinkedHashMap<String, String>> visits = new HashMap<>(); // visited -> visitor -> time
    final Map<String, List<JsonObject>> bills = new HashMap<>();
    final Map<String, Map<String, Integer>> applauseByWork = new HashMap<>();
    final Map<String, Map<String, Integer>> applauseByAuthor = new HashMap<>();
    final Map<String, Integer> applauseUsed = new HashMap<>();         // user|date -> used
    final Map<String, Deque<String>> searchHistory = new HashMap<>();
    final Map<String, String> wishes = new HashMap<>();                // user|date -> best wishes
    final Set<String> homeworkTodos = new LinkedHashSet<>();           // user|homework
    final Set<String> topicReminders = new LinkedHashSet<>();          // user|topic
    final List<JsonObject> events = new ArrayList<>();

    // sessions
    final Map<String, String> tokens = new HashMap<>();                // access token -> user
    final Map<String, String> deviceUsers = new HashMap<>();           // device id -> user
    final Map<String, JsonObject> smsCodes = new HashMap<>();          // mobile -> {code, expires}
    final Map<String, JsonObject> pushChannels = new LinkedHashMap<>();

    // live-room protocol
    final Map<String, LiveHandlers.Room> rooms = new HashMap<>();
    final Map<String, String> roomTokens = new HashMap<>();             // room-protocol token -> user
    final Map<String, String> userSigs = new HashMap<>();               // user|room -> userSig

    // uploads
    final Map<String, JsonObject> uploads = new HashMap<>();           // notify id -> {key, object_type, user_id}
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();

    Store(JsonObject seed) {
        this.seed = seed;
        this.settings = child(seed, "settings") == null ? new JsonObject() : child(seed, "settings");
        String prop = System.getProperty("avalon.securityKey");
        this.securityKey = prop != null && !prop.isEmpty() ? prop : str(settings, "securityKey", "");
        this.tokenType = str(settings, "tokenType", "Bearer");
        load();
    }

    // ================================================================ seed

    private void load() {
        for (JsonObject o : list("poems")) poems.put(str(o, "id"), o);
        for (JsonObject o : list("bgms")) bgms.put(str(o, "id"), o);
        for (JsonObject o : list("covers")) covers.put(str(o, "id"), o);
        for (JsonObject o : list("themes")) themes.put(str(o, "id"), o);
        for (JsonObject o : list("avatar_widgets")) widgets.put(str(o, "id"), o);
        for (JsonObject o : list("gifts")) gifts.put(str(o, "id"), o);
        for (JsonObject o : list("recharge_skus")) skus.put(str(o, "id"), o);
        for (JsonObject u : list("users")) {
            String id = str(u, "id");
            times(u, "created_at");
            if (!u.has("created_at")) u.addProperty("created_at", now());
            following.put(id, new LinkedHashSet<>(Http.strings(u.remove("following"))));
            for (JsonElement w : arr(u, "widgets")) times(w.getAsJsonObject(), "created_at", "expired_at");
            if (str(u, "device_id") != null) deviceUsers.put(str(u, "device_id"), id);
            users.put(id, u);
        }
        for (JsonObject w : list("works")) {
            String id = str(w, "id");
            times(w, "created_at");
            workLikes.put(id, new LinkedHashSet<>(Http.strings(w.remove("likes"))));
            JsonObject c = child(w, "content");
            if ("LiveStream".equals(str(w, "type")) && c != null) {
                times(c, "schedule", "finished_at");
                liveToWork.put(str(c, "id"), id);
                liveOrders.put(str(c, "id"), new LinkedHashSet<>(Http.strings(c.remove("orderers"))));
            }
            works.put(id, w);
        }
        for (JsonObject c : list("comments")) {
            times(c, "created_at");
            commentLikes.put(str(c, "id"), new LinkedHashSet<>(Http.strings(c.remove("likes"))));
            comments.put(str(c, "id"), c);
        }
        for (JsonObject s : list("societies")) {
            String id = str(s, "id");
            societyFollowers.put(id, new LinkedHashSet<>(Http.strings(s.remove("followers"))));
            LinkedHashMap<String, JsonObject> m = new LinkedHashMap<>();
            for (JsonElement e : arr(s, "members")) {
                JsonObject mo = e.getAsJsonObject();
                times(mo, "joined_at");
                if (!mo.has("joined_at")) mo.addProperty("joined_at", now());
                m.put(str(mo, "user_id"), mo);
            }
            s.remove("members");
            for (JsonElement b : arr(s, "badges")) times(b.getAsJsonObject(), "awarded_at");
            members.put(id, m);
            societies.put(id, s);
        }
        for (JsonObject t : list("topics")) { times(t, "start_at", "end_at"); topics.put(str(t, "id"), t); }
        for (JsonObject a : list("applause")) {
            String work = str(a, "work_id"), user = str(a, "user_id");
            int n = num(a, "count");
            applauseByWork.computeIfAbsent(work, k -> new LinkedHashMap<>()).merge(user, n, Integer::sum);
            applauseByAuthor.computeIfAbsent(str(works.get(work), "user_id"), k -> new LinkedHashMap<>()).merge(user, n, Integer::sum);
        }
        for (JsonObject b : list("bills")) {
            times(b, "created_at");
            bills.computeIfAbsent(str(b, "user_id"), k -> new ArrayList<>()).add(b);
        }
        for (JsonObject b : list("banners")) times(b, "start_at", "end_at");
    }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(seed, key)) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Seed times may be relative: "now", "now-3d", "now+2h30m", "day+1@19:30" (local day). */
    private void times(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v != null) o.addProperty(k, resolveTime(v));
        }
    }

    private static final Pattern REL = Pattern.compile("([+-])(\\d+)([dhm])");

    String resolveTime(String v) {
        if (v.startsWith("now")) {
            Instant t = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            Matcher m = REL.matcher(v.substring(3));
            while (m.find()) {
                long n = Long.parseLong(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
                t = t.plus(n, "d".equals(m.group(3)) ? ChronoUnit.DAYS : "h".equals(m.group(3)) ? ChronoUnit.HOURS : ChronoUnit.MINUTES);
            }
            return iso(t);
        }
        if (v.startsWith("day")) {
            int at = v.indexOf('@');
            String off = v.substring(3, at < 0 ? v.length() : at);
            LocalDate d = LocalDate.now(zone).plusDays(off.isEmpty() ? 0 : Long.parseLong(off.replace("+", "")));
            LocalTime lt = at < 0 ? LocalTime.MIDNIGHT : LocalTime.parse(v.substring(at + 1));
            return iso(d.atTime(lt).atZone(zone).toInstant());
        }
        return v;
    }

    // ================================================================ ids, time, settings

    synchronized String newId() { return String.valueOf(++nextId); }

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'+00:00'").withZone(ZoneOffset.UTC);

    static String iso(Instant t) { return ISO.format(t); }

    static String now() { return iso(Instant.now()); }

    static Instant instant(String s) {
        if (s == null || s.isEmpty()) return Instant.EPOCH;
        try { return OffsetDateTime.parse(s).toInstant(); } catch (RuntimeException e) { return Instant.parse(s); }
    }

    String today() { return LocalDate.now(zone).toString(); }

    LocalDate localDate(String isoTime) { return instant(isoTime).atZone(zone).toLocalDate(); }

    int setting(String key, int def) { return settings.has(key) ? settings.get(key).getAsInt() : def; }

    String fileUrl(String key) { return baseUrl + "files/" + key; }

    /** Newest first by the given time field. */
    static Comparator<JsonObject> newest(String field) {
        return Comparator.comparing((JsonObject o) -> instant(str(o, field))).reversed();
    }

    // ================================================================ accounts

    JsonObject newUser(String nickName) {
        String id = newId();
        JsonObject u = obj("id", id, "nick_name", nickName, "created_at", now(), "balance", 0,
                "interests", new JsonArray(), "is_teacher", false, "has_name", false, "has_avatar", false);
        users.put(id, u);
        following.put(id, new LinkedHashSet<>());
        return u;
    }

    String issueToken(String userId) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The user behind an "Authorization: <token_type> <access_token>" header, or null. */
    String userForAuthorization(String header) {
        if (header == null) return null;
        String[] parts = header.trim().split("\\s+");
        if (parts.length != 2 || !parts[0].equalsIgnoreCase(tokenType)) return null;
        return tokens.get(parts[1]);
    }

    JsonObject user(String id) {
        JsonObject u = id == null ? null : users.get(id);
        if (u == null) throw new Http.ApiError(404, "用户不存在");
        return u;
    }

    boolean follows(String a, String b) { return a != null && following.getOrDefault(a, Set.of()).contains(b); }

    List<String> followers(String userId) {
        return users.keySet().stream().filter(u -> follows(u, userId)).collect(Collectors.toList());
    }

    // ================================================================ events (the message centre)

    static final List<String> SOCIETY_EVENTS = List.of("society", "society_best_work_of_week",
            "society_user_application", "society_user_application_result", "society_achieve_badge");

    /** Records an event for the target user; actor may be a user id or a society (societyId set). */
    void addEvent(String target, String type, String actor, String societyId, String text,
                  String inappUri, String notificationUri, String workId) {
        if (target == null || (actor != null && actor.equals(target))) return;
        events.add(obj("id", newId(), "user_id", target, "type", type, "actor_id", actor, "society_id", societyId,
                "content", text, "inapp_msg_uri", inappUri,
                "notification_uri", notificationUri == null ? inappUri : notificationUri,
                "work_id", workId, "created_at", now(), "read", false));
    }

    static boolean inGroup(JsonObject ev, String group) {
        String type = str(ev, "type");
        if ("inbox".equals(group)) return true;
        if ("society".equals(group)) return SOCIETY_EVENTS.contains(type);
        return group.equals(type);
    }

    JsonObject eventView(JsonObject ev, String viewer) {
        JsonObject who;
        String sid = str(ev, "society_id");
        if (sid != null && SOCIETY_EVENTS.contains(str(ev, "type")) && !"society_user_application".equals(str(ev, "type"))) {
            JsonObject s = societies.get(sid);
            who = obj("id", sid, "nick_name", str(s, "name"), "avatar_url", str(s, "logo"));
        } else {
            who = userView(str(ev, "actor_id"), viewer);
        }
        String type = str(ev, "type");
        return obj("id", str(ev, "id"), "type", type, "created_at", str(ev, "created_at"), "read", bool(ev, "read"),
                "user_info", who, "content", str(ev, "content"), "work_id", str(ev, "work_id"),
                "society_id", sid, "inapp_msg_uri", str(ev, "inapp_msg_uri"),
                "notification_uri", str(ev, "notification_uri"),
                "is_reply", "comment_replied_by".equals(type));
    }

    // ================================================================ views: users

    JsonObject userView(String id, String viewer) {
        JsonObject u = id == null ? null : users.get(id);
        if (u == null) return null;
        JsonObject v = new JsonObject();
        for (String k : List.of("id", "nick_name", "avatar_url", "cover_url", "created_at", "bio", "gender", "language",
                "location", "hometown", "birthday", "verified_info")) {
            v.add(k, u.has(k) ? u.get(k) : com.google.gson.JsonNull.INSTANCE);
        }
        String avatar = str(u, "avatar_url", "");
        v.add("avatars", obj("small", avatar.isEmpty() ? "" : avatar + "?imageView2/2/w/200/h/200",
                "normal", avatar.isEmpty() ? "" : avatar + "?imageView2/2/w/750/h/750"));
        v.addProperty("is_teacher", bool(u, "is_teacher"));
        v.addProperty("has_mobile", str(u, "mobile") != null);
        v.addProperty("has_name", bool(u, "has_name"));
        v.addProperty("has_avatar", bool(u, "has_avatar") || !avatar.isEmpty());
        v.addProperty("followed_by_me", follows(viewer, id));
        v.addProperty("following_me", follows(id, viewer));
        JsonArray interests = new JsonArray();
        for (String key : Http.strings(u.get("interests"))) interests.add(tabInfo(key));
        v.add("interests", interests);
        v.add("joined_wx_group_categories", u.has("joined_wx_group_categories") ? u.get("joined_wx_group_categories") : new JsonArray());
        v.add("ab_test", u.has("ab_test") ? u.get("ab_test") : new JsonArray());
        String widgetId = str(u, "avatar_widget_id");
        JsonObject widget = widgetId == null ? null : widgets.get(widgetId);
        v.addProperty("avatar_widget_id", widget == null ? null : widgetId);
        v.addProperty("avatar_widget_url", widget == null ? null : str(widget, "widget_image_url"));
        v.addProperty("new_visitor_count", id.equals(viewer) ? num(u, "new_visitor_count") : 0);
        int liked = 0, received = 0, workCount = 0;
        for (Map.Entry<String, Set<String>> e : workLikes.entrySet()) {
            if (e.getValue().contains(id)) liked++;
            JsonObject w = works.get(e.getKey());
            if (w != null && id.equals(str(w, "user_id"))) received += e.getValue().size();
        }
        for (JsonObject w : works.values()) if (id.equals(str(w, "user_id"))) workCount++;
        v.add("stats", obj("advice_jobs_finished_count", 0, "advice_jobs_pending_count", 0,
                "follower_count", followers(id).size(), "following_count", following.getOrDefault(id, Set.of()).size(),
                "get_liked_count", received, "like_count", liked, "work_count", workCount));
        return v;
    }

    /** DiscoverTabInfo {value, name} for an interest key. */
    JsonObject tabInfo(String key) {
        for (JsonElement e : arr(seed, "interests")) {
            JsonObject i = e.getAsJsonObject();
            if (key.equals(str(i, "value"))) return obj("value", key, "name", str(i, "name"));
        }
        for (JsonElement e : arr(seed, "categories")) {
            JsonObject i = e.getAsJsonObject();
            if (key.equals(str(i, "value"))) return obj("value", key, "name", str(i, "name"));
        }
        return obj("value", key, "name", key);
    }

    // ================================================================ views: works

    JsonObject work(String id) {
        JsonObject w = id == null ? null : works.get(id);
        if (w == null) throw new Http.ApiError(404, "作品不存在");
        return w;
    }

    JsonObject workByLive(String liveId) {
        String wid = liveToWork.get(liveId);
        if (wid == null && works.containsKey(liveId) && "LiveStream".equals(str(works.get(liveId), "type"))) wid = liveId;
        if (wid == null) throw new Http.ApiError(404, "直播不存在");
        return works.get(wid);
    }

    List<JsonObject> topComments(String workId) {
        return comments.values().stream().filter(c -> workId.equals(str(c, "work_id")) && str(c, "parent_id") == null)
                .sorted(newest("created_at")).collect(Collectors.toList());
    }

    JsonObject workView(JsonObject w, String viewer) {
        String id = str(w, "id"), owner = str(w, "user_id"), type = str(w, "type");
        Set<String> likes = workLikes.computeIfAbsent(id, k -> new LinkedHashSet<>());
        JsonArray likers = new JsonArray();
        List<String> likeList = new ArrayList<>(likes);
        for (int i = likeList.size() - 1; i >= 0 && likers.size() < 6; i--) likers.add(userView(likeList.get(i), viewer));
        long commentCount = comments.values().stream().filter(c -> id.equals(str(c, "work_id"))).count();
        JsonArray pinned = new JsonArray();
        topComments(id).stream()
                .max(Comparator.comparingInt((JsonObject c) -> commentLikes.getOrDefault(str(c, "id"), Set.of()).size()))
                .ifPresent(c -> pinned.add(commentView(c, viewer, false)));
        JsonObject topic = topics.get(str(w, "topic_id"));
        JsonObject v = obj("id", id, "type", type, "created_at", str(w, "created_at"),
                "is_adviser", false, "is_self_owned", owner.equals(viewer),
                "like_by_self", viewer != null && likes.contains(viewer), "like_count", likes.size(),
                "share_count", num(w, "share_count"), "comment_count", commentCount, "view_count", num(w, "view_count"),
                "advice", null, "user_info", userView(owner, viewer), "likers", likers,
                "app_share_url", "https://h5.avalon.example/works/" + id,
                "h5_share_url", "https://h5.avalon.example/works/" + id,
                "content", contentView(w, viewer),
                "wxgroup_redirect_url", str(w, "wxgroup_redirect_url"), "wx_share_image_url", str(w, "wx_share_image_url"),
                "category", str(w, "category"), "label", str(w, "label"), "popular_title", str(w, "popular_title"),
                "intro_msg", str(w, "intro_msg"), "views_desc", num(w, "view_count") + "次观看",
                "pinned_comments", pinned, "is_pgc", bool(w, "is_pgc"), "is_first", false,
                "is_best_work", bool(w, "is_best_work"),
                "topic", topic == null ? null : obj("id", Integer.parseInt(str(topic, "id")), "name", str(topic, "name"), "end_at", str(topic, "end_at")),
                "society_id", str(w, "society_id"), "homework_id", str(w, "homework_id"));
        return v;
    }

    JsonObject contentView(JsonObject w, String viewer) {
        JsonObject c = child(w, "content");
        if (c == null) c = new JsonObject();
        String id = str(w, "id");
        switch (str(w, "type")) {
            case "RecitationPost": {
                JsonObject poem = poemView(str(c, "poem_id"));
                return obj("id", id, "title", poem == null ? "" : str(poem, "title"), "description", str(c, "description", ""),
                        "poem", poem, "cover", covers.get(str(c, "cover_id")), "bgm", bgms.get(str(c, "bgm_id")),
                        "meta_info", obj("duration", dbl(c, "recorded_audio_duration")),
                        "recorded_audio_url", str(c, "recorded_audio_url"),
                        "recorded_audio_duration", dbl(c, "recorded_audio_duration"),
                        "bgm_volume", c.has("bgm_volume") ? num(c, "bgm_volume") : 40);
            }
            case "Gallery": {
                JsonArray photos = new JsonArray();
                for (JsonElement e : arr(c, "photos")) {
                    JsonObject p = e.getAsJsonObject();
                    photos.add(obj("url", str(p, "url"), "description", str(p, "description", ""),
                            "size", child(p, "size") == null ? obj("height", 1, "width", 1) : child(p, "size")));
                }
                return obj("id", id, "description", str(c, "description", ""), "bgm", bgms.get(str(c, "bgm_id")),
                        "photos", photos, "theme", themeFor(c));
            }
            case "ShortVideo":
                return obj("id", id, "description", str(c, "description", ""), "video_url", str(c, "video_url"),
                        "cover_url", str(c, "cover_url"),
                        "cover_info", child(c, "cover_info") == null ? obj("height", 1, "width", 1) : child(c, "cover_info"));
            case "LiveStream":
                return liveView(w, viewer);
            default:
                return c;
        }
    }

    private JsonObject themeFor(JsonObject c) {
        JsonObject t = themes.get(str(c, "theme_id"));
        if (t == null) for (JsonObject x : themes.values()) if (x.get("theme").getAsString().equals(str(c, "theme"))) t = x;
        return t;
    }

    JsonObject poemView(String poemId) {
        JsonObject p = poemId == null ? null : poems.get(poemId);
        if (p == null) return null;
        JsonObject v = p.deepCopy();
        List<String> reciters = works.values().stream()
                .filter(w -> "RecitationPost".equals(str(w, "type")) && poemId.equals(str(child(w, "content"), "poem_id")))
                .map(w -> str(w, "user_id")).distinct().collect(Collectors.toList());
        JsonArray rs = new JsonArray();
        for (String r : reciters.subList(0, Math.min(5, reciters.size()))) rs.add(userView(r, null));
        v.add("reciters", rs);
        v.addProperty("reciters_desc", reciters.size() + "人朗诵");
        v.addProperty("referrers_count", String.valueOf(reciters.size()));
        if (!v.has("author_name")) v.addProperty("author_name", str(p, "author"));
        return v;
    }

    JsonObject liveView(JsonObject w, String viewer) {
        JsonObject c = child(w, "content");
        String liveId = str(c, "id"), owner = str(w, "user_id");
        Set<String> ords = liveOrders.computeIfAbsent(liveId, k -> new LinkedHashSet<>());
        JsonArray orderers = new JsonArray();
        for (String u : ords) if (orderers.size() < 10) orderers.add(userView(u, viewer));
        JsonObject hw = child(c, "homework");
        if (hw != null) {
            hw = hw.deepCopy();
            hw.addProperty("has_created_todo", viewer != null && homeworkTodos.contains(viewer + "|" + str(hw, "id")));
        }
        String status = str(c, "status");
        boolean mine = owner.equals(viewer);
        return obj("id", liveId, "work_id", str(w, "id"), "title", str(c, "title"), "cover", str(c, "cover"),
                "cover_info", child(c, "cover_info") == null ? obj("height", 1, "width", 1) : child(c, "cover_info"),
                "status", status, "schedule", str(c, "schedule"), "finished_at", str(c, "finished_at"),
                "category", liveCategory(w), "hotness", num(c, "hotness"),
                "anchor", userView(owner, viewer), "anchor_code", mine ? str(c, "anchor_code") : null,
                "obs_stream_key", mine ? str(c, "obs_stream_key") : null,
                "ordered", viewer != null && ords.contains(viewer), "orderers", orderers,
                "stats", obj("like_count", num(c, "like_count"), "order_count", ords.size(), "audience_count", num(c, "audience_count")),
                "play_url", "broadcasting".equals(status) ? str(c, "play_url") : null,
                "replay", child(c, "replay"), "courseware", child(c, "courseware"), "homework", hw);
    }

    static String liveCategory(JsonObject w) { return str(child(w, "content"), "category", str(w, "category")); }

    // ================================================================ views: comments

    JsonObject commentView(JsonObject c, String viewer, boolean withReplies) {
        String id = str(c, "id");
        Set<String> likes = commentLikes.computeIfAbsent(id, k -> new LinkedHashSet<>());
        JsonObject replyTo = comments.get(str(c, "reply_to_id"));
        JsonObject v = obj("id", id, "work_id", str(c, "work_id"), "content", str(c, "content"),
                "author", userView(str(c, "user_id"), viewer), "created_at", str(c, "created_at"),
                "parent_id", str(c, "parent_id"), "reply_to_id", str(c, "reply_to_id"),
                "reply_to", replyTo == null || str(c, "parent_id") == null ? null : userView(str(replyTo, "user_id"), viewer),
                "like_count", likes.size(), "like_by_self", viewer != null && likes.contains(viewer));
        if (withReplies && str(c, "parent_id") == null) {
            List<JsonObject> replies = replies(id);
            int first = setting("replyPageSize", 3);
            JsonArray sub = new JsonArray();
            for (JsonObject r : replies.subList(0, Math.min(first, replies.size()))) sub.add(commentView(r, viewer, false));
            v.add("subcomments", sub);
            v.addProperty("subcomment_count", replies.size());
            v.add("subcomments_links", obj("next", replies.size() > first
                    ? "/v1/works/" + str(c, "work_id") + "/comments/" + id + "/replies?size=" + first + "&page=2" : null, "prev", null));
        }
        return v;
    }

    List<JsonObject> replies(String commentId) {
        return comments.values().stream().filter(x -> commentId.equals(str(x, "parent_id")))
                .sorted(Comparator.comparing((JsonObject x) -> instant(str(x, "created_at")))).collect(Collectors.toList());
    }

    // ================================================================ views: societies

    JsonObject society(String id) {
        JsonObject s = id == null ? null : societies.get(id);
        if (s == null) throw new Http.ApiError(404, "社团不存在");
        return s;
    }

    String role(String societyId, String userId) {
        JsonObject m = members.getOrDefault(societyId, new LinkedHashMap<>()).get(userId);
        return m == null ? null : str(m, "role");
    }

    boolean pendingApplication(String societyId, String userId) {
        return applications.values().stream().anyMatch(a -> societyId.equals(str(a, "society_id"))
                && userId != null && userId.equals(str(a, "user_id")) && "pending".equals(str(a, "status")));
    }

    List<String> membersByVitality(String societyId) {
        LinkedHashMap<String, JsonObject> m = members.getOrDefault(societyId, new LinkedHashMap<>());
        return m.keySet().stream().sorted(Comparator.comparingInt((String u) -> -num(m.get(u), "vitality"))).collect(Collectors.toList());
    }

    JsonObject societyView(String id, String viewer) {
        JsonObject s = society(id);
        JsonObject owner = users.get(str(s, "owner_id"));
        JsonArray top = new JsonArray();
        List<String> ranked = membersByVitality(id);
        for (int i = 0; i < Math.min(5, ranked.size()); i++) top.add(memberView(id, ranked.get(i), viewer, i + 1));
        return obj("id", id, "name", str(s, "name"), "bio", str(s, "bio"), "logo", str(s, "logo"),
                "credit", num(s, "credit"), "location", child(s, "location"), "address", str(s, "address"),
                "badges", arr(s, "badges"), "labels", arr(s, "labels"), "top_active", top,
                "follower_count", societyFollowers.getOrDefault(id, Set.of()).size(),
                "member_count", members.getOrDefault(id, new LinkedHashMap<>()).size(),
                "owner", obj("id", str(owner, "id"), "nick_name", str(owner, "nick_name"), "avatar_url", str(owner, "avatar_url", "")),
                "is_following", viewer != null && societyFollowers.getOrDefault(id, Set.of()).contains(viewer),
                "is_member", role(id, viewer) != null, "is_applying", pendingApplication(id, viewer),
                "h5_share_url", "https://h5.avalon.example/societies/" + id,
                "application_notice", str(s, "application_notice", ""),
                "wxgroup_redirect_url", str(s, "wxgroup_redirect_url", ""));
    }

    JsonObject memberView(String societyId, String userId, String viewer, int rank) {
        JsonObject m = members.getOrDefault(societyId, new LinkedHashMap<>()).get(userId);
        JsonObject u = users.get(userId);
        String role = str(m, "role", "member");
        return obj("id", userId, "nick_name", str(u, "nick_name"), "avatar_url", str(u, "avatar_url", ""),
                "avatar_widget_url", userView(userId, viewer).get("avatar_widget_url"),
                "created_at", str(m, "joined_at"), "followed_by_me", follows(viewer, userId), "following_me", follows(userId, viewer),
                "is_master", !"member".equals(role), "role", role, "vitality", num(m, "vitality"), "rank", rank,
                "bio", str(u, "bio", ""), "profile", obj("cover_url", str(u, "cover_url", ""), "title", str(m, "title"), "bio", str(u, "bio", "")),
                "userProfile", userView(userId, viewer));
    }

    String topicStatus(JsonObject t) {
        Instant now = Instant.now();
        if (now.isBefore(instant(str(t, "start_at")))) return "pending";
        if (now.isAfter(instant(str(t, "end_at")))) return "finished";
        return "ongoing";
    }

    JsonObject topicView(String id, String viewer) {
        JsonObject t = topics.get(id);
        if (t == null) throw new Http.ApiError(404, "活动不存在");
        String sid = str(t, "society_id");
        int hotness = num(t, "hotness") + (int) works.values().stream().filter(w -> id.equals(str(w, "topic_id"))).count();
        return obj("id", id, "type", str(t, "type"), "name", str(t, "name"),
                "society", sid == null ? null : societyView(sid, viewer),
                "start_at", str(t, "start_at"), "end_at", str(t, "end_at"), "display_time", str(t, "display_time", ""),
                "cover_image", str(t, "cover_image"), "status", topicStatus(t), "hotness", hotness,
                "h5_url", str(t, "h5_url", ""), "topic", null, "target_url", str(t, "target_url", ""),
                "user_scope", str(t, "user_scope", "all"),
                "reminded", viewer != null && topicReminders.contains(viewer + "|" + id));
    }

    // ================================================================ wallet

    void addBill(String userId, int quantity, String type, String description) {
        bills.computeIfAbsent(userId, k -> new ArrayList<>()).add(obj("id", newId(), "user_id", userId,
                "quantity", quantity, "type", type, "description", description, "created_at", now()));
    }

    // ================================================================ misc

    Deque<String> history(String user) { return searchHistory.computeIfAbsent(user, k -> new ArrayDeque<>()); }
}
