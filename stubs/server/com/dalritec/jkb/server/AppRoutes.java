/*
 * Stand-in of the app's API server (not the real service), for tests and the start launcher.
 * The endpoints of the start, the account and settings, and the tabs and content (paths, methods and
 * parameters as in com.dalritec.jkb.main.net.ApiService), plus pictures, uploads, the APK and H5 pages.
 */
package com.dalritec.jkb.server;

import static com.dalritec.jkb.server.ApiServer.num;
import static com.dalritec.jkb.server.ApiServer.str;
import static com.dalritec.jkb.server.ApiServer.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class AppRoutes {
    private AppRoutes() {
    }

    static void register(ApiServer s) {
        start(s);
        files(s);
    }

    // ---------------------------------------------------------------- 1. the start

    private static void start(ApiServer s) {
        // An update is offered when the newest version is above the app's versionCode.
        s.post("/apk/version/checkVersion", r -> {
            JsonObject v = s.version;
            if (num(v, "versionCode") <= toInt(r.b("versionCode"))) return s.fail("当前已是最新版本");
            JsonObject d = v.deepCopy();
            d.addProperty("downloadUrl", s.base + "apk/" + str(v, "packageName") + "-" + str(v, "versionName") + ".apk");
            return s.ok(d);
        });

        // The everyday task (ad slot) list of the asked locations, with the user's counts of today.
        s.get("/app/task/universal/everydayAlreadyReceive", r -> {
            List<String> locations = Arrays.asList(r.q("locationId").split(","));
            JsonArray data = new JsonArray();
            for (JsonObject t : s.seedList("tasks")) {
                if (r.q("locationId").isEmpty() || locations.contains(str(t, "locationId"))) data.add(taskView(s, t, r.user));
            }
            JsonObject o = s.ok(data);
            o.addProperty("intervalTime", num(s.seed, "intervalTime"));
            return o;
        });

        s.get("/app/mobile/getUserInfo", s.auth(r -> s.ok(s.userView(r.user))));

        s.get("/app/param/defaultSetting", r -> s.ok(s.seed.get("params")));

        // Without menuPid: the bottom tabs (menuPid 0); with it: the children of that menu.
        s.get("/app/menu/list", r -> {
            String pid = r.q("menuPid").isEmpty() ? "0" : r.q("menuPid");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : s.seedList("menus")) if (str(m, "menuPid").equals(pid)) l.add(menuView(s, m));
            l.sort(Comparator.comparingInt(m -> num(m, "sort")));
            return s.ok(s.gson.toJsonTree(l));
        });

        // The picture captcha of key {ms}: four digits, kept until an SMS request uses them.
        s.prefix("GET", "/sys/code/", r -> {
            String code = s.digits(4);
            s.captchas.put(r.path.substring("/sys/code/".length()), code);
            s.lastCaptcha = code;
            return new ApiServer.Raw("image/png", s.captchaPng(code));
        });
    }

    static JsonObject taskView(ApiServer s, JsonObject t, JsonObject user) {
        JsonObject v = t.deepCopy();
        v.remove("fixedAward");
        v.remove("locationId");
        v.addProperty("evdayStartTime", "00:00:00");
        v.addProperty("evdayEndTime", "23:59:59");
        int done = 0;
        if (user != null) {
            String key = str(user, "userId") + "/" + str(t, "taskId") + "/" + s.today();
            done = s.taskDone.getOrDefault(key, 0);
            v.addProperty("userId", str(user, "userId"));
            v.addProperty("recordId", key.replace('/', '-'));
        }
        v.addProperty("alreadyCompleteCount", done);
        v.addProperty("completeStatus", done >= num(t, "needCompleteCount") ? 1 : 0);
        return v;
    }

    static JsonObject menuView(ApiServer s, JsonObject m) {
        JsonObject v = m.deepCopy();
        String id = str(m, "menuId");
        v.addProperty("selectedMenuIcon", s.base + "img/menu" + id + "_on.png");
        v.addProperty("unselectedMenuIcon", s.base + "img/menu" + id + "_off.png");
        v.addProperty("selectedStatusColor", "#FF6A00");
        v.addProperty("unselectedStatusColor", "#999999");
        v.addProperty("isEnable", 1);
        v.addProperty("tenancyId", str(s.seed, "tenancyId"));
        v.addProperty("tenancyName", str(s.seed, "tenancyName"));
        v.addProperty("updateTime", 1704067200000L);
        for (JsonObject p : s.seedList("menus")) {
            if (str(p, "menuId").equals(str(m, "menuPid"))) v.addProperty("menuPName", str(p, "menuName"));
        }
        return v;
    }

    // ---------------------------------------------------------------- pictures, uploads, APK, pages

    private static void files(ApiServer s) {
        s.prefix("GET", "/img/", r -> new ApiServer.Raw("image/png", s.picture(r.path)));

        s.prefix("GET", "/files/", r -> {
            String rest = r.path.substring("/files/".length());
            ApiServer.Part p = s.uploads.get(rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest);
            return p == null ? s.reply(404, "file not found") : new ApiServer.Raw(p.type, p.data);
        });

        s.prefix("GET", "/apk/", r -> new ApiServer.Raw("application/vnd.android.package-archive",
                ("PK\3\4 stand-in APK of " + r.path).getBytes(StandardCharsets.UTF_8)));

        // Agreements: {base}agreement/app/detail/{tenancyId}/protocol | privatePolicy | service.
        s.prefix("GET", "/agreement/", r -> {
            String kind = r.path.substring(r.path.lastIndexOf('/') + 1);
            String title = str(s.seed.getAsJsonObject("pages"), kind);
            return s.html(title.isEmpty() ? kind : title, "<p>" + str(s.seed, "tenancyName") + title + "的内容。</p>");
        });

        // H5 pages (h5_base_url is {base}h5): a plain page named after its first path part, showing who is logged in.
        s.prefix("GET", "/h5", r -> {
            String[] parts = r.path.replaceFirst("^/h5/?", "").split("/");
            String title = str(s.seed.getAsJsonObject("pages"), parts[0].isEmpty() ? "#" : parts[0]);
            String cookie = String.valueOf(r.headers.getFirst("Cookie"));
            JsonObject user = null;
            for (String c : cookie.split(";\\s*")) {
                if (c.startsWith("token=") && s.tokens.containsKey(c.substring(6))) user = s.users.get(s.tokens.get(c.substring(6)));
            }
            return s.html(title.isEmpty() ? parts[0] : title, "<p>" + r.path + "</p><p>"
                    + (user == null ? "未登录" : "用户：" + str(user, "nickname")) + "</p>");
        });
    }
}
