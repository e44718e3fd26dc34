/*
 * OkHttp interceptor that decides per request, from flags inside the form-encoded POST body,
 * whether to answer from a local cache or from the network. With isReadCache true it never calls
 * the network and returns the cached JSON for the URL and stripped body, or a BaseData with a
 * fixed code when nothing is stored. Otherwise it forwards the request and rebuilds the response
 * with its body intact and a one-day Cache-Control header. When isAddToCache is true and the
 * answer is 200 with a successful BaseData, it also stores the body through CacheManager under
 * that same key.
 */
package com.dordator.modelb.api.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.log.AppLog;
import com.dordator.core.utils.JsonUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.modelb.dao.CacheManager;
import com.dordator.modelb.dao.entity.CacheEntry;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 缓存拦截器
 */
public class CacheInterceptor implements Interceptor {

    public static final String TAG_NAME = "TokenInterceptor";
    public static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String KEY_VALUE_SEPARATOR = "=";
    private static final String PARAM_SEPARATOR = "&";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        String url = request.url().toString(); //接口地址

        Buffer buffer = new Buffer();
        // Expects a request body; the form text, e.g. a=1&isReadCache=1, is written into a
        // separate buffer so it can be read here.
        request.body().writeTo(buffer); // 得到原始post 内容  参数=值&参数2=值2
        String post = buffer.readString(Charset.forName("UTF-8"));// 这个就是参数了
        AppLog.debug("post params:" + post);
        AppLog.debug(TAG_NAME, "thread name:" + Thread.currentThread().getName());

        //是否读取缓存
        boolean isReadCache = hasFlag(post, "isReadCache");
        // Both flags are false when absent, so a body without them always goes to the network and
        // stores nothing.
        boolean isAddToCache = hasFlag(post, "isAddToCache");
        //去除掉标签
        String postStrippedFlag = stripCacheFlags(post);

        Response response;
        if (!isReadCache) {// 不读取缓存，请求网络
            Response originalResponse = chain.proceed(request);


            //获得输出内容
            ResponseBody responseBody = originalResponse.body();
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE loads the whole body into the source's buffer. Reading a
            // clone leaves that buffer full, so responseBody.bytes() below still returns every
            // byte for the rebuilt response.
            source.request(Long.MAX_VALUE);
            Buffer bufferCopy = source.buffer();
            Charset charset = UTF8;
            MediaType contentType =  responseBody.contentType();
            // UTF-8 is used unless the Content-Type names another charset.
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            //将输出内容转成字符串
            String body = bufferCopy.clone().readString(charset);

            //重新构建响应并设置缓存头
            response = originalResponse.newBuilder()
                    //先清除服务器返回的头，免得有脏数据。
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                            //缓存一天
                    .header("Cache-Control", "public, max-age=" + 24 * 60 * 60)
                    .body(ResponseBody.create(contentType, responseBody.bytes()))
                    .build();

            AppLog.log(Log.VERBOSE, body);

            //只有返回正常值的时候才缓存，
            if (isAddToCache && originalResponse.code() == 200) {

                BaseData cachedData = parseCachedData(body);

                // A result that BaseData does not mark as a success is not stored, even with HTTP
                // 200; a cache read then returns any earlier entry or the empty response.
                if (cachedData.isSuccess()) {
                    // 缓存之后标识isJustRemote为 true
                    cachedData.setJustRemote(true);
                    //转换成原来的json再缓存起来。
                    String transcodedBody = JsonUtils.toJson(cachedData);
                    // The key is the URL plus the body without isReadCache, isAddToCache and sign,
                    // so the same query matches even when its sign value differs.
                    CacheManager.getInstance().saveCache(url, postStrippedFlag, transcodedBody);
                }
            }

        } else {//读取缓存
            CacheEntry cacheEntry = CacheManager.getInstance().getCache(url, postStrippedFlag);
            if (cacheEntry != null) {
                // Response.Builder needs request, protocol, code and message before build(), so a
                // response made without the network sets all four; max-stale is 4*7*24*60*60 =
                // 2419200 seconds.
                response = new Response.Builder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 4 * 7 * 24 * 60 * 60)
                        .body(ResponseBody.create(MediaType.parse("application/json"), cacheEntry.getData().getBytes()))
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").build();
            } else {  //没有缓存，返回空数据，服务器端返回的空数据
                String transcodedBody = emptyResponseJson();
                response = new Response.Builder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 4 * 7 * 24 * 60 * 60)
                        .body(ResponseBody.create(MediaType.parse("application/json"), transcodedBody))
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").build();
            }
        }

        return response;
    }

    /**
     * 返回空数据
     */
    private String emptyResponseJson() {
        //返回空数据
        BaseData emptyResponse = new BaseData();
        // The code is the only field set; everything else in BaseData keeps its defaults.
        emptyResponse.setCode(100000001);
        String transcodedBody = JsonUtils.toJson(emptyResponse);
        return transcodedBody;
    }

    /**
     * 是否包含属性标识
     *
     * @return true 包含此属性 false
     */
    private boolean hasFlag(String post, String param) {
        boolean flag = false;
        String[] pps = post.split(PARAM_SEPARATOR);
        for (String pp : pps) {
            if (!TextUtils.isEmpty(pp)) {
                String[] keyValuePair = pp.split(KEY_VALUE_SEPARATOR);
                // Entries with no value after '=' are skipped. For a=1&isReadCache=1 with param
                // isReadCache, the value 1 goes to NumberUtils.toBoolean, and the first match ends
                // the loop.
                if (keyValuePair.length == 1)//没有值的参数直接跳过
                    continue;
                String key = keyValuePair[0];
                if (key.equals(param)) {
                    flag = NumberUtils.toBoolean(keyValuePair[1]);
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 解析出后台的json
     */
    private BaseData parseCachedData(String body) {
        Type type = new TypeToken<BaseData>() {
        }.getType();
        BaseData cachedData = (BaseData) JsonUtils.fromJson(body, type);
        //标识是否是最远端过来的json;
        cachedData.setJustRemote(true);
        return cachedData;
    }

    /**
     * 去除掉缓存相关参数及sign参数
     */
    private String stripCacheFlags(String post) {
        StringBuilder sb = new StringBuilder();
        String[] pps = post.split(PARAM_SEPARATOR);
        for (String pp : pps) {
            if (!TextUtils.isEmpty(pp)) {
                String[] keyValuePair = pp.split(KEY_VALUE_SEPARATOR);
                String key = keyValuePair[0];
                if (!key.equals("isReadCache")
                        && !key.equals("isAddToCache")
                        && !key.equals("sign")
                        && keyValuePair.length != 1) {
                    // Each kept pair gets a trailing '&', e.g. a=1&isReadCache=1&sign=x&b=2
                    // becomes a=1&b=2&, and entries with no value are dropped.
                    sb.append(key + "=" + keyValuePair[1] + PARAM_SEPARATOR);
                }
            }
        }
        return sb.toString();
    }
}
