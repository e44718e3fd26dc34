// Part of the replacement backend (see StubServer): each user's messages for the me tab (MineApi's
// mine/messages, mine/message/detail, mine/message/read, mine/message/mark, which deletes one),
// seeded from seed/messages.json, and push: mine/bindClientId binds the GeTui client id of a device
// to the signed-in user, and push(...) stores a message for a user and sends its payload to the
// client bound to that user through the GeTui stand-in's push cloud (PushManager.transmit).
package com.dordator.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MessageRoutes {

    private static final int PAGE_SIZE = 10;
    /** push type 6 tells the app that the account signed in on another device: no message */
    private static final int TYPE_OTHER_DEVICE = 6;

    private static final class Message {
        int messageId;
        String userId;
        int type;
        int jumpType;
        /** the space or project id (types 9, 14) or the page address (19) */
        String target;
        String title;
        String content;
        String time;
        boolean read;
    }

    /** all messages, oldest first */
    private final List<Message> messages = new ArrayList<>();
    /** the user id that each client id is bound to ("" for none) */
    private final Map<String, String> clients = new HashMap<>();
    private int lastId;
    private static MessageRoutes running;

    static void register(StubServer server) {
        MessageRoutes routes = new MessageRoutes();
        for (JsonElement e : StubServer.seed("messages.json").getAsJsonArray("messages")) {
            JsonObject seeded = e.getAsJsonObject();
            routes.add(seeded.get("userId").getAsString(), seeded.get("type").getAsInt(),
                    seeded.get("jumpType").getAsInt(), seeded.get("target").getAsString(),
                    seeded.get("title").getAsString(), seeded.get("content").getAsString(),
                    seeded.get("time").getAsString()).read = seeded.get("read").getAsBoolean();
        }
        running = routes;
        server.route("mine/messages", routes::list);
        server.route("mine/message/detail", routes::detail);
        server.route("mine/message/read", routes::read);
        server.route("mine/message/mark", routes::delete);
        server.route("mine/bindClientId", routes::bind);
    }

    /**
     * Stores a message of the type for the user (type 6 excepted) and pushes its payload to the
     * client bound to the user; the payload's push_id is the message's id, param its target and
     * param1 its jump type. Answers whether a client took it.
     */
    public static boolean push(String userId, int type, String title, String content, String param, int param1) {
        MessageRoutes routes = running;
        String clientId = null;
        Map<String, Object> payload = new LinkedHashMap<>();
        synchronized (routes) {
            Message message = type == TYPE_OTHER_DEVICE ? null : routes.add(userId, type, param1, param, title, content,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            for (Map.Entry<String, String> client : routes.clients.entrySet()) {
                if (client.getValue().equals(userId)) {
                    clientId = client.getKey();
                }
            }
            payload.put("uid", userId);
            payload.put("title", title);
            payload.put("content", content);
            payload.put("type", String.valueOf(type));
            payload.put("push_id", message == null ? "0" : String.valueOf(message.messageId));
            payload.put("param", param);
            payload.put("param1", String.valueOf(param1));
        }
        boolean sent = clientId != null && PushManager.transmit(clientId, "task-" + type,
                String.valueOf(payload.get("push_id")), new Gson().toJson(payload).getBytes(StandardCharsets.UTF_8));
        StubServer.log("push to user " + userId + " (type " + type + "): " + (sent ? "sent to " + clientId : "no client"));
        return sent;
    }

    /** The number of the user's unread messages. */
    static int unreadCount(String userId) {
        int count = 0;
        synchronized (running) {
            for (Message m : running.messages) {
                if (m.userId.equals(userId) && !m.read) {
                    count++;
                }
            }
        }
        return count;
    }

    private Message add(String userId, int type, int jumpType, String target, String title, String content, String time) {
        Message m = new Message();
        m.messageId = ++lastId;
        m.userId = userId;
        m.type = type;
        m.jumpType = jumpType;
        m.target = target;
        m.title = title;
        m.content = content;
        m.time = time;
        messages.add(m);
        return m;
    }

    /** mine/messages(target, id): the signed-in user (target)'s messages, newest first, page id */
    private synchronized Object list(Map<String, String> form) throws StubServer.Failure {
        String userId = form.get("target");
        MineRoutes.signedIn(userId, null);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.userId.equals(userId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", m.target);
                item.put("messageId", String.valueOf(m.messageId));
                item.put("title", m.title);
                item.put("thumbnailUrl", "");
                item.put("timeFiber", m.time);
                item.put("status", "");
                // the app marks "1" as unread
                item.put("isRead", m.read ? "2" : "1");
                item.put("type", m.type);
                item.put("jumpType", m.jumpType);
                item.put("param", m.target);
                item.put("param1", String.valueOf(m.jumpType));
                mine.add(item);
            }
        }
        int page = form.get("id") == null ? 1 : Integer.parseInt(form.get("id"));
        return new StubServer.Page(mine, page, PAGE_SIZE);
    }

    /** mine/message/detail(id) */
    private synchronized Object detail(Map<String, String> form) throws StubServer.Failure {
        Message m = message(form.get("id"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", String.valueOf(m.messageId));
        detail.put("title", m.title);
        detail.put("content", m.content);
        detail.put("time", m.time);
        return detail;
    }

    /** mine/message/read(messageId) */
    private synchronized Object read(Map<String, String> form) throws StubServer.Failure {
        message(form.get("messageId")).read = true;
        return null;
    }

    /** mine/message/mark(target): deletes the message */
    private synchronized Object delete(Map<String, String> form) throws StubServer.Failure {
        Message m = message(form.get("target"));
        messages.remove(m);
        StubServer.log("message " + m.messageId + " of user " + m.userId + " deleted");
        return null;
    }

    /**
     * mine/bindClientId(appType, uid, clientId, userId): binds the client id to the user that uid
     * (or userId) names, and to no user when neither is sent; a client id has one user.
     */
    private synchronized Object bind(Map<String, String> form) throws StubServer.Failure {
        String clientId = form.get("clientId");
        if (clientId == null || clientId.isEmpty()) {
            throw new StubServer.Failure("缺少参数 clientId");
        }
        String user = form.get("uid") != null && !form.get("uid").isEmpty() ? form.get("uid") : form.get("userId");
        bind(clientId, user);
        return "绑定成功";
    }

    /** Binds the client id (if any) to the user (or to none). */
    static void bind(String clientId, String user) {
        if (clientId != null && !clientId.isEmpty()) {
            synchronized (running) {
                running.clients.put(clientId, user == null ? "" : user);
            }
            StubServer.log("client " + clientId + " bound to " + (user == null || user.isEmpty() ? "no user" : "user " + user));
        }
    }

    /** The message with the id, whose user is signed in. */
    private Message message(String id) throws StubServer.Failure {
        for (Message m : messages) {
            if (String.valueOf(m.messageId).equals(id)) {
                MineRoutes.signedIn(m.userId, null);
                return m;
            }
        }
        throw new StubServer.Failure("消息不存在");
    }
}
