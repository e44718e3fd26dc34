// Part of the replacement backend (see StubServer): the account requests of the app (MineApi's
// mine/* paths for SMS codes, log in, register, forgotten and changed passwords, log out, the
// me tab's user details; the rest of the profile is ProfileRoutes'). Accounts and their passwords are kept in memory, seeded from
// seed/mine.json. An SMS code is 6 random digits written to the server's log, never sent; it holds
// for 5 minutes and for one use. Passwords that the app sends through StringUtils.encode (URL
// encoding) are decoded the same way here.
package com.dordator.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class MineRoutes {

    /** SMS code types, MineApi.sendCode's code: 1 log in, 2 register, 3 forgotten password */
    private static final int CODE_LOGIN = 1;
    private static final int CODE_REGISTER = 2;
    private static final int CODE_RESET = 3;
    private static final int CODE_SECONDS = 300;

    /** mine/login steps: 1 by SMS code, 2 by password */
    private static final String STEP_CODE = "1";
    private static final String STEP_PASSWORD = "2";

    /** mine/modify type that changes the password */
    private static final String MODIFY_PASSWORD = "3";

    /** An account; its profile beyond the nickname is ProfileRoutes' to change */
    static final class Account {
        String userId;
        String mobile;
        String password;
        String nickname;
        String token;
        int sex;
        String company = "";
        int industryId;
        String headUrl = "";
    }

    private static final class Code {
        String value;
        long expires;
    }

    /** accounts by mobile */
    private final Map<String, Account> accounts = new HashMap<>();
    /** issued SMS codes by type + ":" + mobile */
    private final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastUserId;
    /** the mobile of the account last signed in on the device, null once it logs out */
    private String device;
    /** the accounts of the running server, for the routes that act for a signed-in user */
    private static MineRoutes running;

    static void register(StubServer server) {
        MineRoutes mine = new MineRoutes();
        for (JsonElement e : StubServer.seed("mine.json").getAsJsonArray("accounts")) {
            JsonObject seeded = e.getAsJsonObject();
            Account account = new Account();
            account.userId = seeded.get("userId").getAsString();
            account.mobile = seeded.get("mobile").getAsString();
            account.password = seeded.get("password").getAsString();
            account.nickname = seeded.get("nickname").getAsString();
            mine.accounts.put(account.mobile, account);
            mine.lastUserId = Math.max(mine.lastUserId, Integer.parseInt(account.userId));
        }
        running = mine;
        server.route("mine/sendCode", mine::sendCode);
        server.route("mine/login", mine::login);
        server.route("mine/register", mine::register);
        server.route("mine/password/reset", mine::resetPassword);
        server.route("mine/modify", mine::modify);
        server.route("mine/logout", mine::logout);
        server.route("mine/user/detail", mine::userDetail);
    }

    /** mine/sendCode(mobile, code): issues a code of that type and logs it */
    private synchronized Object sendCode(Map<String, String> form) throws StubServer.Failure {
        String mobile = required(form, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.Failure("手机号格式不正确");
        }
        int type = Integer.parseInt(required(form, "code"));
        if (type == CODE_REGISTER && accounts.containsKey(mobile)) {
            throw new StubServer.Failure("该手机号已注册");
        }
        if ((type == CODE_LOGIN || type == CODE_RESET) && !accounts.containsKey(mobile)) {
            throw new StubServer.Failure("该手机号未注册");
        }
        if (type != CODE_LOGIN && type != CODE_REGISTER && type != CODE_RESET) {
            throw new StubServer.Failure("不支持的验证码类型");
        }
        Code code = new Code();
        code.value = String.format("%06d", random.nextInt(1000000));
        code.expires = System.currentTimeMillis() + CODE_SECONDS * 1000L;
        codes.put(type + ":" + mobile, code);
        StubServer.log("SMS code for " + mobile + " (type " + type + "): " + code.value);
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("mobile", mobile);
        sent.put("expireSeconds", CODE_SECONDS);
        return sent;
    }

    /** mine/login(step, mobile, token, vCode): token is the SMS code (step 1) or the encoded password (step 2) */
    private synchronized Object login(Map<String, String> form) throws StubServer.Failure {
        String step = required(form, "step");
        Account account = account(required(form, "mobile"));
        String token = required(form, "token");
        if (STEP_CODE.equals(step)) {
            useCode(CODE_LOGIN, account.mobile, token);
        } else if (STEP_PASSWORD.equals(step)) {
            if (!account.password.equals(decode(token))) {
                throw new StubServer.Failure("密码错误");
            }
        } else {
            throw new StubServer.Failure("不支持的登录方式");
        }
        return signIn(account);
    }

    /** mine/register(mobile, code, password, confirmPassword, clientId): creates the account and signs it in */
    private synchronized Object register(Map<String, String> form) throws StubServer.Failure {
        String mobile = required(form, "mobile");
        if (accounts.containsKey(mobile)) {
            throw new StubServer.Failure("该手机号已注册");
        }
        String password = newPassword(form.get("password"), form.get("confirmPassword"));
        useCode(CODE_REGISTER, mobile, required(form, "code"));
        Account account = new Account();
        account.userId = String.valueOf(++lastUserId);
        account.mobile = mobile;
        account.password = password;
        account.nickname = mobile;
        accounts.put(mobile, account);
        StubServer.log("registered " + mobile + " as user " + account.userId);
        MessageRoutes.bind(form.get("clientId"), account.userId);
        return signIn(account);
    }

    /** mine/password/reset(mobile, code, password, confirmPassword): the passwords come encoded */
    private synchronized Object resetPassword(Map<String, String> form) throws StubServer.Failure {
        Account account = account(required(form, "mobile"));
        String password = newPassword(decode(form.get("password")), decode(form.get("confirmPassword")));
        useCode(CODE_RESET, account.mobile, required(form, "code"));
        account.password = password;
        account.token = null;
        StubServer.log("password of " + account.mobile + " reset");
        return null;
    }

    /** mine/modify(type, value, oldValue, mobile), all encoded; type 3 changes the password */
    private synchronized Object modify(Map<String, String> form) throws StubServer.Failure {
        if (!MODIFY_PASSWORD.equals(required(form, "type"))) {
            throw new StubServer.Failure("不支持的修改类型");
        }
        Account account = account(decode(required(form, "mobile")));
        if (!account.password.equals(decode(form.get("oldValue")))) {
            throw new StubServer.Failure("原密码错误");
        }
        String password = decode(required(form, "value"));
        account.password = newPassword(password, password);
        StubServer.log("password of " + account.mobile + " changed");
        return null;
    }

    /** mine/logout(deviceId): the app sends the user id; its sign-in token ends */
    private synchronized Object logout(Map<String, String> form) {
        for (Account account : accounts.values()) {
            if (account.userId.equals(form.get("deviceId"))) {
                account.token = null;
                device = account.mobile.equals(device) ? null : device;
                StubServer.log(account.mobile + " logged out");
            }
        }
        return "已退出登录";
    }

    /**
     * mine/user/detail(userId, mobile): the me tab's user. The orders are OrderRoutes', the
     * favourites BookingRoutes', the unread messages MessageRoutes'.
     */
    private synchronized Object userDetail(Map<String, String> form) throws StubServer.Failure {
        String userId = required(form, "userId");
        for (Account account : accounts.values()) {
            if (account.userId.equals(userId) && account.mobile.equals(form.get("mobile"))) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("nickname", account.nickname);
                user.put("headUrl", account.headUrl);
                user.put("mobile", account.mobile);
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("user", user);
                detail.put("orderCount", OrderRoutes.count(account.mobile));
                detail.put("collectCount", BookingRoutes.favouriteCount(account.userId));
                detail.put("newsCount", MessageRoutes.unreadCount(account.userId));
                return detail;
            }
        }
        throw new StubServer.Failure("用户不存在");
    }

    /**
     * The mobile of the signed-in account with the user id (and with the token, when one is
     * given); an unknown or signed-out user is refused.
     */
    static String signedIn(String userId, String token) throws StubServer.Failure {
        synchronized (running) {
            for (Account account : running.accounts.values()) {
                if (account.userId.equals(userId) && account.token != null
                        && (token == null || account.token.equals(token))) {
                    return account.mobile;
                }
            }
        }
        throw new StubServer.Failure("请先登录");
    }

    /** The mobile of the account signed in on the device, for the requests that name no user */
    static String device() throws StubServer.Failure {
        synchronized (running) {
            if (running.device == null) {
                throw new StubServer.Failure("请先登录");
            }
            return running.device;
        }
    }

    /** The account with the user id, for the profile routes (ProfileRoutes) */
    static Account byUserId(String userId) throws StubServer.Failure {
        synchronized (running) {
            for (Account account : running.accounts.values()) {
                if (account.userId.equals(userId)) {
                    return account;
                }
            }
        }
        throw new StubServer.Failure("用户不存在");
    }

    /** The account of the mobile, or null (the older version's accounts, OldAccountRoutes) */
    static Account byMobile(String mobile) {
        synchronized (running) {
            return running.accounts.get(mobile);
        }
    }

    /** A new account of the mobile, under the user id if one is given, else the next (OldAccountRoutes) */
    static Account create(String userId, String mobile, String password, String nickname) {
        synchronized (running) {
            Account account = new Account();
            account.userId = userId != null ? userId : String.valueOf(++running.lastUserId);
            account.mobile = mobile;
            account.password = password;
            account.nickname = nickname;
            running.accounts.put(mobile, account);
            return account;
        }
    }

    /** Checks an SMS code of the type that the app had sent for the mobile, and uses it up (ProfileRoutes' phone binding) */
    static void checkCode(int type, String mobile, String value) throws StubServer.Failure {
        synchronized (running) {
            running.useCode(type, mobile, value);
        }
    }

    /** Signs in the account of the mobile and answers with the app's UserInfo (ProfileRoutes' phone binding) */
    static Object signInMobile(String mobile) throws StubServer.Failure {
        synchronized (running) {
            return running.signIn(running.account(mobile));
        }
    }

    private Account account(String mobile) throws StubServer.Failure {
        Account account = accounts.get(mobile);
        if (account == null) {
            throw new StubServer.Failure("该手机号未注册");
        }
        return account;
    }

    /** Checks an SMS code of the type for the mobile, and uses it up */
    private void useCode(int type, String mobile, String value) throws StubServer.Failure {
        Code code = codes.get(type + ":" + mobile);
        if (code == null || code.expires < System.currentTimeMillis()) {
            throw new StubServer.Failure("请先获取验证码");
        }
        if (!code.value.equals(value)) {
            throw new StubServer.Failure("验证码错误");
        }
        codes.remove(type + ":" + mobile);
    }

    private static String newPassword(String password, String confirm) throws StubServer.Failure {
        if (password == null || password.length() < 6 || password.length() > 16) {
            throw new StubServer.Failure("密码须为6-16位");
        }
        if (!password.equals(confirm)) {
            throw new StubServer.Failure("两次输入的密码不一致");
        }
        return password;
    }

    /** Issues a sign-in token and answers with the app's UserInfo */
    private Object signIn(Account account) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        account.token = token.toString();
        device = account.mobile;
        StubServer.log(account.mobile + " signed in as user " + account.userId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", account.userId);
        info.put("uid", account.userId);
        info.put("token", account.token);
        info.put("userName", account.mobile);
        info.put("name", account.nickname);
        info.put("mobile", account.mobile);
        return info;
    }

    private static String required(Map<String, String> form, String name) throws StubServer.Failure {
        String value = form.get(name);
        if (value == null || value.isEmpty()) {
            throw new StubServer.Failure("缺少参数 " + name);
        }
        return value;
    }

    /** Undoes the app's StringUtils.encode (URL encoding, UTF-8) */
    private static String decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
