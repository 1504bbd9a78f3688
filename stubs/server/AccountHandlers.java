// Stand-in server replacing the app's backend (written from app/auth/api/AuthApi,
// app/network/user/UserApi, app/network/user/UserFollowApi, d/j/a/api/MobileApi and
// app/home/api/InteractionApi.getRecommendedFollows): sign-in, profiles, follows, visitors.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static server.Http.ApiError;
import static server.Http.Req;
import static server.Http.num;
import static server.Http.obj;
import static server.Http.page;
import static server.Http.str;

/**
 * Registers the app's account routes on the router: sign-in, profile, interests, avatar widgets,
 * follows, visitors and works. Each handler reads its request through Req and reads or changes the
 * shared Store. Sign-in ends in auth(), which issues a token from Store.issueToken. It is reached
 * either through a six-digit SMS code held in Store.smsCodes and spent once it is accepted, or
 * through an HMAC device signature checked against Store.securityKey. Failures are thrown as
 * ApiError with an HTTP status and a Chinese message for the user. Lists are returned through
 * Http.page, which takes an item view function and a page size.
 */
final class AccountHandlers {
    private AccountHandlers() {}

    private static final boolean AUTH = true, OPEN = false;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Http.Router r, Store s) {
        // ---- sign-in
        r.post("/v1/{type}/mobile/verification_code", OPEN, q -> sendCode(q, s));
        r.post("/v1/auth/mobile", OPEN, q -> loginWithMobile(q, s));
        // WeChat sign-in is never served; every call answers 403.
        r.get("/v1/auth/wx", OPEN, q -> { throw new ApiError(403, "微信登录暂不可用，请使用手机号登录"); });
        r.post("/v1/auth/device", OPEN, q -> loginWithDevice(q, s));
        r.patch("/v1/user/mobile", AUTH, q -> bindMobile(q, s));
        r.delete("/v1/user/mobile", AUTH, q -> { s.user(q.user()).remove("mobile"); return null; });

        // ---- profile
        r.get("/v1/user", AUTH, q -> s.userView(q.user(), q.viewer));
        r.patch("/v1/user", AUTH, q -> updateProfile(q, s));
        // The result of s.user is discarded; the call is made only for what it does with the id
        // before the view is built.
        r.get("/v1/users/{user_id}", OPEN, q -> { s.user(q.p("user_id")); return s.userView(q.p("user_id"), q.viewer); });
        // The interests to choose from, the user's chosen ones first; the POST answers the chosen ones.
        r.get("/v1/user/interests", AUTH, q -> page(q, chosenFirst(s, q.user()), s::tabInfo, 50));
        r.post("/v1/user/interests", AUTH, q -> setInterests(q, s));

        // ---- avatar widgets
        r.get("/v1/user/avatar/widgets", AUTH, q -> page(q, ownedWidgets(s, q.user()), w -> widgetView(s, q.user(), w), 50));
        r.put("/v1/user/avatar/widgets", AUTH, q -> wearWidget(q, s));

        // ---- follows (PUT follows, DELETE unfollows, as for societies)
        r.put("/v1/user/following/{user_id}", AUTH, q -> { follow(s, q.user(), q.p("user_id")); return null; });
        r.delete("/v1/user/following/{user_id}", AUTH, q -> {
            s.user(q.p("user_id"));
            s.following.get(q.user()).remove(q.p("user_id"));
            return null;
        });
        r.post("/v1/user/batch_follow", AUTH, q -> {
            for (String id : Http.strings(q.pj("user_ids"))) follow(s, q.user(), id);
            return null;
        });
        r.get("/v1/users/{user_id}/following", OPEN, q -> {
            // The stored user's id is used rather than the raw path value. The set keeps insertion
            // order, so reversing it lists the most recently followed users first.
            List<String> ids = new ArrayList<>(s.following.getOrDefault(s.user(q.p("user_id")).get("id").getAsString(), Set.of()));
            Collections.reverse(ids);
            return page(q, ids, id -> s.userView(id, q.viewer), 10);
        });
        r.get("/v1/users/{user_id}/followers", OPEN, q -> {
            s.user(q.p("user_id"));
            return page(q, s.followers(q.p("user_id")), id -> s.userView(id, q.viewer), 10);
        });
        // Recommendation entries are already built as JSON, so the view function passes them
        // through unchanged.
        r.get("/v1/follow/recommendations", AUTH, q -> page(q, recommendations(s, q.user()), e -> e, 10));

        // ---- visitors (the app declares the visit as DELETE)
        r.delete("/v1/user/{user_id}/visit", AUTH, q -> visit(q, s));
        r.get("/v1/user/visitors", AUTH, q -> visitors(q, s));

        // ---- own and others' works / timeline
        r.get("/v1/user/works", AUTH, q -> worksOf(q, s, q.user()));
        r.get("/v1/users/{user_id}/works", OPEN, q -> worksOf(q, s, s.user(q.p("user_id")).get("id").getAsString()));
        // Activities return exactly the same list as works, for both the own and the other-user
        // route.
        r.get("/v1/user/activities", AUTH, q -> worksOf(q, s, q.user()));
        r.get("/v1/users/{user_id}/activities", OPEN, q -> worksOf(q, s, s.user(q.p("user_id")).get("id").getAsString()));
    }

    // ================================================================ sign-in

    private static JsonObject auth(Store s, String userId, boolean device) {
        // The token lifetime is 30 days, which is 2,592,000 seconds.
        return obj("access_token", s.issueToken(userId), "token_type", s.tokenType, "user_id", userId,
                "is_device_login", device, "expires_in", 30L * 24 * 3600);
    }

    private static String mobile(Req q) {
        String m = q.need("mobile").trim();
        // The number is trimmed and must then be 11 digits starting with 1; for example, "
        // 13800138000 " passes.
        if (!m.matches("1\\d{10}")) throw new ApiError(400, "手机号格式不正确");
        return m;
    }

    /** POST /v1/{type}/mobile/verification_code — type "auth" (sign-in) or "user" (binding, signed in). */
    private static Object sendCode(Req q, Store s) {
        String type = q.p("type");
        if (!type.equals("auth") && !type.equals("user")) throw new ApiError(404, "Not Found: " + q.path);
        // q.user() is called only to require a signed-in user for binding codes; its result is
        // unused.
        if (type.equals("user")) q.user();
        String mobile = mobile(q);
        // The code is zero-padded to six digits; for example, 4217 becomes "004217".
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        long ttl = s.setting("smsCodeTtlSeconds", 600);
        // A new code replaces any earlier one for the same number, so only the latest code is
        // accepted. The log shows ttl/60 with integer division: the default 600 s shows 10
        // minutes, and 90 s would show 1.
        s.smsCodes.put(mobile, obj("code", code, "purpose", type, "expires", Instant.now().plusSeconds(ttl).toEpochMilli()));
        AvalonServer.LOG.info("[sms gateway stand-in] to " + mobile + ": 您的验证码是 " + code + "，" + (ttl / 60) + "分钟内有效");
        return new Http.Reply(200, new com.google.gson.JsonPrimitive("验证码已发送"));
    }

    private static void checkCode(Store s, String mobile, String code, String purpose, String authType) {
        if ("one_tap".equals(authType)) throw new ApiError(403, "一键登录暂不可用，请使用短信验证码");
        JsonObject c = s.smsCodes.get(mobile);
        // The purpose must match, so a sign-in code cannot be used to bind a number and a binding
        // code cannot sign anyone in.
        if (c == null || !purpose.equals(str(c, "purpose")) || !code.equals(str(c, "code"))
                || c.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new ApiError(400, "验证码错误或已过期");
        }
        // The code is removed only on success; a wrong guess leaves it valid until it expires.
        s.smsCodes.remove(mobile);
    }

    private static Object loginWithMobile(Req q, Store s) {
        String authType = q.p("auth_type");
        if ("one_tap".equals(authType)) throw new ApiError(403, "一键登录暂不可用，请使用短信验证码");
        String mobile = mobile(q);
        checkCode(s, mobile, q.need("code"), "auth", authType);
        // The first user with this mobile is signed in. If there is none, a new user is created
        // whose name ends in the last four digits; for example, 13800138000 gives "用户8000".
        String userId = s.users.values().stream().filter(u -> mobile.equals(str(u, "mobile")))
                .map(u -> str(u, "id")).findFirst().orElse(null);
        if (userId == null) {
            JsonObject u = s.newUser("用户" + mobile.substring(7));
            u.addProperty("mobile", mobile);
            userId = str(u, "id");
        }
        return auth(s, userId, false);
    }

    private static Object bindMobile(Req q, Store s) {
        String mobile = mobile(q);
        checkCode(s, mobile, q.need("code"), "user", q.p("auth_type"));
        // Rebinding a number the caller already holds is allowed; only another account holding it
        // gives 409.
        boolean taken = s.users.values().stream().anyMatch(u -> mobile.equals(str(u, "mobile")) && !q.user().equals(str(u, "id")));
        if (taken) throw new ApiError(409, "该手机号已绑定其他账号");
        s.user(q.user()).addProperty("mobile", mobile);
        return s.userView(q.user(), q.user());
    }

    /** POST /v1/auth/device?signature=… with device_id: the signature app/auth/SignUtil builds. */
    private static Object loginWithDevice(Req q, Store s) {
        String deviceId = q.need("device_id");
        String signature = q.need("signature");
        // A signature older or newer than the setting allows is refused; the default is 3600
        // seconds.
        if (!validSignature(signature, deviceId, s.securityKey, s.setting("signatureMaxAgeSeconds", 3600))) {
            throw new ApiError(403, "签名校验失败");
        }
        // The device keeps its user unless that user is gone from users, in which case a new guest
        // is made and mapped. The name suffix is 0..9999; for example, hashCode -123456 gives
        // -123456 % 10000 = -3456, and abs gives 3456.
        String userId = s.deviceUsers.get(deviceId);
        if (userId == null || !s.users.containsKey(userId)) {
            JsonObject u = s.newUser("游客" + Math.abs(deviceId.hashCode() % 10000));
            userId = str(u, "id");
            s.deviceUsers.put(deviceId, userId);
        }
        return auth(s, userId, true);
    }

    /** Base64url("hex(HMAC-SHA256(deviceId:ts, key))" + "$" + ts), ts in ms within maxAge seconds. */
    static boolean validSignature(String signature, String deviceId, String key, long maxAgeSeconds) {
        try {
            // The split uses the last '$', so everything before it is taken as the hex MAC.
            String raw = new String(Base64.getUrlDecoder().decode(signature.trim()), StandardCharsets.UTF_8);
            int i = raw.lastIndexOf('$');
            if (i < 0) return false;
            String hex = raw.substring(0, i), ts = raw.substring(i + 1);
            // The age is taken as an absolute value, so timestamps ahead of the server clock are
            // bounded as well: 3600 s allows 3,600,000 ms either way.
            long age = Math.abs(System.currentTimeMillis() - Long.parseLong(ts));
            if (age > maxAgeSeconds * 1000) return false;
            String expected = hmacHex(deviceId + ":" + ts, key);
            // MessageDigest.isEqual compares without stopping at the first differing byte. hmacHex
            // gives lowercase hex, so an uppercase MAC does not match.
            return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), hex.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            // Malformed Base64, a non-numeric timestamp or any other runtime failure counts as an
            // invalid signature rather than an error.
            return false;
        }
    }

    /**
     * A 32-byte HMAC-SHA256 is returned as 64 lowercase hex characters. Checked JCA exceptions are
     * rethrown unchecked.
     */
    static String hmacHex(String message, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ================================================================ profile

    private static Object updateProfile(Req q, Store s) {
        // Each field is optional, and an absent one is left as it was. Fields are written as they
        // pass, so a later failed check (for example, a bad gender) still leaves an earlier nick
        // or bio stored.
        JsonObject u = s.user(q.user());
        String nick = q.p("nick_name");
        if (nick != null) {
            // The length is checked before trimming: "  ab  " counts as 6 and is stored as "ab".
            if (nick.isBlank() || nick.length() > 20) throw new ApiError(400, "昵称需为1-20个字符");
            u.addProperty("nick_name", nick.trim());
            u.addProperty("has_name", true);
        }
        String bio = q.p("bio");
        if (bio != null) {
            if (bio.length() > 200) throw new ApiError(400, "简介不能超过200字");
            u.addProperty("bio", bio);
        }
        String avatar = q.p("avatar_url");
        // A blank avatar or cover is ignored rather than clearing the stored one.
        if (avatar != null && !avatar.isBlank()) { u.addProperty("avatar_url", avatar); u.addProperty("has_avatar", true); }
        String cover = q.p("cover_url");
        if (cover != null && !cover.isBlank()) u.addProperty("cover_url", cover);
        String gender = q.p("gender");
        if (gender != null) {
            if (!gender.equals("male") && !gender.equals("female")) throw new ApiError(400, "性别只能是 male 或 female");
            u.addProperty("gender", gender);
        }
        String birthday = q.p("birthday");
        if (birthday != null) {
            // Only the digit pattern is checked, and the value is stored as given.
            if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}")) throw new ApiError(400, "生日格式应为 yyyy-MM-dd");
            u.addProperty("birthday", birthday);
        }
        for (String k : List.of("location", "hometown")) {
            if (q.p(k) == null) continue;
            JsonElement e = q.pj(k);
            // The parsed JSON must be an object with a province key, and it is stored whole.
            if (e == null || !e.isJsonObject() || !e.getAsJsonObject().has("province")) throw new ApiError(400, k + " 应为 {city, country, province}");
            u.add(k, e);
        }
        return s.userView(q.user(), q.user());
    }

    private static Object interests(Req q, Store s, String userId) {
        return page(q, Http.strings(s.user(userId).get("interests")), s::tabInfo, 50);
    }

    private static List<String> chosenFirst(Store s, String userId) {
        // The LinkedHashSet keeps the chosen interests first and drops duplicates. For example,
        // chosen [b] and known [a,b,c] give [b,a,c].
        Set<String> keys = new LinkedHashSet<>(Http.strings(s.user(userId).get("interests")));
        for (JsonObject i : s.list("interests")) keys.add(str(i, "value"));
        return new ArrayList<>(keys);
    }

    private static Object setInterests(Req q, Store s) {
        Set<String> known = new LinkedHashSet<>();
        for (JsonObject i : s.list("interests")) known.add(str(i, "value"));
        JsonArray keys = new JsonArray();
        for (String k : Http.strings(q.pj("tags"))) {
            // One unknown tag rejects the whole request before anything is stored. Repeated tags
            // are kept once, in their first position.
            if (!known.contains(k)) throw new ApiError(400, "未知的兴趣：" + k);
            if (!keys.contains(new com.google.gson.JsonPrimitive(k))) keys.add(k);
        }
        s.user(q.user()).add("interests", keys);
        // The answer is read back from the stored list, through tabInfo, page size 50.
        return interests(q, s, q.user());
    }

    // ================================================================ widgets

    private static List<JsonObject> ownedWidgets(Store s, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.arr(s.user(userId), "widgets")) out.add(e.getAsJsonObject());
        // List.sort is stable, so expired widgets move to the end while both groups keep their
        // stored order.
        out.sort(Comparator.comparing((JsonObject o) -> expired(o) ? 1 : 0));
        return out;
    }

    private static boolean expired(JsonObject owned) {
        String exp = str(owned, "expired_at");
        // A widget without expired_at is permanent and never counts as expired.
        return exp != null && Store.instant(exp).isBefore(Instant.now());
    }

    private static JsonElement widgetView(Store s, String userId, JsonObject owned) {
        String id = str(owned, "widget_id");
        JsonObject w = s.widgets.get(id);
        JsonObject topic = s.topics.get(str(w, "topic_id"));
        return obj("id", id, "name", str(w, "name"), "widget_image_url", str(w, "widget_image_url"),
                "avatar_image_url", str(w, "avatar_image_url"), "created_at", str(owned, "created_at"),
                "expired_at", str(owned, "expired_at"), "is_expired", expired(owned),
                "is_permanent", str(owned, "expired_at") == null,
                "wear_on", id.equals(str(s.user(userId), "avatar_widget_id")),
                "topic", topic == null ? null : obj("id", str(topic, "id"), "name", str(topic, "name")));
    }

    private static Object takeOffWidget(Store s, String userId) {
        JsonObject u = s.user(userId);
        String worn = str(u, "avatar_widget_id");
        u.remove("avatar_widget_id");
        // Returns the view of the widget just taken off. The result is an empty object when
        // nothing was worn or the worn id is no longer among the owned ones.
        for (JsonObject o : ownedWidgets(s, userId)) if (str(o, "widget_id").equals(worn)) return widgetView(s, userId, o);
        return new JsonObject();
    }

    private static Object wearWidget(Req q, Store s) {
        String id = q.p("id");
        // An absent or blank id takes off the current widget instead of wearing one.
        if (id == null || id.isBlank()) return takeOffWidget(s, q.user());
        for (JsonObject o : ownedWidgets(s, q.user())) {
            if (!id.equals(str(o, "widget_id"))) continue;
            // Expired widgets cannot be worn; an id the user does not own gives 404 after the
            // loop.
            if (expired(o)) throw new ApiError(400, "挂件已过期");
            s.user(q.user()).addProperty("avatar_widget_id", id);
            return widgetView(s, q.user(), o);
        }
        throw new ApiError(404, "未拥有该挂件");
    }

    // ================================================================ follows

    static void follow(Store s, String me, String target) {
        s.user(target);
        if (me.equals(target)) throw new ApiError(400, "不能关注自己");
        // The event fires only when add returns true, so following someone again neither
        // duplicates the set entry nor notifies the target twice.
        if (s.following.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(target)) {
            s.addEvent(target, "followed_by", me, null, "关注了你", "/users/" + me, null, null);
        }
    }

    private static List<JsonElement> recommendations(Store s, String me) {
        List<JsonElement> out = new ArrayList<>();
        // Users exclude the caller, those already followed and any account mapped from a device
        // login. Negating the follower count sorts the most-followed first.
        List<String> users = s.users.keySet().stream()
                .filter(u -> !u.equals(me) && !s.follows(me, u) && !s.deviceUsers.containsValue(u))
                .sorted(Comparator.comparingInt((String u) -> -s.followers(u).size())).collect(Collectors.toList());
        List<String> societies = s.societies.keySet().stream()
                .filter(id -> !s.societyFollowers.getOrDefault(id, Set.of()).contains(me) && s.role(id, me) == null)
                .collect(Collectors.toList());
        // Users and societies are interleaved, with leftovers added at the end. For example, 3
        // users and 1 society give u0, s0, u1, u2.
        for (int i = 0; i < Math.max(users.size(), societies.size()); i++) {
            if (i < users.size()) {
                String u = users.get(i);
                // Counts how many of the candidate's followers the caller already follows.
                long friends = s.followers(u).stream().filter(f -> s.follows(me, f)).count();
                out.add(obj("type", "user", "content", s.userView(u, me),
                        "recommend_reason", friends > 0 ? friends + "位你关注的人也关注了TA" : "热门用户"));
            }
            if (i < societies.size()) {
                out.add(obj("type", "society", "content", s.societyView(societies.get(i), me), "recommend_reason", "活跃社团"));
            }
        }
        return out;
    }

    // ================================================================ visitors, works

    private static Object visit(Req q, Store s) {
        String target = q.p("user_id");
        JsonObject t = s.user(target);
        // Visits to oneself change nothing.
        if (target.equals(q.user())) return null;
        Map<String, String> v = s.visits.computeIfAbsent(target, k -> new LinkedHashMap<>());
        // Removing first moves a repeat visitor to the end of the ordered map with a fresh time.
        // The new-visitor count still grows on every visit, repeats included.
        v.remove(q.user());
        v.put(q.user(), Store.now());
        t.addProperty("new_visitor_count", num(t, "new_visitor_count") + 1);
        return null;
    }

    private static Object visitors(Req q, Store s) {
        List<Map.Entry<String, String>> list = new ArrayList<>(s.visits.getOrDefault(q.user(), new LinkedHashMap<>()).entrySet());
        // Reversed so the most recent visitor comes first.
        Collections.reverse(list);
        JsonObject pageObj = page(q, list, e -> obj("user_info", s.userView(e.getKey(), q.user()), "visited_at", e.getValue()), 10);
        // Reading the list resets the unseen count, after the page is built.
        s.user(q.user()).addProperty("new_visitor_count", 0);
        return pageObj;
    }

    private static Object worksOf(Req q, Store s, String userId) {
        // Only works whose user_id equals the given id are kept. They are ordered by Store.newest
        // on created_at and paged 10 at a time.
        List<JsonObject> list = s.works.values().stream().filter(w -> userId.equals(str(w, "user_id")))
                .sorted(Store.newest("created_at")).collect(Collectors.toList());
        return page(q, list, w -> s.workView(w, q.viewer), 10);
    }

}
