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
        account(s);
        content(s);
        files(s);
    }

    // ---------------------------------------------------------------- the start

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
            // One code per key ({ms} of the request): a second load of the same image shows the same code.
            String code = s.captcha(r.path.substring("/sys/code/".length()));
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

    // ---------------------------------------------------------------- account and settings

    private static void account(ApiServer s) {
        // SMS code: the picture captcha must match (randomStr = its key, captcha = its digits). The code goes
        // to stdout, the SMS gateway's stand-in, and is kept with the request's time for the check.
        s.get("/app/mobile/code", r -> {
            String mobile = r.q("mobile"), type = r.q("type");
            String expect = s.captchas.remove(r.q("randomStr"));
            if (expect == null || !expect.equalsIgnoreCase(r.q("captcha"))) return s.fail("图形验证码错误");
            if (!mobile.matches("1\\d{10}")) return s.fail("手机号格式错误");
            JsonObject owner = s.userByMobile(mobile);
            switch (type) {
                case "phone_msg_login":
                    break;
                case "phone_msg_reset_password":
                    if (owner == null) return s.fail("该手机号未注册");
                    break;
                case "phone_msg_change":
                    if (r.user == null) return s.expired();
                    if (owner != null) return s.fail("该手机号已被绑定");
                    break;
                default:
                    return s.fail("验证码类型错误");
            }
            String code = s.digits(6);
            s.sms.put(mobile, new String[]{code, type, r.q("time"), String.valueOf(System.currentTimeMillis() + 300_000)});
            s.lastSms.put(mobile, code);
            System.out.println("[sms] to " + mobile + ": " + code + " (" + type + ")");
            return s.ok();
        });

        // SMS login registers an unknown number; setPassword asks a user without a password to set one.
        s.post("/app/mobile/registerLogin", r -> {
            String err = checkSms(s, r.q("mobile"), "phone_msg_login", r.q("time"), r.q("code"));
            if (err != null) return s.fail(err);
            JsonObject u = s.userByMobile(r.q("mobile"));
            if (u == null) u = s.newUser("2" + s.nextId(), r.q("mobile"));
            JsonObject o = s.ok();
            o.addProperty("token", s.newToken(u));
            o.addProperty("setPassword", !s.passwords.containsKey(str(u, "userId")));
            return o;
        });

        s.post("/app/mobile/loginByPassword", r -> {
            JsonObject u = s.userByMobile(r.q("username"));
            if (u == null || !r.q("password").equals(s.passwords.get(str(u, "userId")))) return s.fail("账号或密码错误");
            JsonObject o = s.ok();
            o.addProperty("token", s.newToken(u));
            return o;
        });

        s.get("/app/mobile/checkUserPasswordStatus", r -> {
            JsonObject u = s.userByMobile(r.q("mobile"));
            JsonObject d = new JsonObject();
            d.addProperty("password", u != null && s.passwords.containsKey(str(u, "userId")));
            return s.ok(d);
        });

        s.post("/app/mobile/retrievePassword", r -> {
            String err = checkPassword(r.q("password"));
            if (err == null) err = checkSms(s, r.q("mobile"), "phone_msg_reset_password", r.q("time"), r.q("code"));
            JsonObject u = s.userByMobile(r.q("mobile"));
            if (err == null && u == null) err = "该手机号未注册";
            if (err != null) return s.fail(err);
            s.passwords.put(str(u, "userId"), r.q("password"));
            return s.ok();
        });

        // One path for nickname (limited per day), sex (0 woman, 1 man, 2 not set), region and password.
        s.post("/app/alter/userInfo", s.auth(r -> {
            JsonObject u = r.user;
            String id = str(u, "userId");
            if (r.has("nickname")) {
                String name = r.q("nickname").trim();
                String key = id + "/" + s.today();
                if (name.isEmpty() || name.length() > 16) return s.fail("昵称长度为1-16个字符");
                if (s.nicknameChanges.getOrDefault(key, 0) >= num(s.seed, "nicknameChangeLimit")) return s.fail("今日昵称修改次数已用完");
                s.nicknameChanges.merge(key, 1, Integer::sum);
                u.addProperty("nickname", name);
            }
            if (r.has("sex")) {
                if (!r.q("sex").matches("[012]")) return s.fail("性别参数错误");
                u.addProperty("sex", toInt(r.q("sex")));
            }
            if (r.has("regionInfo")) u.addProperty("regionInfo", r.q("regionInfo"));
            if (r.has("password")) {
                String err = checkPassword(r.q("password"));
                if (err != null) return s.fail(err);
                s.passwords.put(id, r.q("password"));
            }
            return s.ok();
        }));

        s.post("/app/changePhone", s.auth(r -> {
            String err = checkSms(s, r.q("mobile"), "phone_msg_change", r.q("time"), r.q("code"));
            if (err == null && s.userByMobile(r.q("mobile")) != null) err = "该手机号已被绑定";
            if (err != null) return s.fail(err);
            r.user.addProperty("mobile", r.q("mobile"));
            r.user.addProperty("username", r.q("mobile"));
            return s.ok();
        }));

        s.post("/app/realNameText", s.auth(r -> {
            String name = r.b("name").trim(), idCard = r.b("idCard").trim();
            if (num(r.user, "realStatus") == 1) return s.fail("已完成实名认证");
            if (name.isEmpty()) return s.fail("请填写真实姓名");
            if (!idCard.matches("\\d{17}[\\dXx]")) return s.fail("身份证号码格式错误");
            r.user.addProperty("name", name);
            r.user.addProperty("idCard", idCard.toUpperCase());
            r.user.addProperty("realStatus", 1);
            return s.ok();
        }));

        s.post("/app/uploadPhoto", s.auth(r -> {
            ApiServer.Part f = r.file("file");
            if (f == null || f.data.length == 0) return s.fail("请选择图片");
            r.user.addProperty("photoUrl", s.store(f));
            return s.ok();
        }));

        // Upload of a picture or video (H5 pages, feedback, reviews): answers its URL.
        s.post("/oss/upload", r -> {
            ApiServer.Part f = r.file("file");
            if (f == null || f.data.length == 0) return s.fail("请选择文件");
            JsonObject o = s.ok();
            o.addProperty("url", s.store(f));
            return o;
        });

        s.get("/app/logout", s.auth(r -> {
            s.tokens.remove(r.token);
            return s.ok();
        }));

        // Closing the account removes the user and every login of it.
        s.get("/app/cancelAccount", s.auth(r -> {
            String id = str(r.user, "userId");
            s.users.remove(id);
            s.passwords.remove(id);
            s.tokens.values().removeIf(id::equals);
            return s.ok();
        }));
    }

    /** Checks an SMS code against the last one sent to the number for that purpose and time; uses it up. */
    static String checkSms(ApiServer s, String mobile, String type, String time, String code) {
        String[] e = s.sms.get(mobile);
        if (e == null || !e[1].equals(type)) return "请先获取验证码";
        if (Long.parseLong(e[3]) < System.currentTimeMillis()) return "验证码已过期";
        if (!e[0].equals(code) || !e[2].equals(time)) return "验证码错误";
        s.sms.remove(mobile);
        return null;
    }

    static String checkPassword(String p) {
        return p.length() < 6 || p.length() > 20 ? "密码长度为6-20位" : null;
    }

    // ---------------------------------------------------------------- tabs and content

    private static void content(ApiServer s) {
        s.get("/app/banner/list", r -> {
            List<JsonObject> l = s.seedList("banners");
            l.sort(Comparator.comparingInt(b -> num(b, "sort")));
            return s.ok(s.gson.toJsonTree(l));
        });

        s.get("/app/res/homeType1", r -> homeType(s, "1"));
        s.get("/app/res/homeType2", r -> homeType(s, "2"));

        s.get("/app/res/classify/list", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject c : s.seedList("classifies")) if (str(c, "classifyPid").equals(r.q("classifyPid"))) l.add(c);
            return s.ok(l);
        });

        // One path for two lists: the shop's goods (asked with "size") and the resources (asked with "limit"):
        // keyword search and/or a classify (or its children), paged.
        s.get("/app/res/list", r -> {
            if (r.has("size")) return ShopRoutes.goodsList(s, r);
            String keyword = r.q("keyword").trim(), classifyId = r.q("classifyId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject res : s.seedList("resources")) {
                boolean inClass = classifyId.isEmpty() || str(res, "classifyId").equals(classifyId)
                        || str(classify(s, str(res, "classifyId")), "classifyPid").equals(classifyId);
                if (inClass && str(res, "resName").contains(keyword)) l.add(resView(s, res));
            }
            return s.ok(s.page(l, toInt(r.q("current")), toInt(r.q("limit"))));
        });

        s.get("/app/res/getResDetail", r -> {
            for (JsonObject res : s.seedList("resources")) {
                if (str(res, "resId").equals(r.q("resId"))) {
                    JsonObject v = resView(s, res);
                    v.addProperty("resIntroduce", str(res, "resIntroduce"));
                    v.addProperty("contextStr", "<h3>" + str(res, "resName") + "</h3>" + str(res, "resIntroduce"));
                    return s.ok(v);
                }
            }
            return s.fail("资源不存在");
        });

        // Coins: everything held, and what today's tasks brought.
        s.get("/app/record/coin/getUserCoinInfo", s.auth(r -> {
            int today = 0;
            for (JsonObject c : s.coinRecords) {
                if (str(c, "userId").equals(str(r.user, "userId")) && str(c, "createTime").startsWith(s.today())) today += num(c, "amount");
            }
            JsonObject d = new JsonObject();
            d.addProperty("allCoin", num(r.user, "integral"));
            d.addProperty("todayCoin", today);
            d.addProperty("expiringSoonCoin", 0);
            return s.ok(d);
        }));

        // A watched reward ad of a task: counts toward today's quota and, while under it, pays the task's award.
        s.post("/app/record/ad/save", s.auth(r -> {
            JsonObject task = null;
            for (JsonObject t : s.seedList("tasks")) if (str(t, "taskId").equals(r.b("taskId"))) task = t;
            if (task == null) return s.fail("任务不存在");
            String userId = str(r.user, "userId");
            String key = userId + "/" + str(task, "taskId") + "/" + s.today();
            int award = 0;
            if (s.taskDone.getOrDefault(key, 0) < num(task, "needCompleteCount")) {
                s.taskDone.merge(key, 1, Integer::sum);
                award = num(task, "fixedAward");
                r.user.addProperty("integral", num(r.user, "integral") + award);
                r.user.addProperty("vitality", num(r.user, "vitality") + 1);
                JsonObject c = new JsonObject();
                c.addProperty("userId", userId);
                c.addProperty("taskId", str(task, "taskId"));
                c.addProperty("amount", award);
                c.addProperty("createTime", s.now());
                s.coinRecords.add(c);
            }
            JsonObject record = r.json().deepCopy();
            record.addProperty("userId", userId);
            record.addProperty("fixedAward", award);
            record.addProperty("createTime", s.now());
            s.adRecords.add(record);
            JsonObject d = new JsonObject();
            d.addProperty("fixedAward", award);
            d.addProperty("recordId", s.nextId());
            return s.ok(d);
        }));

        // Ad platform settings of a type (the app never asks): the task slots.
        s.get("/app/ad/platform/init", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("type", r.q("type"));
            d.add("slots", s.gson.toJsonTree(s.seedList("tasks")));
            return s.ok(d);
        });

        s.post("/record/error/save", r -> {
            JsonObject e = r.json().deepCopy();
            e.addProperty("createTime", s.now());
            s.errorLogs.add(e);
            return s.ok();
        });
    }

    private static JsonObject homeType(ApiServer s, String type) {
        JsonArray l = new JsonArray();
        for (JsonObject res : s.seedList("resources")) if (str(res, "homeType").equals(type)) l.add(resView(s, res));
        JsonObject d = new JsonObject();
        d.addProperty("classifyName", str(s.seed.getAsJsonObject("homeTypes"), type));
        d.add("data", l);
        return s.ok(d);
    }

    static JsonObject classify(ApiServer s, String id) {
        for (JsonObject c : s.seedList("classifies")) if (str(c, "classifyId").equals(id)) return c;
        return null;
    }

    /** A resource in lists: the text of its introduction, its picture. */
    static JsonObject resView(ApiServer s, JsonObject res) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"resId", "resName", "classifyId", "resRoute", "h5Url"}) v.add(k, res.get(k));
        v.addProperty("classifyName", str(classify(s, str(res, "classifyId")), "classifyName"));
        v.addProperty("mainUrl", s.base + "img/res" + str(res, "resId") + ".png");
        v.addProperty("resIntroduce", str(res, "resIntroduce").replaceAll("<[^>]+>", ""));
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

        // Any path under /apk/ gets a few placeholder bytes that name the path, not a real package
        // file as the real service would serve, so a download started from checkVersion's
        // downloadUrl finishes but cannot be installed.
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
