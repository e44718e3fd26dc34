/*
 * Sends API calls as form POSTs and hands the parsed reply back on the main thread. request turns
 * each field of the param object into a form entry by reflection. It builds the URL from the base
 * string resource, the param's isCRM flag and the service path, then enqueues the call on a shared
 * OkHttp client. A reply, a transport failure and an unparseable body all end in finish, which
 * posts the result to the main looper; the four other send methods simply call request.
 */
package com.dordator.housing.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dordator.housing.R;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.send.BaseParam;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：参数的字段以表单 POST 发往 api_base_url + app/index.php（CRM 参数为 crmapp/index.php）+ 接口路径，
 * 应答 json 解析成接口的结果类型放入 task.result，在主线程回调 onTaskComplete（已取消的任务不回调）。
 */
public class RequestManager {

    /**
     * One instance per process; getInstance refreshes its context on every call.
     */
    private static RequestManager instance;

    /**
     * Shared by every request: 15-second connect and 20-second read timeouts.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    private final Gson gson = new Gson();
    private Context context;

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager();
        }
        // Keeps the application context rather than the caller's, so the static instance does not
        // hold an activity alive.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void request(BaseParam param, ApiService key, int uiProperty, NetworkCallback callback) {
        final NetworkTask task = new NetworkTask(param, key, callback);
        task.uiProperty = uiProperty;
        if (callback != null) {
            // Runs synchronously on the caller's thread before anything is sent.
            callback.onTaskStart(task);
        }
        FormBody.Builder form = new FormBody.Builder();
        // each field once: a param's own field (such as an int uid) hides its base's of that name
        Set<String> names = new HashSet<String>();
        for (Class<?> c = task.param.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static, transient and compiler-generated fields never become form entries.
                if (f.isSynthetic() || Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || !names.add(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                JsonElement value;
                try {
                    // Serialising through Gson gives one rule for every field type: an int 5
                    // becomes "5", a list of 1 and 2 becomes "[1,2]", and a null field becomes
                    // JSON null and is left out of the form.
                    value = gson.toJsonTree(f.get(task.param));
                } catch (IllegalAccessException e) {
                    continue;
                }
                if (!value.isJsonNull()) {
                    form.add(f.getName(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
        // Example: isCRM() false and a service path "/list" give api_base_url followed by
        // "app/index.php/list"; the pieces are joined as they are, so separators must come from
        // the resource and the path.
        String url = context.getString(R.string.api_base_url) + (task.param.isCRM() ? "crmapp" : "app")
                + "/index.php" + key.getApiName();
        client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(task, fail(task, BaseResult.CODE_FAIL, e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    finish(task, fail(task, BaseResult.CODE_FAIL, e.toString()));
                    return;
                }
                BaseResult result;
                try {
                    // Parsing is tried whatever the HTTP status, so any body that parses into the
                    // result type is delivered. An empty body parses to null and, like malformed
                    // JSON, becomes CODE_FAIL_PARSE carrying the status code.
                    result = gson.fromJson(body, task.serviceMap.getResultClazz());
                } catch (JsonParseException e) {
                    result = null;
                }
                finish(task, result != null ? result : fail(task, BaseResult.CODE_FAIL_PARSE, "HTTP " + response.code()));
            }
        });
    }

    public void send(BaseParam param, ApiService key, int uiProperty, NetworkCallback callback) {
        request(param, key, uiProperty, callback);
    }

    public void sendRequest(BaseParam param, ApiService key, int uiProperty, NetworkCallback callback) {
        request(param, key, uiProperty, callback);
    }

    public void execute(BaseParam param, ApiService key, int uiProperty, NetworkCallback callback) {
        request(param, key, uiProperty, callback);
    }

    public void startRequest(BaseParam param, ApiService key, int uiProperty, NetworkCallback callback) {
        request(param, key, uiProperty, callback);
    }

    /** 失败时也给出接口的结果类型，ret 为失败码 */
    private static BaseResult fail(NetworkTask task, int ret, String msg) {
        BaseResult result;
        try {
            // Needs an accessible no-argument constructor on the result class; if creating one
            // throws, a plain BaseResult is used instead.
            result = task.serviceMap.getResultClazz().newInstance();
        } catch (Exception e) {
            result = new BaseResult();
        }
        result.ret = ret;
        result.msg = msg;
        return result;
    }

    private void finish(final NetworkTask task, final BaseResult result) {
        // OkHttp calls back on a worker thread, so delivery is moved to the main thread; isCancel
        // is read at delivery time, so a cancel issued before then still suppresses the callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Set even for cancelled or closed tasks; only the callback is skipped.
                task.result = result;
                // a reply for a fragment that has since closed finds no screen to show it on
                boolean closed = task.callback instanceof android.support.v4.app.Fragment
                        && ((android.support.v4.app.Fragment) task.callback).getActivity() == null;
                if (!task.isCancel && task.callback != null && !closed) {
                    task.callback.onTaskComplete(task);
                }
            }
        });
    }
}
