// Part of the replacement backend (see StubServer, OldRoutes): the older version's CRM requests
// (crmapp/index.php/...). Staff (a manager and the agents under him), the tasks they report on,
// reported work with its photos, and located points along each agent's day; staff and tasks from
// stubs/seed/old-crm.json, work and points start from it and grow with what the app sends.
package com.dordator.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static com.dordator.stubserver.OldRoutes.CRM;

final class OldCrmRoutes {

    private static final int PAGE_SIZE = 10;
    private static final Gson gson = new Gson();
    private static JsonObject seed;
    /** reported work, newest last; each with its rwdeid and photo urls */
    private static final List<Map<String, Object>> jobs = new ArrayList<>();
    /** located points: uid, date, time, lat, lng, pos */
    private static final List<Map<String, Object>> points = new ArrayList<>();
    private static int nextJobId = 1;

    static void register(StubServer server) {
        seed = StubServer.seed("old-crm.json");
        for (JsonElement e : seed.getAsJsonArray("jobs")) {
            addJob(map(e));
        }
        for (JsonElement e : seed.getAsJsonArray("points")) {
            points.add(map(e));
        }
        OldRoutes.route(CRM + "/Getjoblist/index/", false, form -> tasks(false, null));
        OldRoutes.route(CRM + "/Dojobindex/index/", true, form -> taskScores(staff(form.get("uid"))));
        OldRoutes.route(CRM + "/Dophotojob/index/", true, OldCrmRoutes::report);
        OldRoutes.route(CRM + "/Myselfjoblist/index/", true, form -> jobPage(form, false));
        OldRoutes.route(CRM + "/Myunderjoblist/index/", true, form -> jobPage(form, true));
        OldRoutes.route(CRM + "/Jobdetail/index/", false, form -> job(form.get("rwdeid")));
        OldRoutes.route(CRM + "/Deljob/index/", false, OldCrmRoutes::delete);
        OldRoutes.route(CRM + "/Guijiindex/index/", false, OldCrmRoutes::brokers);
        OldRoutes.route(CRM + "/Guijilist/index/", true, OldCrmRoutes::tracks);
        OldRoutes.route(CRM + "/Guijidetail/index/", false, form -> trajectory(form.get("brokerid"), form.get("date")));
        OldRoutes.route(CRM + "/Guijiadd/index/", false, OldCrmRoutes::locate);
    }

    private static Map<String, Object> map(JsonElement e) {
        return gson.fromJson(e, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
    }

    private static void addJob(Map<String, Object> job) {
        job.put("rwdeid", String.valueOf(nextJobId++));
        if (!job.containsKey("url")) {
            job.put("url", new ArrayList<String>());
        }
        jobs.add(job);
    }

    /** A member of staff by uid; anyone else is refused. */
    private static JsonObject staff(String uid) throws StubServer.Failure {
        for (JsonElement e : seed.getAsJsonArray("staff")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Failure("非官方经纪人");
    }

    private static List<JsonObject> underlings(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("staff")) {
            if (e.getAsJsonObject().get("upbrokerid").getAsString().equals(uid)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject task(String rid) throws StubServer.Failure {
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("rid").getAsString().equals(rid)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Failure("任务不存在");
    }

    /** The tasks (rid and rwname, or all fields with sign = done today by uid). */
    private static List<Map<String, Object>> tasks(boolean full, String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            Map<String, Object> task = map(e);
            if (!full) {
                task.keySet().retainAll(java.util.Arrays.asList("rid", "rwname"));
            } else {
                boolean sign = false;
                for (Map<String, Object> job : jobs) {
                    sign |= job.get("uid").equals(uid) && job.get("rid").equals(task.get("rid")) && job.get("date").equals(today());
                }
                task.put("sign", sign);
            }
            out.add(task);
        }
        return out;
    }

    /** The tasks with today's score: the points of the tasks reported today, of all tasks' points. */
    private static Map<String, Object> taskScores(JsonObject me) {
        List<Map<String, Object>> tasks = tasks(true, me.get("uid").getAsString());
        int full = 0, scores = 0;
        for (Map<String, Object> task : tasks) {
            int points = Integer.parseInt((String) task.get("rwfenzhi"));
            full += points;
            scores += (Boolean) task.get("sign") ? points : 0;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("body", tasks);
        out.put("fullscores", full);
        out.put("scores", scores);
        return out;
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    /** A report of work on a task; its photos follow through Uppic under the rwinfoid answered. */
    private static Map<String, Object> report(Map<String, String> form) throws StubServer.Failure {
        staff(form.get("uid"));
        task(form.get("rid"));
        if (form.get("content") == null || form.get("content").trim().isEmpty()) {
            throw new StubServer.Failure("内容不能为空");
        }
        Map<String, Object> job = new LinkedHashMap<>();
        for (String key : new String[] {"uid", "rid", "content", "pos", "date", "time", "lat", "lng"}) {
            job.put(key, form.get(key));
        }
        addJob(job);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rwinfoid", job.get("rwdeid"));
        return out;
    }

    /** A reported job as the app shows it: with its task's name and points and its author. */
    private static Map<String, Object> view(Map<String, Object> job) throws StubServer.Failure {
        Map<String, Object> out = new LinkedHashMap<>(job);
        JsonObject task = task((String) job.get("rid"));
        JsonObject author = staff((String) job.get("uid"));
        out.put("rwname", task.get("rwname").getAsString());
        out.put("rwfenzhi", task.get("rwfenzhi").getAsString());
        out.put("truename", author.get("truename").getAsString());
        out.put("face", author.get("face").getAsString());
        return out;
    }

    /**
     * One page (page from 1) of the user's own work, or of the work of the agents under him,
     * newest first, narrowed by the date (rwdate), task (rid) and agent name (truename) when given.
     */
    private static Map<String, Object> jobPage(Map<String, String> form, boolean underlings) throws StubServer.Failure {
        String uid = staff(form.get("uid")).get("uid").getAsString();
        List<String> authors = new ArrayList<>();
        if (underlings) {
            for (JsonObject agent : underlings(uid)) {
                authors.add(agent.get("uid").getAsString());
            }
        } else {
            authors.add(uid);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = jobs.size() - 1; i >= 0; i--) {
            Map<String, Object> job = view(jobs.get(i));
            if (authors.contains(job.get("uid")) && matches(form.get("rwdate"), job.get("date"))
                    && matches(form.get("rid"), job.get("rid"))
                    && (empty(form.get("truename")) || ((String) job.get("truename")).contains(form.get("truename")))) {
                found.add(job);
            }
        }
        int page = empty(form.get("page")) ? 1 : Integer.parseInt(form.get("page"));
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("body", found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
        out.put("count", found.size());
        return out;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static boolean matches(String wanted, Object value) {
        return empty(wanted) || wanted.equals(value);
    }

    private static Map<String, Object> find(String rwdeid) throws StubServer.Failure {
        for (Map<String, Object> job : jobs) {
            if (job.get("rwdeid").equals(rwdeid)) {
                return job;
            }
        }
        throw new StubServer.Failure("工作不存在");
    }

    private static Map<String, Object> job(String rwdeid) throws StubServer.Failure {
        return view(find(rwdeid));
    }

    /** Deletes one's own work; another's is refused. */
    private static Object delete(Map<String, String> form) throws StubServer.Failure {
        Map<String, Object> job = find(form.get("rwdeid"));
        if (!job.get("uid").equals(form.get("uid"))) {
            throw new StubServer.Failure("不允许删除");
        }
        jobs.remove(job);
        return null;
    }

    /** The user and the agents under him whose name holds the keyword kw. */
    private static List<Map<String, Object>> brokers(Map<String, String> form) throws StubServer.Failure {
        JsonObject me = staff(form.get("uid"));
        List<JsonObject> people = new ArrayList<>();
        people.add(me);
        people.addAll(underlings(me.get("uid").getAsString()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject person : people) {
            if (empty(form.get("kw")) || person.get("truename").getAsString().contains(form.get("kw"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", person.get("uid").getAsString());
                row.put("truename", person.get("truename").getAsString());
                row.put("upbrokerid", person.get("upbrokerid").getAsString());
                String up = person.get("upbrokerid").getAsString();
                row.put("upbkname", up.equals("0") ? null : staff(up).get("truename").getAsString());
                out.add(row);
            }
        }
        return out;
    }

    /** A person with the dates on which he has points, newest first. */
    private static Map<String, Object> track(JsonObject person) {
        String uid = person.get("uid").getAsString();
        TreeSet<String> dates = new TreeSet<>(java.util.Collections.reverseOrder());
        for (Map<String, Object> point : points) {
            if (point.get("uid").equals(uid)) {
                dates.add((String) point.get("date"));
            }
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (String date : dates) {
            Map<String, Object> day = new HashMap<>();
            day.put("date", date);
            info.add(day);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("faceurl", person.get("face").getAsString());
        out.put("truename", person.get("truename").getAsString());
        out.put("uid", uid);
        out.put("info", info);
        return out;
    }

    /**
     * With brokerid: that agent's days (one body). Without: the days of the agents under the user
     * (a list, one page).
     */
    private static Map<String, Object> tracks(Map<String, String> form) throws StubServer.Failure {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("page", 1);
        out.put("pages", 1);
        out.put("pagesize", PAGE_SIZE);
        if (!empty(form.get("brokerid"))) {
            out.put("count", 1);
            out.put("body", track(staff(form.get("brokerid"))));
        } else {
            List<Map<String, Object>> body = new ArrayList<>();
            for (JsonObject agent : underlings(staff(form.get("uid")).get("uid").getAsString())) {
                body.add(track(agent));
            }
            out.put("count", body.size());
            out.put("body", body);
        }
        return out;
    }

    /** An agent's points on a date, in time order. */
    private static List<Map<String, Object>> trajectory(String brokerid, String date) throws StubServer.Failure {
        staff(brokerid);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> point : points) {
            if (point.get("uid").equals(brokerid) && point.get("date").equals(date)) {
                out.add(point);
            }
        }
        out.sort(java.util.Comparator.comparing(p -> (String) p.get("time")));
        return out;
    }

    /** A located point of the signed-in agent. */
    private static Object locate(Map<String, String> form) throws StubServer.Failure {
        staff(form.get("uid"));
        Map<String, Object> point = new LinkedHashMap<>();
        for (String key : new String[] {"uid", "date", "time", "lat", "lng", "pos"}) {
            point.put(key, form.get(key));
        }
        points.add(point);
        return null;
    }

    /**
     * Uppic: one photo of a report, as multipart form data (rwinfoid, uid, file). The photo is kept
     * and served under /img/ (ProfileRoutes.keep) as a picture of the report; only its author may
     * add one.
     */
    static void upload(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Map<String, byte[]> form = OldPublishRoutes.multipart(exchange);
            Map<String, Object> job = find(new String(form.getOrDefault("rwinfoid", new byte[0]), StandardCharsets.UTF_8));
            if (!job.get("uid").equals(new String(form.getOrDefault("uid", new byte[0]), StandardCharsets.UTF_8))
                    || !form.containsKey("file")) {
                throw new StubServer.Failure("上传失败");
            }
            @SuppressWarnings("unchecked")
            List<String> urls = (List<String>) job.get("url");
            urls.add(ProfileRoutes.keep(form.get("file")));
            reply.put("ret", 1);
            reply.put("msg", "ok");
        } catch (StubServer.Failure e) {
            reply.put("ret", -1);
            reply.put("msg", e.getMessage());
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
