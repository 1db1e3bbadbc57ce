// Stand-in for the app's REST backend (BaseApi), which cannot be had here.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ToIntFunction;

/**
 * Part of the stand-in for the app's REST backend, which cannot be had here: the data, held in
 * memory and loaded from the seed file, and one method per BaseApi path computing its answer from
 * the request. JSON names are snake_case, as the app's models expect. Field names of the classes
 * below are the JSON names of the seed.
 */
final class Store {
    static final int EXAMS_PER_PAGE = 2, NEWS_PER_PAGE = 2, VIDEOS_PER_PAGE = 3, BEST_PER_PAGE = 3;

    static class Named { int id; String name; }
    static class Cat { int id; int parent; String cat_name; boolean is_last; }
    static class Slider { String photos; String url; }
    static class Setting { String key; String value; }
    static class User {
        int id;
        String name = "", phone = "", password = "", avatar = "", gender = "", city = "", education_level = "";
        String platform = "", social_id = "";
    }
    static class Notification { int id; int user_id; String title; String body; String created_at; }
    static class News { int id; String title, content, photo, news_date; int likes, dislikes, num_watches; }
    static class Video { int id; String video_title, video_url, date, thumbnail; int video_num_watches; }
    static class Answer { int id; String option; String image = ""; }
    static class Question {
        int id; String question, section, image = "", paragraph = ""; int sections_count; boolean p_html;
        int right_answer_id; List<Answer> answers;
    }
    static class Exam { int id, cat_id; String title, exam_type, exam_duration, exam_price, lang; List<Question> questions; }
    static class Attempt {
        int id, user_id, exam_id, num_passed_questions, num_failed_questions;
        String time_spent, created_at;
        Map<Integer, Integer> answers = new HashMap<>(); // question id -> answer id chosen (-1 none)

        int percentage() {
            int all = num_passed_questions + num_failed_questions;
            return all == 0 ? 0 : num_passed_questions * 100 / all; // truncated, as ResultDialog shows it
        }
    }
    static class Seed {
        List<Named> cities, educations; List<Cat> categories; List<Slider> sliders; List<Setting> settings;
        List<User> users; List<Notification> notifications; List<News> news; List<Video> videos; List<Exam> exams;
    }

    private final Gson gson = new Gson();
    private final String root;
    private final Seed d;
    private final List<Attempt> attempts = new ArrayList<>();
    final Set<String> purchases = ConcurrentHashMap.newKeySet(); // "userId:examId"
    final Map<Integer, String> tokens = new HashMap<>();
    final List<Map<String, String>> messages = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>(); // uploaded file name -> content, served under files/

    /** root is the server's URL ending with "/"; seed paths starting with "files/" are made absolute with it. */
    Store(String seedPath, String root) throws IOException {
        this.root = root;
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            d = gson.fromJson(r, Seed.class);
        }
        for (Slider s : d.sliders) s.photos = abs(s.photos, root);
        for (User u : d.users) u.avatar = abs(u.avatar, root);
        for (News n : d.news) n.photo = abs(n.photo, root);
        for (Video v : d.videos) { v.thumbnail = abs(v.thumbnail, root); v.video_url = abs(v.video_url, root); }
        for (Exam e : d.exams)
            for (Question q : e.questions) {
                q.image = abs(q.image, root);
                q.paragraph = q.paragraph.replace("src=\"files/", "src=\"" + root + "files/");
                for (Answer a : q.answers) a.image = abs(a.image, root);
            }
    }

    private static String abs(String path, String root) {
        return path != null && path.startsWith("files/") ? root + path : path;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- JSON helpers

    /** The object's JSON with only the given keys. */
    private JsonObject pick(Object o, String... keys) {
        JsonObject all = gson.toJsonTree(o).getAsJsonObject(), out = new JsonObject();
        for (String k : keys) if (all.has(k)) out.add(k, all.get(k));
        return out;
    }

    private JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** Page number `page` (from 1) of items, with the paging numbers every paged model reads. */
    private JsonObject paged(List<? extends JsonElement> items, int page, int size) {
        int pages = (items.size() + size - 1) / size;
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, pages));
        o.addProperty("all_pages", pages);
        o.addProperty("per_page", size);
        o.addProperty("total", items.size());
        int from = Math.min(items.size(), (page - 1) * size);
        o.add("data", array(items.subList(from, Math.min(items.size(), from + size))));
        return o;
    }

    private JsonObject status(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        if (msg != null) o.addProperty("msg", msg);
        return o;
    }

    private JsonObject userReply(String msg, User u) {
        JsonObject o = status("success", msg);
        JsonObject j = pick(u, "id", "name", "phone", "avatar", "gender", "city", "education_level");
        j.addProperty("city_name", nameOf(d.cities, u.city));
        j.addProperty("education_name", nameOf(d.educations, u.education_level));
        o.add("user", j);
        return o;
    }

    private static String nameOf(List<Named> list, String id) {
        for (Named n : list) if (String.valueOf(n.id).equals(id)) return n.name;
        return "";
    }

    private User user(int id) {
        return byId(d.users, id, u -> u.id);
    }

    private User userByPhone(String phone) {
        for (User u : d.users) if (!phone.isEmpty() && u.phone.equals(phone)) return u;
        return null;
    }

    private Exam exam(int id) {
        return byId(d.exams, id, e -> e.id);
    }

    private static <T> T byId(List<T> list, int id, ToIntFunction<T> idOf) {
        for (T t : list) if (idOf.applyAsInt(t) == id) return t;
        return null;
    }

    // ---- routing: path below /api/ -> answer, or null for an unknown path. JsonNull means "done,
    // no content" (HTTP 204): updateToken and video/watch are Call<RequestBody> in BaseApi, which
    // Retrofit's Gson converter cannot build from a JSON body, while a 204 skips the converter.

    JsonElement handle(Request r) {
        String[] seg = r.path.split("/");
        if (seg.length == 3 && seg[0].equals("exams"))
            return examList(Request.toInt(seg[1], -1), Request.toInt(seg[2], 0), r.page());
        if (seg.length == 2 && seg[0].equals("sub_cats")) return subCats(Request.toInt(seg[1], -1));
        switch (r.path) {
            case "register": return register(r);
            case "login": return login(r);
            case "social_login": return socialLogin(r);
            case "profile/update": return updateProfile(r);
            case "updateToken": return updateToken(r);
            case "contact_us": return contactUs(r);
            case "notifications/get": return notifications(r);
            case "get_settings": return gson.toJsonTree(d.settings);
            case "get_cities": return gson.toJsonTree(d.cities);
            case "get_educations": return gson.toJsonTree(d.educations);
            case "index": return index();
            case "news/all": return newsPage(r.page());
            case "news/header": return newsHeader();
            case "news/vote": return voteNews(r);
            case "videos/all": return videosPage(r.page());
            case "video/watch": return watchVideo(r);
            case "search": return search(r);
            case "exam/get": return examQuestions(r);
            case "exam/submit": return submit(r);
            case "exam/the_best": return best(r);
            case "exams/previous_attempts": return previousAttempts(r);
            case "exam/get_attempts": return attemptsOf(r);
            case "exam/attempt/archive": return archive(r);
            case "paypal/request": return paypalRequest(r);
            default: return null;
        }
    }

    // ---- accounts

    private JsonElement register(Request r) {
        String name = r.field("name"), phone = r.field("phone"), password = r.field("password");
        if (name.isEmpty() || phone.isEmpty() || password.isEmpty()) return status("failed", "جميع الحقول مطلوبة");
        if (userByPhone(phone) != null) return status("failed", "رقم الجوال مسجل من قبل");
        User u = newUser();
        u.name = name;
        u.phone = phone;
        u.password = password;
        u.gender = r.field("gender");
        u.city = r.field("city");
        u.education_level = r.field("education_level");
        return userReply("تم التسجيل بنجاح", u);
    }

    private User newUser() {
        User u = new User();
        for (User o : d.users) u.id = Math.max(u.id, o.id);
        u.id++;
        d.users.add(u);
        return u;
    }

    private JsonElement login(Request r) {
        User u = userByPhone(r.field("phone"));
        if (u == null || u.password.isEmpty() || !u.password.equals(r.field("password")))
            return status("failed", "رقم الجوال أو كلمة المرور غير صحيحة");
        return userReply("تم تسجيل الدخول بنجاح", u);
    }

    private JsonElement socialLogin(Request r) {
        String platform = r.field("platform"), socialId = r.field("social_id");
        if (platform.isEmpty() || socialId.isEmpty()) return status("failed", "تعذر تسجيل الدخول، حاول مرة أخرى");
        for (User u : d.users)
            if (u.platform.equals(platform) && u.social_id.equals(socialId)) return userReply("تم تسجيل الدخول بنجاح", u);
        // A new account has no city until the user completes it.
        User u = newUser();
        u.platform = platform;
        u.social_id = socialId;
        u.name = r.field("name");
        u.avatar = r.field("avatar");
        return userReply("تم تسجيل الدخول بنجاح", u);
    }

    /** Form (complete social account) or multipart (edit profile, with an optional "avatar" file). */
    private JsonElement updateProfile(Request r) {
        User u = user(r.intField("user_id", 0));
        if (u == null) return status("failed", "المستخدم غير موجود");
        User other = userByPhone(r.field("phone"));
        if (other != null && other != u) return status("failed", "رقم الجوال مسجل من قبل");
        for (String key : new String[]{"name", "phone", "gender", "city", "education_level", "password"}) {
            String v = r.field(key);
            if (v.isEmpty()) continue;
            switch (key) {
                case "name": u.name = v; break;
                case "phone": u.phone = v; break;
                case "gender": u.gender = v; break;
                case "city": u.city = v; break;
                case "education_level": u.education_level = v; break;
                default: u.password = v;
            }
        }
        Request.Upload img = r.uploads.get("avatar");
        if (img != null && img.bytes.length > 0) {
            String ext = img.fileName.contains(".") ? img.fileName.substring(img.fileName.lastIndexOf('.')) : ".jpg";
            String name = "avatar_" + u.id + "_" + (files.size() + 1) + ext.toLowerCase();
            files.put(name, img.bytes);
            u.avatar = root + "files/" + name;
        }
        return userReply("تم تحديث البيانات بنجاح", u);
    }

    private JsonElement updateToken(Request r) {
        User u = user(r.intField("user_id", 0));
        if (u == null || r.field("token").isEmpty()) return status("failed", "المستخدم غير موجود");
        tokens.put(u.id, r.field("token"));
        return JsonNull.INSTANCE;
    }

    private JsonElement contactUs(Request r) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : new String[]{"name", "phone", "subject", "message"}) {
            if (r.field(k).isEmpty()) return status("failed", "جميع الحقول مطلوبة");
            m.put(k, r.field(k));
        }
        m.put("created_at", now());
        messages.add(m);
        return status("success", "تم إرسال رسالتك بنجاح");
    }

    // ---- content

    /** All of the user's notifications, newest first, as the single page (the call has no page). */
    private JsonElement notifications(Request r) {
        int userId = r.intField("user_id", 0);
        List<JsonObject> items = new ArrayList<>();
        for (Notification n : d.notifications)
            if (n.user_id == userId) items.add(0, pick(n, "id", "title", "body", "created_at"));
        return paged(items, 1, Math.max(1, items.size()));
    }

    private List<JsonObject> cats(int parent) {
        List<JsonObject> out = new ArrayList<>();
        for (Cat c : d.categories) if (c.parent == parent) out.add(pick(c, "id", "cat_name", "is_last"));
        return out;
    }

    private JsonElement index() {
        JsonObject o = new JsonObject();
        o.add("main_cat_model", array(cats(0)));
        o.add("sliders", gson.toJsonTree(d.sliders));
        return o;
    }

    private JsonElement subCats(int id) {
        return array(cats(id));
    }

    private List<News> latestNews() {
        List<News> list = new ArrayList<>(d.news);
        list.sort(Comparator.comparing((News n) -> n.news_date).reversed());
        return list;
    }

    private JsonElement newsPage(int page) {
        List<JsonObject> items = new ArrayList<>();
        for (News n : latestNews()) items.add(newsJson(n));
        return paged(items, page, NEWS_PER_PAGE);
    }

    private JsonElement newsHeader() {
        List<JsonObject> items = new ArrayList<>();
        for (News n : latestNews()) if (items.size() < 5) items.add(pick(n, "id", "title"));
        return array(items);
    }

    private JsonObject newsJson(News n) {
        return pick(n, "id", "title", "content", "photo", "news_date", "likes", "dislikes", "num_watches");
    }

    private JsonElement voteNews(Request r) {
        News n = byId(d.news, r.intField("id", 0), x -> x.id);
        if (n == null) return status("failed", "الخبر غير موجود");
        switch (r.field("property")) {
            case "likes": n.likes++; break;
            case "dislikes": n.dislikes++; break;
            case "num_watches": n.num_watches++; break;
            default: return status("failed", "نوع التصويت غير معروف");
        }
        JsonObject o = status("success", null);
        o.addProperty("likes", n.likes);
        o.addProperty("dislikes", n.dislikes);
        o.addProperty("num_watches", n.num_watches);
        return o;
    }

    private JsonElement videosPage(int page) {
        List<Video> list = new ArrayList<>(d.videos);
        list.sort(Comparator.comparing((Video v) -> v.date).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (Video v : list) items.add(gson.toJsonTree(v).getAsJsonObject());
        return paged(items, page, VIDEOS_PER_PAGE);
    }

    private JsonElement watchVideo(Request r) {
        Video v = byId(d.videos, r.intField("id", 0), x -> x.id);
        if (v == null) return status("failed", "الفيديو غير موجود");
        v.video_num_watches++;
        return JsonNull.INSTANCE;
    }

    // ---- exams

    private boolean purchased(int userId, Exam e) {
        return purchases.contains(userId + ":" + e.id);
    }

    private JsonObject examItem(Exam e, int userId) {
        JsonObject o = pick(e, "id", "title");
        o.addProperty("questions", e.questions.size());
        o.addProperty("exam_type", e.exam_type);
        o.addProperty("is_purchased", purchased(userId, e));
        o.addProperty("exam_duration", e.exam_duration);
        o.addProperty("exam_price", e.exam_price);
        o.addProperty("lang", e.lang);
        return o;
    }

    private JsonElement examList(int cat, int userId, int page) {
        List<JsonObject> items = new ArrayList<>();
        for (Exam e : d.exams) if (e.cat_id == cat) items.add(examItem(e, userId));
        return paged(items, page, EXAMS_PER_PAGE);
    }

    /** True when category c is cat or lies below it. */
    private boolean within(int c, int cat) {
        for (int guard = 0; c != 0 && guard < 20; guard++) {
            if (c == cat) return true;
            Cat node = byId(d.categories, c, x -> x.id);
            c = node == null ? 0 : node.parent;
        }
        return false;
    }

    private JsonElement search(Request r) {
        String text = r.field("text").toLowerCase();
        int cat = r.intField("cat_id", 0), userId = r.intField("user_id", 0);
        List<JsonObject> items = new ArrayList<>();
        for (Exam e : d.exams)
            if (e.title.toLowerCase().contains(text) && (cat == 0 || within(e.cat_id, cat))) items.add(examItem(e, userId));
        return paged(items, r.page(), EXAMS_PER_PAGE);
    }

    /** The questions; none for a paid exam the user has not bought. */
    private JsonElement examQuestions(Request r) {
        Exam e = exam(r.intField("exam_id", 0));
        if (e == null || ("paid".equals(e.exam_type) && !purchased(r.intField("user_id", 0), e))) return new JsonArray();
        return gson.toJsonTree(e.questions);
    }

    /** answers: "questionId,userAnswerId,rightAnswerId" joined with "|", as ExamPresenter sends them. */
    private JsonElement submit(Request r) {
        User u = user(r.intField("user_id", 0));
        Exam e = exam(r.intField("exam_id", 0));
        if (u == null || e == null) return status("failed", "بيانات غير صحيحة");
        Attempt a = new Attempt();
        a.id = attempts.size() + 1;
        a.user_id = u.id;
        a.exam_id = e.id;
        a.time_spent = r.field("time_spent");
        a.num_passed_questions = r.intField("num_passed_questions", 0);
        a.num_failed_questions = r.intField("num_failed_questions", 0);
        a.created_at = now();
        for (String one : r.field("answers").split("\\|")) {
            String[] p = one.split(",");
            if (p.length >= 2) a.answers.put(Request.toInt(p[0], 0), Request.toInt(p[1], -1));
        }
        attempts.add(a);
        return status("success", null);
    }

    private static int seconds(String hms) {
        int s = 0;
        for (String p : hms.split(":")) s = s * 60 + Request.toInt(p, 0);
        return s;
    }

    /** Attempts at the exam, best percentage first, then the shorter time, then the earlier. */
    private JsonElement best(Request r) {
        int examId = r.intField("exam_id", 0);
        List<Attempt> list = new ArrayList<>();
        for (Attempt a : attempts) if (a.exam_id == examId) list.add(a);
        list.sort(Comparator.comparingInt((Attempt a) -> -a.percentage())
                .thenComparingInt(a -> seconds(a.time_spent)).thenComparingInt(a -> a.id));
        List<JsonObject> items = new ArrayList<>();
        for (Attempt a : list) {
            JsonObject o = new JsonObject();
            User u = user(a.user_id);
            o.addProperty("user_name", u == null ? "" : u.name);
            o.addProperty("percentage", a.percentage());
            o.addProperty("time_spent", a.time_spent);
            items.add(o);
        }
        return paged(items, r.page(), BEST_PER_PAGE);
    }

    /** One row per exam the user took: best result, the last attempt's time and date, and the count. */
    private JsonElement previousAttempts(Request r) {
        int userId = r.intField("user_id", 0);
        Map<Integer, List<Attempt>> byExam = new LinkedHashMap<>();
        for (int i = attempts.size() - 1; i >= 0; i--) {
            Attempt a = attempts.get(i);
            if (a.user_id == userId) byExam.computeIfAbsent(a.exam_id, k -> new ArrayList<>()).add(a);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, List<Attempt>> en : byExam.entrySet()) {
            Exam e = exam(en.getKey());
            Attempt last = en.getValue().get(0);
            int best = 0;
            for (Attempt a : en.getValue()) best = Math.max(best, a.percentage());
            JsonObject o = new JsonObject();
            o.addProperty("exam_id", e.id);
            o.addProperty("title", e.title);
            o.addProperty("lang", e.lang);
            o.addProperty("result", best + "%");
            o.addProperty("time_spent", last.time_spent);
            o.addProperty("created_at", last.created_at);
            o.addProperty("count", en.getValue().size());
            out.add(o);
        }
        return out;
    }

    private JsonElement attemptsOf(Request r) {
        int userId = r.intField("user_id", 0), examId = r.intField("exam_id", 0);
        JsonArray list = new JsonArray();
        for (int i = attempts.size() - 1; i >= 0; i--) {
            Attempt a = attempts.get(i);
            if (a.user_id != userId || a.exam_id != examId) continue;
            JsonObject o = pick(a, "id", "time_spent", "created_at", "num_passed_questions", "num_failed_questions");
            o.addProperty("percentage", a.percentage());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("attempts", list);
        return o;
    }

    /** The attempt's exam questions, each with the answer the user gave (-1 for none). */
    private JsonElement archive(Request r) {
        Attempt a = byId(attempts, r.intField("attempt_id", 0), x -> x.id);
        JsonArray out = new JsonArray();
        if (a == null) return out;
        for (Question q : exam(a.exam_id).questions) {
            JsonObject o = pick(q, "id", "question", "image", "paragraph", "answers", "right_answer_id");
            Integer chosen = a.answers.get(q.id);
            o.addProperty("user_answer", chosen == null ? -1 : chosen);
            out.add(o);
        }
        return out;
    }

    // ---- billing

    /** A link to the stand-in's PayPal page for the exam; that page never takes a payment. */
    private JsonElement paypalRequest(Request r) {
        User u = user(r.intField("user_id", 0));
        Exam e = exam(r.intField("exam_id", 0));
        JsonObject o = new JsonObject();
        if (u == null || e == null) {
            o.addProperty("status", "failed");
            o.addProperty("link", "");
        } else {
            o.addProperty("link", root + "paypal/page?user_id=" + u.id + "&exam_id=" + e.id);
        }
        return o;
    }
}
