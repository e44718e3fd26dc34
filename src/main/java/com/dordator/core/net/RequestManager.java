/*
 * Shared HTTP client that turns a path and parameter map into a form POST, parses the body with
 * Gson into the type declared by the callback, and runs callbacks on the main thread. Each call
 * sits in pendingCalls from enqueue until its main-thread callback runs; cancel marks calls by
 * tag, and the posted callback then finds them cancelled and stays silent. postWithCache chains
 * two calls: the cache read first, then the network request started from the cache callback.
 */
package com.dordator.core.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.R;
import com.dordator.modelb.api.interceptor.CacheInterceptor;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求管理：以表单 POST 发往 api_base_url + path，用 Gson 把应答解析成回调的泛型类型，
 * 回调在主线程执行；按 tag 取消请求。
 * 要读缓存的请求先经 CacheInterceptor 取本地缓存（isReadCache=1，不走网络），
 * 再请求网络并把成功的结果写入缓存（isAddToCache=1）。
 */
public class RequestManager {

    private static final String TAG = "RequestManager";
    /**
     * Double-checked locking; volatile publishes the built client to other threads.
     */
    private static volatile RequestManager instance;

    /**
     * Built once with the CacheInterceptor, so every request, cached or not, passes through it.
     */
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private String baseUrl;
    /**
     * 已发出、回调尚未在主线程执行的请求：取消时连同已收到应答的一并取消
     */
    private final Set<Call> pendingCalls = Collections.synchronizedSet(new HashSet<Call>());

    private RequestManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new CacheInterceptor())
                .build();
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 接口根地址（以 / 结尾），取自字符串资源 api_base_url
     */
    public String getBaseUrl() {
        // Read lazily from resources, so BaseApplication must have been created before the first
        // request.
        if (baseUrl == null) {
            baseUrl = BaseApplication.getInstance().getString(R.string.api_base_url);
        }
        return baseUrl;
    }

    /**
     * 由键值对组成参数表，值为 null 的参数不发送
     */
    public static Map<String, String> params(Object... keyValues) {
        Map<String, String> map = new LinkedHashMap<>();
        // Walks pairs; an odd trailing key is ignored and a repeated key keeps its last value,
        // e.g. ("page", 1, "name", null, "x") gives {page=1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                map.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
            }
        }
        return map;
    }

    /**
     * 参数对象按 Gson 的字段名展开为参数表（只取非 null 的简单值，数组/对象取其 json）
     */
    public static Map<String, String> toParams(Object parameter) {
        Map<String, String> map = new LinkedHashMap<>();
        if (parameter == null) {
            return map;
        }
        // getAsJsonObject throws IllegalStateException if the object does not serialize to a JSON
        // object, such as a String or a list.
        JsonObject json = new Gson().toJsonTree(parameter).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement value = e.getValue();
            if (value.isJsonNull()) {
                continue;
            }
            // Numbers and booleans become their text (2 becomes "2"); nested objects and arrays
            // are sent as JSON text.
            map.put(e.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }

    /**
     * 发送请求，结果只来自网络
     */
    public <T> void post(Object tag, String path, Map<String, String> params, ApiCallback<T> callback) {
        enqueue(tag, path, params, false, callback, null);
    }

    /**
     * 先读缓存（onCacheSuccess / onCacheFailure），再请求网络并缓存成功的结果
     */
    public <T> void postWithCache(Object tag, String path, Map<String, String> params, ApiCallback<T> callback) {
        // Copies keep the caller's map unchanged; params must not be null. Example: {id=5} gives
        // cache {id=5, isReadCache=1} and network {id=5, isAddToCache=1}.
        Map<String, String> cacheParams = new LinkedHashMap<>(params);
        cacheParams.put("isReadCache", "1");
        final Map<String, String> netParams = new LinkedHashMap<>(params);
        netParams.put("isAddToCache", "1");
        final Object requestTag = tag;
        final String requestPath = path;
        final ApiCallback<T> cb = callback;
        // 缓存结果送达之后再发网络请求，保证先缓存后网络的顺序
        enqueue(tag, path, cacheParams, true, callback, new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread after either onCacheSuccess or onCacheFailure; if the
                // cache call is cancelled first, this never runs and no network request is sent.
                enqueue(requestTag, requestPath, netParams, false, cb, null);
            }
        });
    }

    /**
     * 取消 tag 下所有未回调的请求
     */
    public void cancel(Object tag) {
        // A null tag matches nothing, so requests sent with a null tag cannot be cancelled here.
        if (tag == null) {
            return;
        }
        // Iterating a synchronized set requires holding its lock.
        synchronized (pendingCalls) {
            for (Call call : pendingCalls) {
                if (tag.equals(call.request().tag())) {
                    // Calls are not removed here; the posted callback removes them and returns
                    // because isCanceled is true.
                    call.cancel();
                }
            }
        }
    }

    private Request buildRequest(Object tag, String path, Map<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        // Base URL and path are joined as-is; the base already ends with a slash, so a leading
        // slash in path would produce a double slash.
        return new Request.Builder()
                .url(getBaseUrl() + path)
                .tag(tag)
                .post(body.build())
                .build();
    }

    @SuppressWarnings("unchecked")
    private <T> void enqueue(Object tag, String path, Map<String, String> params, final boolean fromCache,
                             final ApiCallback<T> callback, final Runnable next) {
        // Resolved once per request from the callback's class, before the call is sent.
        final Type type = resultType(callback);
        Call newCall = client.newCall(buildRequest(tag, path, params));
        // Added before enqueue so cancel can reach the call even before any response arrives.
        pendingCalls.add(newCall);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.w(TAG, "request failed: " + call.request().url(), e);
                deliverError(call, callback, e, fromCache, next);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // Non-2xx status, empty body and cache miss are all turned into IOExceptions
                    // so the catch below routes them to deliverError.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String body = response.body().string();
                    // Parsed on OkHttp's worker thread; Gson returns null for an empty body, hence
                    // the check below.
                    final T data = gson.fromJson(body, type);
                    if (data == null) {
                        throw new IOException("empty body");
                    }
                    // Only cache reads check the cache-miss code, and only when the result is a
                    // BaseData; a network reply carrying that code is delivered through onNext
                    // like any other.
                    if (fromCache && data instanceof BaseData && ((BaseData) data).getCode() == CODE_CACHE_MISS) {
                        throw new IOException("no cache");
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 请求已随页面取消：不再回调
                            if (!pendingCalls.remove(call) || call.isCanceled()) {
                                // remove returns true only once, so each call delivers at most one
                                // outcome; cancelled calls are dropped here.
                                return;
                            }
                            if (fromCache) {
                                callback.onCacheSuccess(data);
                                if (next != null) {
                                    next.run();
                                }
                            } else {
                                // onNext starts the onNext, onResult, onSuccess chain;
                                // onComplete(null) then marks success.
                                callback.onNext(data);
                                callback.onComplete(null);
                            }
                        }
                    });
                } catch (final Exception e) {
                    // Catches Gson parse errors too, so a malformed body reaches onError and
                    // onFailure like a network failure.
                    deliverError(call, callback, e, fromCache, next);
                } finally {
                    // Closes the response on every path, including the error ones.
                    response.close();
                }
            }
        });
    }

    /**
     * CacheInterceptor 没有缓存时返回的 code
     */
    private static final int CODE_CACHE_MISS = 100000001;

    /**
     * Mirrors the success path with the same pending and cancel guard; a cache failure still
     * continues to the network request, while a network failure calls onError, onFailure and
     * onComplete(e) in that order.
     */
    private void deliverError(final Call call, final ApiCallback<?> callback, final Throwable e, final boolean fromCache,
                              final Runnable next) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!pendingCalls.remove(call) || call.isCanceled()) {
                    return;
                }
                if (fromCache) {
                    callback.onCacheFailure(e);
                    if (next != null) {
                        next.run();
                    }
                } else {
                    callback.onError(e);
                    callback.onFailure(e);
                    callback.onComplete(e);
                }
            }
        });
    }

    /**
     * 回调声明的结果类型，如 new ApiCallback&lt;BaseData&lt;UserInfo&gt;&gt;() {...} 得到 BaseData&lt;UserInfo&gt;；
     * 未声明时按 BaseData 解析
     */
    private static Type resultType(ApiCallback<?> callback) {
        // The type comes from the callback class's direct superclass: new
        // ApiCallback<BaseData<User>>() {} yields BaseData<User>; new ApiCallback<X>() without a
        // body, or a subclass of a named callback class, has a non-parameterized superclass and
        // falls back to raw BaseData.
        Type superType = callback.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return BaseData.class;
    }
}
