// Stand-in server replacing the app's backend (written from app/api/{AppApi,BannersApi,
// LatestAppApi,PushChannelApi,UploadApi}, app/publish/api/{PoemApi,WorkApi}, app/home/api/HomeApi
// and UserApi.getCities): app init, releases, banners, categories, themes, poems, recitation
// assets, daily cards, districts, push channels, upload params and the object store that the
// upload client writes to (bytes kept in memory and served back by URL).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static server.Http.ApiError;
import static server.Http.Req;
import static server.Http.child;
import static server.Http.num;
import static server.Http.obj;
import static server.Http.page;
import static server.Http.str;

final class AssetHandlers {
    private AssetHandlers() {}

    private static final boolean AUTH = true, OPEN = false;
    static final Set<String> OBJECT_TYPES = Set.of("avatar", "livestream_cover", "recorded_audio", "gallery_photo",
            "asset_cover", "asset_bgm", "asset_theme", "short_video", "short_video_cover");

    static void register(Http.Router r, Store s) {
        r.get("/v1/app/init", OPEN, q -> {
            JsonObject o = child(s.seed, "app_init") == null ? new JsonObject() : child(s.seed, "app_init").deepCopy();
            o.addProperty("server_time", Store.now());
            o.addProperty("user_id", q.viewer);
            return o;
        });
        r.get("/v1/app/releases/latest", OPEN, q -> child(s.seed, "release"));
        r.get("/v1/categories", OPEN, q -> obj("data", Store.arr(s.seed, "categories")));
        r.get("/v1/banners", OPEN, q -> {
            Instant now = Instant.now();
            List<JsonObject> list = s.list("banners").stream().filter(b -> "online".equals(str(b, "status"))
                    && !now.isBefore(Store.instant(str(b, "start_at"))) && now.isBefore(Store.instant(str(b, "end_at"))))
                    .collect(Collectors.toList());
            return page(q, list, b -> b, 20);
        });
        r.get("/v1/assets/themes", OPEN, q -> obj("data", new ArrayList<>(s.themes.values())));
        r.get("/v1/interests", OPEN, q -> page(q, s.list("interests"), i -> {
            JsonObject v = i.deepCopy();
            long users = s.users.values().stream().filter(u -> Http.strings(u.get("interests")).contains(str(i, "value"))).count();
            v.addProperty("user_count", num(i, "user_count") + users);
            return v;
        }, 50));

        // ---- poems
        r.get("/v1/search/poem", OPEN, q -> {
            String kw = q.need("q").trim();
            if (q.viewer != null) {
                Deque<String> h = s.history(q.viewer);
                h.remove(kw);
                h.addFirst(kw);
                while (h.size() > 10) h.removeLast();
            }
            return page(q, poemsMatching(s, kw), p -> s.poemView(str(p, "id")), 10);
        });
        r.get("/v1/search/poem/auto_suggestion", OPEN, q -> {
            String kw = q.need("q").trim();
            List<String> titles = poemsMatching(s, kw).stream().map(p -> str(p, "title")).distinct().collect(Collectors.toList());
            return page(q, titles, Http::json, 10);
        });
        r.get("/v1/search/poem/history", AUTH, q -> page(q, new ArrayList<>(s.history(q.user())), Http::json, 10));
        r.get("/v1/recitations/assets/poems", OPEN, q -> page(q, new ArrayList<>(s.poems.values()).stream()
                .filter(p -> num(p, "status") == 1).collect(Collectors.toList()), p -> s.poemView(str(p, "id")), 10));
        r.get("/v1/assets/poems/popular", OPEN, q -> page(q, s.poems.values().stream().filter(p -> num(p, "status") == 1)
                .sorted(Comparator.comparingInt((JsonObject p) -> -reciterCount(s, str(p, "id")))).collect(Collectors.toList()),
                p -> s.poemView(str(p, "id")), 10));
        r.post("/v1/assets/poems/check", AUTH, q -> { checkPoem(q, s); return new Http.Reply(200, new com.google.gson.JsonPrimitive("ok")); });
        r.post("/v1/assets/poems", AUTH, q -> {
            checkPoem(q, s);
            String id = s.newId();
            s.poems.put(id, obj("id", id, "title", q.need("title").trim(), "author", q.p("author"), "author_name", q.p("author"),
                    "content", q.need("content").trim(), "status", 1, "created_by", q.user()));
            return new Http.Reply(201, s.poemView(id));
        });
        r.get("/v1/assets/poems/{poem_id}/pgc_work", OPEN, q -> {
            String pid = q.p("poem_id");
            if (!s.poems.containsKey(pid)) throw new ApiError(404, "诗词不存在");
            JsonObject w = s.works.values().stream().filter(x -> Http.bool(x, "is_pgc") && pid.equals(str(child(x, "content"), "poem_id")))
                    .findFirst().orElseThrow(() -> new ApiError(404, "该诗词暂无示范朗诵"));
            return s.workView(w, q.viewer);
        });

        // ---- recitation assets (plain JSON arrays) and background music
        r.get("/v1/recitations/assets", OPEN, q -> {
            String type = q.need("type");
            List<JsonObject> all = new ArrayList<>(type.equals("cover") ? s.covers.values() : type.equals("bgm") ? s.bgms.values()
                    : type.equals("theme") ? s.themes.values() : List.of());
            if (all.isEmpty() && !type.equals("theme")) throw new ApiError(400, "未知的素材类型：" + type);
            int size = Math.max(1, q.intP("size", 9));
            int from = all.isEmpty() ? 0 : LocalDate.now(s.zone).getDayOfYear() % all.size();   // rotates daily
            JsonArray out = new JsonArray();
            for (int i = 0; i < Math.min(size, all.size()); i++) out.add(all.get((from + i) % all.size()));
            return out;
        });
        r.get("/v1/recitations/assets/bgms", OPEN, q -> {
            String kw = q.p("q");
            return page(q, s.bgms.values().stream().filter(b -> kw == null || str(b, "name").contains(kw)).collect(Collectors.toList()), b -> b, 10);
        });

        // ---- daily card
        r.get("/v1/dailycards/today", OPEN, q -> dailyCard(s, q.viewer));
        r.post("/v1/dailycards", AUTH, q -> {
            String wishes = q.need("best_wishes").trim();
            if (wishes.length() > s.setting("bestWishesMaxLength", 60)) throw new ApiError(400, "祝福语太长了");
            s.wishes.put(q.user() + "|" + s.today(), wishes);
            return new Http.Reply(201, dailyCard(s, q.user()));
        });
        r.get("/v1/dailycard_covers", OPEN, q -> page(q, s.list("daily_card_covers"), c -> c, 20));

        r.get("/v1/locations/china_districts", OPEN, q -> page(q, s.list("districts"), d -> d, 100));

        // ---- push channels
        r.post("/v1/user/push/channels", AUTH, q -> {
            String token = q.need("token");
            s.pushChannels.put(token, obj("token", token, "service", q.need("service"), "user_id", q.user(), "created_at", Store.now()));
            return new Http.Reply(201, s.pushChannels.get(token));
        });
        r.delete("/v1/user/push/channels/{token}", AUTH, q -> {
            JsonObject ch = s.pushChannels.get(q.p("token"));
            if (ch != null && !q.user().equals(str(ch, "user_id"))) throw new ApiError(403, "推送渠道不属于当前用户");
            s.pushChannels.remove(q.p("token"));
            return null;
        });

        // ---- uploads: params -> object PUT -> notify -> served back under /files/
        r.get("/v1/uploads/params", AUTH, q -> uploadParams(q, s));
        String bucket = str(child(s.settings, "cos"), "bucket", "avalon-media");
        r.put("/cos/" + bucket + "/{key*}", OPEN, q -> putObject(q, s));
        r.post("/v1/uploads/notify", AUTH, q -> {
            JsonObject up = s.uploads.get(q.need("notify_id"));
            if (up == null || !q.user().equals(str(up, "user_id"))) throw new ApiError(404, "上传记录不存在");
            String key = str(up, "key");
            if (!s.objects.containsKey(key)) throw new ApiError(409, "文件尚未上传完成");
            return obj("resource_url", s.fileUrl(key), "object_type", str(up, "object_type"), "size", s.objects.get(key).length);
        });
        r.get("/files/{key*}", OPEN, q -> {
            byte[] b = s.objects.get(q.p("key"));
            if (b == null && q.p("key").startsWith("seed/")) return seedPlaceholder(q.p("key"));
            if (b == null) throw new ApiError(404, "文件不存在");
            return new Http.Reply(200, null, b, s.objectTypes.getOrDefault(q.p("key"), "application/octet-stream"));
        });
    }

    /** A seeded media file: a small solid image in a colour of its own, or placeholder bytes of its type. */
    private static Http.Reply seedPlaceholder(String key) {
        String ext = key.substring(key.lastIndexOf('.') + 1);
        if (ext.equals("png") || ext.equals("jpg")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.4f, 0.85f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, ext.equals("png") ? "png" : "jpeg", out); } catch (IOException e) { throw new IllegalStateException(e); }
            return new Http.Reply(200, null, out.toByteArray(), ext.equals("png") ? "image/png" : "image/jpeg");
        }
        String type = ext.equals("apk") ? "application/vnd.android.package-archive" : ext.equals("mp4") ? "video/mp4"
                : ext.equals("mp3") ? "audio/mpeg" : ext.equals("m4a") ? "audio/mp4" : "application/octet-stream";
        return new Http.Reply(200, null, ("placeholder " + key).getBytes(StandardCharsets.UTF_8), type);
    }

    private static List<JsonObject> poemsMatching(Store s, String kw) {
        return s.poems.values().stream().filter(p -> num(p, "status") == 1 && (str(p, "title", "").contains(kw)
                || str(p, "author", "").contains(kw) || str(p, "content", "").contains(kw))).collect(Collectors.toList());
    }

    private static int reciterCount(Store s, String poemId) {
        return (int) s.works.values().stream().filter(w -> poemId.equals(str(child(w, "content"), "poem_id"))).count();
    }

    private static void checkPoem(Req q, Store s) {
        String title = q.need("title").trim(), content = q.need("content").trim();
        String author = q.p("author") == null ? "" : q.p("author").trim();
        if (title.length() > 30) throw new ApiError(400, "标题不能超过30字");
        if (author.length() > 20) throw new ApiError(400, "作者不能超过20字");
        if (content.length() > 2000) throw new ApiError(400, "正文不能超过2000字");
        for (JsonElement w : Store.arr(s.settings, "blockedWords")) {
            String word = w.getAsString();
            if (title.contains(word) || content.contains(word) || author.contains(word)) throw new ApiError(422, "内容包含不适宜发布的词语");
        }
    }

    private static JsonObject dailyCard(Store s, String viewer) {
        JsonObject card = child(s.seed, "daily_card");
        LocalDate day = LocalDate.now(s.zone);
        List<JsonObject> covers = s.list("daily_card_covers");
        JsonArray words = Store.arr(card, "greeting_words");
        String greeting = words.size() == 0 ? "" : words.get(day.getDayOfYear() % words.size()).getAsString();
        String wishes = viewer == null ? null : s.wishes.get(viewer + "|" + day);
        JsonObject lunar = child(child(card, "lunar_calendar"), day.toString());
        return obj("id", "dc-" + day.toString().replace("-", ""), "best_wishes", wishes != null ? wishes : str(card, "default_best_wishes"),
                "greeting_word", greeting, "greeting_word_in_entrance", greeting,
                "cover_image", covers.isEmpty() ? null : str(covers.get(day.getDayOfYear() % covers.size()), "cover_image"),
                "greeting_image", str(card, "greeting_image"), "app_qrcode_image", str(card, "app_qrcode_image"),
                "today", obj("today", day.toString(), "today_in_lunar_calendar", lunar));
    }

    private static Object uploadParams(Req q, Store s) {
        String type = q.need("object_type"), filename = q.need("filename");
        if (!OBJECT_TYPES.contains(type)) throw new ApiError(400, "未知的上传类型：" + type);
        String id = s.newId();
        String key = type + "/" + q.user() + "/" + id + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String notify = "n" + id;
        s.uploads.put(notify, obj("key", key, "object_type", type, "user_id", q.user()));
        JsonObject cos = child(s.settings, "cos");
        String bucket = str(cos, "bucket", "avalon-media");
        return obj("notify_id", notify, "resource_url", s.fileUrl(key), "upload_service_type", "cos",
                "params", obj("region", str(cos, "region", "ap-shanghai"), "bucket", bucket, "key", key,
                        "tmp_secret_id", "stand-in-" + id, "tmp_secret_key", AccountHandlers.hmacHex(key, s.securityKey),
                        "session_token", AccountHandlers.hmacHex(notify, s.securityKey),
                        "expired_time", Instant.now().plusSeconds(1800).getEpochSecond(),
                        "upload_url", s.baseUrl + "cos/" + bucket + "/" + key));
    }

    /**
     * Stores the body for any key an upload was issued for, checking no request signature or
     * expiry time. It also answers with this JSON, whereas the cloud object store's PUT Object
     * reply has an empty body and gives the ETag in a response header.
     */
    private static Object putObject(Req q, Store s) {
        String key = q.p("key");
        boolean issued = s.uploads.values().stream().anyMatch(u -> key.equals(str(u, "key")));
        if (!issued) throw new ApiError(403, "AccessDenied: no upload was issued for " + key);
        s.objects.put(key, q.rawBody);
        String type = q.header("Content-Type");
        s.objectTypes.put(key, type == null || type.isBlank() ? "application/octet-stream" : type);
        return obj("key", key, "size", q.rawBody.length, "url", s.fileUrl(key));
    }
}
