// Part of the replacement backend (see StubServer and OldRoutes): the older version's account
// requests. Its users are MineRoutes' accounts (the same mobiles and passwords as the modular
// version), plus the official staff of stubs/seed/old-account.json; beside them this keeps what
// only the older version has: the devices that an account has confirmed by SMS code, its push
// channel, agent state and invite code, its messages, feedback and entrusted requests.
// Logging in from a device that the account has not confirmed answers ifauth 0, and the app asks
// for an SMS code (act "single"); an account's first login after it registers needs none. A code
// is 6 random digits written to the server's log, with a ticket (scode) that the app sends back.
// When a login confirms another device, the device that held the account is pushed message type 6
// (forced logout) through the Baidu push stand-in; push() pushes any other message.
package com.dordator.stubserver;

import com.baidu.android.pushservice.PushManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.dordator.stubserver.HomeRoutes.num;
import static com.dordator.stubserver.HomeRoutes.str;
import static com.dordator.stubserver.OldRoutes.APP;

public final class OldAccountRoutes {

    /** What the older version keeps of an account beside MineRoutes' */
    private static final class Member {
        final Set<String> devices = new HashSet<>();
        /** the device and push channel that the account last logged in from */
        String device;
        String channel;
        String token;
        int isofficial;
        /** 0 member, 1 certified agent, 2 application pending */
        int state;
        String invite = "";
        String workyears = "0";
        String goodnum = "0%";
        /** registered and not logged in yet: its first login needs no code */
        boolean fresh;
    }

    private static final class Message {
        int id;
        String uid, title, content, type, sendername;
        long time;
        boolean read;
    }

    private static final class Code {
        String value, ticket;
        long expires;
    }

    private static final int PAGE = 20;
    private static final long CODE_MILLIS = 5 * 60 * 1000;
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, Member> members = new HashMap<>();
    /** codes by act + ":" + mobile (act "" registers, "single" confirms a device, "find" resets) */
    private static final Map<String, Code> codes = new HashMap<>();
    private static final List<Message> messages = new ArrayList<>();
    private static final List<Map<String, String>> feedback = new ArrayList<>();
    private static final List<Map<String, Object>> entrusts = new ArrayList<>();
    private static JsonObject seed;
    private static int lastMessage;

    static void register(StubServer server) {
        seed = StubServer.seed("old-account.json");
        for (JsonElement e : seed.getAsJsonArray("staff")) {
            JsonObject s = e.getAsJsonObject();
            MineRoutes.create(str(s, "uid"), str(s, "mobile"), str(s, "password"), str(s, "truename"));
            Member m = member(str(s, "uid"));
            m.isofficial = 1;
            m.invite = str(s, "invite");
            m.workyears = str(s, "workyears");
            m.goodnum = str(s, "goodnum");
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            store(str(m, "uid"), str(m, "type"), str(m, "title"), str(m, "content"), str(m, "sendername"),
                    m.get("time").getAsLong());
        }
        OldRoutes.route(APP + "/Getcode/index/", true, OldAccountRoutes::sendCode);
        OldRoutes.route(APP + "/Register/index/", true, OldAccountRoutes::register);
        OldRoutes.route(APP + "/Login/index/", true, OldAccountRoutes::login);
        OldRoutes.route(APP + "/Login/logout/", false, OldAccountRoutes::logout);
        OldRoutes.route(APP + "/Myresetpwd/index/", false, OldAccountRoutes::changePassword);
        OldRoutes.route(APP + "/Myresetpwd/updatePwdForForget", true, OldAccountRoutes::resetPassword);
        OldRoutes.route(APP + "/Myindex/index/", false, form -> myInfo(form.get("uid")));
        OldRoutes.route(APP + "/Myinfomodify/index/", false, OldAccountRoutes::modify);
        OldRoutes.route(APP + "/Shenqing/index/", false, OldAccountRoutes::apply);
        OldRoutes.route(APP + "/Mymsg/index/", false, OldAccountRoutes::messageList);
        OldRoutes.route(APP + "/Mymsgdetail/index/", false, form -> messageView(message(form.get("id")), true));
        OldRoutes.route(APP + "/Mymsgread/index/", false, form -> message(form.get("id")).read = true);
        OldRoutes.route(APP + "/Delmsg/index/", false, OldAccountRoutes::deleteMessage);
        OldRoutes.route(APP + "/FeedBack/setFeedContent", false, OldAccountRoutes::feedback);
        OldRoutes.route(APP + "/Wtyx/getProvinceList", false, form -> provinces());
        OldRoutes.route(APP + "/Wtyx/setEntrustContent/", false, OldAccountRoutes::entrust);
    }

    private static synchronized Member member(String uid) {
        Member m = members.get(uid);
        if (m == null) {
            m = new Member();
            members.put(uid, m);
        }
        return m;
    }

    private static MineRoutes.Account account(String mobile) throws StubServer.Failure {
        MineRoutes.Account account = empty(mobile) ? null : MineRoutes.byMobile(mobile);
        if (account == null) {
            throw new StubServer.Failure("该手机号未注册");
        }
        return account;
    }

    /** SECCODE(mobile, act): a code for registering (no act), confirming a device (single) or a reset (find) */
    private static synchronized Map<String, Object> sendCode(Map<String, String> form) throws StubServer.Failure {
        String mobile = form.get("mobile");
        String act = form.get("act") == null ? "" : form.get("act");
        if (empty(mobile) || !mobile.matches("1\\d{10}")) {
            throw new StubServer.Failure("手机号格式不正确");
        }
        if (act.isEmpty() && MineRoutes.byMobile(mobile) != null) {
            throw new StubServer.Failure("该手机号已注册");
        }
        if (!act.isEmpty()) {
            account(mobile);
        }
        Code code = new Code();
        code.value = String.format("%06d", random.nextInt(1000000));
        code.ticket = Long.toHexString(random.nextLong());
        code.expires = System.currentTimeMillis() + CODE_MILLIS;
        codes.put(act + ":" + mobile, code);
        StubServer.log("SMS code for " + mobile + " (" + (act.isEmpty() ? "register" : act) + "): " + code.value);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("smobile", mobile);
        out.put("scode", code.ticket);
        return out;
    }

    /** Checks the code that the user typed against the one sent with the ticket, and uses it up */
    private static void useCode(String act, Map<String, String> form) throws StubServer.Failure {
        Code code = codes.get(act + ":" + form.get("mobile"));
        if (code == null || code.expires < System.currentTimeMillis() || !code.ticket.equals(form.get("scode"))) {
            throw new StubServer.Failure("验证码无效,请重新获取");
        }
        if (!code.value.equals(form.get("code"))) {
            throw new StubServer.Failure("验证码错误");
        }
        codes.remove(act + ":" + form.get("mobile"));
    }

    private static String password(String pwd) throws StubServer.Failure {
        if (pwd == null || !pwd.matches("[0-9A-Za-z]{6,16}")) {
            throw new StubServer.Failure("请输入数字或字符，长度在6~16之间");
        }
        return pwd;
    }

    /** REGISTER(mobile, pwd, code, scode) */
    private static synchronized Map<String, Object> register(Map<String, String> form) throws StubServer.Failure {
        String mobile = form.get("mobile");
        if (MineRoutes.byMobile(mobile) != null) {
            throw new StubServer.Failure("该手机号已注册");
        }
        String pwd = password(form.get("pwd"));
        useCode("", form);
        MineRoutes.Account account = MineRoutes.create(null, mobile, pwd, mobile);
        member(account.userId).fresh = true;
        StubServer.log("registered " + mobile + " as user " + account.userId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", account.userId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("msg", "注册成功");
        out.put("userinfo", info);
        return out;
    }

    /**
     * LOGIN(mobile, pwd, deviceid, channelId, code, scode): a device that the account has not
     * confirmed gets ifauth 0, unless the code sent for it comes along.
     */
    private static synchronized Map<String, Object> login(Map<String, String> form) throws StubServer.Failure {
        MineRoutes.Account account = account(form.get("mobile"));
        if (!account.password.equals(form.get("pwd"))) {
            throw new StubServer.Failure("密码错误");
        }
        Member m = member(account.userId);
        String device = form.get("deviceid");
        if (!empty(form.get("code"))) {
            useCode("single", form);
            m.devices.add(device);
        } else if (m.fresh) {
            m.devices.add(device);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        if (!m.devices.contains(device)) {
            out.put("ifauth", 0);
            return out;
        }
        m.fresh = false;
        if (m.channel != null && !java.util.Objects.equals(device, m.device)) {
            Map<String, Object> quit = new LinkedHashMap<>();
            quit.put("title", "下线通知");
            quit.put("description", "您的账号已在另一台设备登录");
            quit.put("uid", account.userId);
            quit.put("type", 6);
            PushManager.pushMessage(new Gson().toJson(quit), null);
        }
        m.device = device;
        m.channel = form.get("channelId");
        m.token = Long.toHexString(random.nextLong());
        StubServer.log(account.mobile + " logged in to the older version as user " + account.userId);
        out.put("ifauth", 1);
        out.put("uid", account.userId);
        out.put("token", m.token);
        out.put("modifypwd", 0);
        out.put("tags", m.isofficial == 1 ? "guanfang" : m.state == 1 ? "renzheng" : "putong");
        out.put("state", m.state);
        out.put("isofficial", m.isofficial);
        return out;
    }

    /** USERQUIT(uid, channelId): no more pushes to the device */
    private static synchronized Object logout(Map<String, String> form) {
        Member m = member(String.valueOf(form.get("uid")));
        m.channel = null;
        m.token = null;
        StubServer.log("user " + form.get("uid") + " logged out of the older version");
        return null;
    }

    /** MODIFY_PWD(uid, oldpwd, pwd) */
    private static synchronized Object changePassword(Map<String, String> form) throws StubServer.Failure {
        MineRoutes.Account account = MineRoutes.byUserId(String.valueOf(form.get("uid")));
        if (!account.password.equals(form.get("oldpwd"))) {
            throw new StubServer.Failure("原密码错误");
        }
        account.password = password(form.get("pwd"));
        StubServer.log("password of " + account.mobile + " changed");
        return null;
    }

    /** FORGET_PWD(mobile, pwd, code, scode) */
    private static synchronized Map<String, Object> resetPassword(Map<String, String> form) throws StubServer.Failure {
        MineRoutes.Account account = account(form.get("mobile"));
        String pwd = password(form.get("pwd"));
        useCode("find", form);
        account.password = pwd;
        StubServer.log("password of " + account.mobile + " reset");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("msg", "密码已重置，请登录");
        return out;
    }

    /**
     * MYINFO(uid): the me tab's profile and counters. The counters of favourites, appointments,
     * published spaces, demands and bids belong to those routes.
     */
    private static synchronized Map<String, Object> myInfo(String uid) throws StubServer.Failure {
        MineRoutes.Account account = MineRoutes.byUserId(String.valueOf(uid));
        Member m = member(account.userId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("truename", account.nickname);
        out.put("face", account.headUrl);
        out.put("mobile", account.mobile);
        out.put("sex", account.sex == 1 ? "男" : account.sex == 2 ? "女" : "");
        out.put("company", account.company);
        out.put("isofficial", m.isofficial);
        out.put("state", m.state);
        out.put("invitecode", m.isofficial == 1 ? "img/qrcode-" + m.invite + ".png" : "");
        out.put("workyears", m.workyears);
        out.put("goodnum", m.goodnum);
        out.put("mycokjct", String.valueOf(OldDetailRoutes.collectCount(account.userId)));
        out.put("myyuyuecount", OldDetailRoutes.appointmentCount(account.userId));
        out.put("mykjcount", OldPublishRoutes.spacesOf(account.userId).size());
        out.put("myyxcount", OldDemandRoutes.demandCount(account.userId));
        out.put("mytbcount", OldDemandRoutes.bidCount(account.userId));
        out.put("kjcount", 0);
        return out;
    }

    /** CHANGEINFORM(uid, truename, sex, company, mobile): an official's name stays */
    private static synchronized Object modify(Map<String, String> form) throws StubServer.Failure {
        MineRoutes.Account account = MineRoutes.byUserId(String.valueOf(form.get("uid")));
        if (empty(form.get("truename")) || empty(form.get("sex"))) {
            throw new StubServer.Failure("信息不能为空");
        }
        if (member(account.userId).isofficial != 1) {
            account.nickname = form.get("truename");
        }
        account.sex = "男".equals(form.get("sex")) ? 1 : "女".equals(form.get("sex")) ? 2 : 0;
        account.company = form.get("company") == null ? "" : form.get("company");
        StubServer.log("profile of user " + account.userId + " changed");
        return null;
    }

    /** Upuserface: the avatar as multipart form data (uid, file), kept and served under /img/ */
    static void avatar(HttpExchange exchange) throws IOException {
        Map<String, byte[]> form = OldPublishRoutes.multipart(exchange);
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            MineRoutes.Account account = MineRoutes.byUserId(new String(form.getOrDefault("uid", new byte[0]), StandardCharsets.UTF_8));
            if (!form.containsKey("file") || form.get("file").length == 0) {
                throw new StubServer.Failure("没有图片");
            }
            account.headUrl = ProfileRoutes.keep(form.get("file"));
            StubServer.log("avatar of user " + account.userId + ": " + account.headUrl);
            Map<String, Object> face = new LinkedHashMap<>();
            face.put("face", account.headUrl);
            reply.put("ret", 1);
            reply.put("msg", "ok");
            reply.put("body", face);
        } catch (StubServer.Failure e) {
            reply.put("ret", -1);
            reply.put("msg", e.getMessage());
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.get("ret").equals(1) ? 200 : 400, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** APPLY(uid, invitecode): applies to be a certified agent, under an official's invite code if one is given */
    private static synchronized Object apply(Map<String, String> form) throws StubServer.Failure {
        Member m = member(MineRoutes.byUserId(String.valueOf(form.get("uid"))).userId);
        String code = form.get("invitecode");
        if (!empty(code)) {
            boolean found = false;
            for (Member official : members.values()) {
                found |= official.isofficial == 1 && code.equals(official.invite);
            }
            if (!found) {
                throw new StubServer.Failure("邀请码无效");
            }
        }
        if (m.isofficial == 1 || m.state != 0) {
            throw new StubServer.Failure("已经申请过了");
        }
        m.state = 2;
        return null;
    }

    /**
     * A message to the user (type 1 a notice, 2-5 tenders and demands, whose yxid names one) kept
     * in the user's message box and pushed to the device that the user last logged in from.
     */
    public static synchronized void push(String uid, int type, String title, String content, String yxid) {
        store(uid, String.valueOf(type), title, content, "系统消息", System.currentTimeMillis() / 1000);
        Member m = members.get(uid);
        if (m != null && m.channel != null) {
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("title", title);
            payload.put("description", content);
            payload.put("uid", uid);
            payload.put("type", type);
            payload.put("yxid", yxid == null ? "" : yxid);
            PushManager.pushMessage(new Gson().toJson(payload), null);
        }
    }

    private static void store(String uid, String type, String title, String content, String sender, long time) {
        Message m = new Message();
        m.id = ++lastMessage;
        m.uid = uid;
        m.type = type;
        m.title = title;
        m.content = content;
        m.sendername = sender;
        m.time = time;
        messages.add(m);
    }

    private static synchronized Message message(String id) throws StubServer.Failure {
        for (Message m : messages) {
            if (String.valueOf(m.id).equals(id)) {
                return m;
            }
        }
        throw new StubServer.Failure("消息不存在");
    }

    private static Map<String, Object> messageView(Message m, boolean full) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", String.valueOf(m.id));
        out.put("title", m.title);
        if (full) {
            out.put("content", m.content);
        }
        out.put("type", m.type);
        out.put("ifread", m.read ? "1" : "0");
        out.put("time", String.valueOf(m.time));
        out.put("sendername", m.sendername);
        return out;
    }

    /** MYMSG(uid, id): the user's messages, newest first, PAGE at a time after the message id */
    private static synchronized List<Object> messageList(Map<String, String> form) {
        int after = HomeRoutes.toInt(form.get("id"));
        List<Object> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && out.size() < PAGE; i--) {
            Message m = messages.get(i);
            if (m.uid.equals(form.get("uid")) && (after == 0 || m.id < after)) {
                out.add(messageView(m, false));
            }
        }
        return out;
    }

    /** DELETENEWS(uid, id): only the user's own */
    private static synchronized Object deleteMessage(Map<String, String> form) throws StubServer.Failure {
        Message m = message(form.get("id"));
        if (!m.uid.equals(form.get("uid"))) {
            throw new StubServer.Failure("消息不存在");
        }
        messages.remove(m);
        return null;
    }

    /** FEEDBACK(uid, coneten, version, appversion, devicetype) */
    private static synchronized Object feedback(Map<String, String> form) throws StubServer.Failure {
        if (empty(form.get("coneten"))) {
            throw new StubServer.Failure("请填写反馈内容");
        }
        feedback.add(form);
        StubServer.log("feedback from user " + form.get("uid") + ": " + form.get("coneten"));
        return null;
    }

    /** CITYLIST: the provinces of old-account.json with their open cities (home.json's) */
    private static List<Object> provinces() throws StubServer.Failure {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("provinces")) {
            JsonObject p = e.getAsJsonObject();
            List<Object> cities = new ArrayList<>();
            for (JsonElement id : p.getAsJsonArray("cities")) {
                Map<String, Object> city = new LinkedHashMap<>();
                city.put("spaceid", id.getAsString());
                city.put("spacename", str(HomeRoutes.city(id.getAsInt()), "name"));
                cities.add(city);
            }
            Map<String, Object> province = new LinkedHashMap<>();
            province.put("spaceid", str(p, "spaceid"));
            province.put("spacename", str(p, "spacename"));
            province.put("citylist", cities);
            out.add(province);
        }
        return out;
    }

    /** DELEGATION(uid, typeid, area, cityids, desc): a request for space in the open cities named */
    private static synchronized Object entrust(Map<String, String> form) throws StubServer.Failure {
        MineRoutes.byUserId(String.valueOf(form.get("uid")));
        List<String> cities = new ArrayList<>();
        for (String id : String.valueOf(form.get("cityids")).split(",")) {
            if (!id.trim().isEmpty() && !"-1".equals(id.trim())) {
                cities.add(str(HomeRoutes.city(HomeRoutes.toInt(id.trim())), "name"));
            }
        }
        if (cities.isEmpty() || HomeRoutes.toInt(form.get("area")) <= 0 || empty(form.get("desc"))) {
            throw new StubServer.Failure("委托信息不完整");
        }
        Map<String, Object> request = new LinkedHashMap<>(form);
        request.put("cities", cities);
        entrusts.add(request);
        StubServer.log("user " + form.get("uid") + " entrusts " + form.get("area") + "㎡ in " + cities);
        return null;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
