// Part of the replacement backend (see StubServer): the requests of the me tab's profile screens
// (MineApi's mine/person, mine/person/save, mine/avatar, mine/levels, mine/opinion,
// mine/building/register, and the WeChat phone binding mine/phone/verify, mine/phone/checkCode,
// mine/phone/bind) and PictureApi's multipart picture/upload, whose pictures are kept and served
// back under /img/ (StubServer.image). The profile is kept on MineRoutes' accounts; the trades come
// from seed/profile.json; feedback, property leads, uploads and WeChat bindings are kept in memory
// and logged. WeChat sign-in itself is a stand-in: its access token and openid are taken as given.
package com.dordator.stubserver;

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

final class ProfileRoutes {

    /** the SMS code type that the binding screen asks for (MineRoutes' codes) */
    private static final int CODE_BIND = 3;
    /** mine/phone/checkCode answers: the mobile is free to bind, or bound to another WeChat account */
    private static final int PHONE_FREE = 1028;
    private static final int PHONE_BOUND = 1026;
    /** mine/phone/bind code: "1" binds a free mobile, "0" takes it over from the other WeChat account */
    private static final String BIND_NEW = "1";

    /** the trades of the seed: [{id, name}] */
    private final List<Map<String, String>> trades = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<Map<String, String>> leads = new ArrayList<>();
    /** mobile bound to each WeChat openid */
    private final Map<String, String> wechat = new HashMap<>();
    /** openid of each issued bind token */
    private final Map<String, String> bindTokens = new HashMap<>();
    /** mobiles whose SMS code the binding screen has checked */
    private final Set<String> checked = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    /** uploaded pictures by their /img/ path */
    private static final Map<String, byte[]> pictures = new HashMap<>();

    static void register(StubServer server) {
        ProfileRoutes profile = new ProfileRoutes();
        for (JsonElement e : StubServer.seed("profile.json").getAsJsonArray("trades")) {
            JsonObject t = e.getAsJsonObject();
            Map<String, String> trade = new LinkedHashMap<>();
            trade.put("id", t.get("id").getAsString());
            trade.put("name", t.get("name").getAsString());
            profile.trades.add(trade);
        }
        server.route("mine/person", profile::person);
        server.route("mine/person/save", profile::savePerson);
        server.route("mine/avatar", profile::avatar);
        server.route("mine/levels", profile::levels);
        server.route("mine/opinion", profile::opinion);
        server.route("mine/building/register", profile::registerBuilding);
        server.route("mine/phone/verify", profile::verifyWechat);
        server.route("mine/phone/checkCode", profile::checkCode);
        server.route("mine/phone/bind", profile::bindPhone);
    }

    /** mine/person(userId): the personal data screen */
    private synchronized Object person(Map<String, String> form) throws StubServer.Failure {
        MineRoutes.Account account = MineRoutes.byUserId(required(form, "userId"));
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("name", account.nickname);
        person.put("headImage", account.headUrl);
        person.put("sex", account.sex);
        person.put("company", account.company);
        person.put("industryId", account.industryId);
        person.put("industryName", tradeName(account.industryId));
        return person;
    }

    /**
     * mine/person/save(userId, name, sex, extraInfo, year) of a signed-in user: extraInfo is the
     * company, and year carries the trade id that the personal data screen sends there.
     */
    private synchronized Object savePerson(Map<String, String> form) throws StubServer.Failure {
        MineRoutes.Account account = signedIn(form);
        int trade = HomeRoutes.toInt(form.get("year"));
        if (trade != 0 && tradeName(trade).isEmpty()) {
            throw new StubServer.Failure("没有这个行业");
        }
        account.nickname = required(form, "name");
        account.sex = HomeRoutes.toInt(form.get("sex"));
        account.company = form.get("extraInfo") == null ? "" : form.get("extraInfo");
        account.industryId = trade;
        StubServer.log("profile of user " + account.userId + ": " + account.nickname + ", " + account.company
                + ", trade " + trade);
        return "保存成功";
    }

    /** mine/avatar(userId, url) of a signed-in user: the url must be a picture uploaded here */
    private synchronized Object avatar(Map<String, String> form) throws StubServer.Failure {
        MineRoutes.Account account = signedIn(form);
        String url = required(form, "url");
        if (picture("/" + url) == null) {
            throw new StubServer.Failure("图片不存在");
        }
        account.headUrl = url;
        StubServer.log("avatar of user " + account.userId + ": " + url);
        return url;
    }

    /** mine/levels(regionId): the trades to pick from */
    private synchronized Object levels(Map<String, String> form) {
        return trades;
    }

    /** mine/opinion(userId, title, id, imageUrls, phone): feedback, signed in or not */
    private synchronized Object opinion(Map<String, String> form) throws StubServer.Failure {
        String title = required(form, "title");
        String phone = form.get("phone");
        if (phone != null && !phone.isEmpty() && !phone.matches("1\\d{10}")) {
            throw new StubServer.Failure("请输入正确手机号");
        }
        String images = form.get("imageUrls") == null ? "" : form.get("imageUrls");
        for (String url : images.split(",")) {
            if (!url.isEmpty() && picture("/" + url) == null) {
                throw new StubServer.Failure("图片不存在");
            }
        }
        feedback.add(form);
        StubServer.log("feedback " + feedback.size() + " of user " + form.get("userId") + ": " + title
                + " [" + images + "] " + phone);
        return "提交成功";
    }

    /**
     * mine/building/register(custName, mobile, buildingName, userId, cityId, countyId): a property
     * lead; cityId and countyId are the ids of the region and its level that the app picked.
     */
    private synchronized Object registerBuilding(Map<String, String> form) throws StubServer.Failure {
        required(form, "custName");
        if (!required(form, "mobile").matches("1\\d{10}")) {
            throw new StubServer.Failure("请输入正确手机号");
        }
        String building = required(form, "buildingName");
        if (HomeRoutes.toInt(form.get("countyId")) == 0) {
            throw new StubServer.Failure("请选择区域");
        }
        leads.add(form);
        StubServer.log("property lead " + leads.size() + ": " + building + " in region " + form.get("cityId")
                + "/" + form.get("countyId") + " from " + form.get("mobile"));
        return null;
    }

    /**
     * mine/phone/verify(phone, code): the WeChat access token and openid. An openid bound to a
     * mobile signs its account in; another one gets a bind token for mine/phone/bind.
     */
    private synchronized Object verifyWechat(Map<String, String> form) throws StubServer.Failure {
        required(form, "phone");
        String openId = required(form, "code");
        if (wechat.containsKey(openId)) {
            return MineRoutes.signInMobile(wechat.get(openId));
        }
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        bindTokens.put(token.toString(), openId);
        StubServer.log("WeChat " + openId + " not bound yet: bind token issued");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("bindToken", token.toString());
        return info;
    }

    /** mine/phone/checkCode(mobile, code): checks the SMS code, and whether the mobile is bound already */
    private synchronized Object checkCode(Map<String, String> form) throws StubServer.Failure {
        String mobile = required(form, "mobile");
        MineRoutes.checkCode(CODE_BIND, mobile, required(form, "code"));
        checked.add(mobile);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("type", wechat.containsValue(mobile) ? PHONE_BOUND : PHONE_FREE);
        return info;
    }

    /**
     * mine/phone/bind(bindType, phone, oldPhone, code, step, password): oldPhone is the bind token,
     * code BIND_NEW binds a free mobile and "0" takes it over; the mobile must have passed
     * checkCode. The account of the mobile is signed in.
     */
    private synchronized Object bindPhone(Map<String, String> form) throws StubServer.Failure {
        String mobile = required(form, "phone");
        String openId = bindTokens.get(required(form, "oldPhone"));
        if (openId == null) {
            throw new StubServer.Failure("微信授权已失效，请重新登录");
        }
        if (!checked.contains(mobile)) {
            throw new StubServer.Failure("请先获取验证码");
        }
        if (BIND_NEW.equals(form.get("code")) && wechat.containsValue(mobile)) {
            throw new StubServer.Failure("该手机号已与其他微信绑定");
        }
        wechat.values().remove(mobile);
        wechat.put(openId, mobile);
        bindTokens.remove(form.get("oldPhone"));
        checked.remove(mobile);
        StubServer.log("WeChat " + openId + " bound to " + mobile);
        return MineRoutes.signInMobile(mobile);
    }

    /**
     * picture/upload: a multipart form whose part "file" is the picture. It is kept and served
     * under /img/; the answer is PictureInfo's {"code":1,"data":{"url"}}, or code -1.
     */
    static void upload(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        byte[] file = OldPublishRoutes.multipart(exchange).get("file");
        if (file == null || file.length == 0) {
            reply.put("code", -1);
            reply.put("message", "没有图片");
        } else {
            String path = keep(file);
            StubServer.log("picture uploaded: " + path + " (" + file.length + " bytes)");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", path);
            reply.put("code", 1);
            reply.put("message", "ok");
            reply.put("data", data);
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** Keeps an uploaded picture and gives its /img/ path */
    static String keep(byte[] file) {
        synchronized (pictures) {
            String path = "img/upload-" + (pictures.size() + 1) + ".jpg";
            pictures.put("/" + path, file);
            return path;
        }
    }

    /** The uploaded picture under the /img/ path, or null */
    static byte[] picture(String path) {
        synchronized (pictures) {
            return pictures.get(path);
        }
    }

    private String tradeName(int id) {
        for (Map<String, String> trade : trades) {
            if (trade.get("id").equals(String.valueOf(id))) {
                return trade.get("name");
            }
        }
        return "";
    }

    /** The signed-in account of the form's userId */
    private static MineRoutes.Account signedIn(Map<String, String> form) throws StubServer.Failure {
        String userId = required(form, "userId");
        MineRoutes.signedIn(userId, null);
        return MineRoutes.byUserId(userId);
    }

    private static String required(Map<String, String> form, String name) throws StubServer.Failure {
        String value = form.get(name);
        if (value == null || value.isEmpty()) {
            throw new StubServer.Failure("缺少参数 " + name);
        }
        return value;
    }
}
