/*
 * Uploads one image as a multipart POST to picture/upload through a Retrofit service that is built
 * lazily. The service uses its own OkHttp client with longer read and write timeouts, a local Gson
 * converter for the JSON answer, and an executor that posts callbacks onto RequestManager's main
 * handler. Callers receive a Call and must enqueue or execute it themselves.
 */
package com.dordator.modelc.api.picture;

import com.dordator.core.net.RequestManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 图片上传（Retrofit）。
 * picture/upload：multipart 表单，文件项名 "file"；应答 {"code":1,"message":"...","data":{"url":"..."}}。
 * 回调在主线程执行。
 */
public class PictureApi {

    interface PictureService {
        @Multipart
        @POST("picture/upload")
        Call<PictureInfo> upload(@Part MultipartBody.Part file);
    }

    /**
     * Built once and shared by all uploads, and only the synchronized accessor below touches it.
     */
    private static PictureService service;

    /**
     * synchronized so that concurrent first calls build just one service. The base url is read
     * from RequestManager at that moment, so later changes to it are not picked up.
     */
    private static synchronized PictureService service() {
        if (service == null) {
            final RequestManager manager = RequestManager.getInstance();
            // 上传不经过缓存拦截器（它只认表单请求体），用单独的连接
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(manager.getBaseUrl())
                    .client(new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build())
                    .addConverterFactory(new GsonConverterFactory(new Gson()))
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Retrofit runs callbacks through this executor, which is how
                            // responses reach the main thread.
                            manager.getMainHandler().post(command);
                        }
                    })
                    .build();
            service = retrofit.create(PictureService.class);
        }
        return service;
    }

    /**
     * Returns an unstarted Call, so nothing is sent until enqueue or execute. Each Call can run
     * only once.
     */
    public static Call<PictureInfo> upload(MultipartBody.Part file) {
        return service().upload(file);
    }

    /**
     * 用 Gson 解析应答
     */
    static class GsonConverterFactory extends Converter.Factory {
        private final Gson gson;

        GsonConverterFactory(Gson gson) {
            this.gson = gson;
        }

        /**
         * Only response bodies are converted, because the upload part is a MultipartBody.Part that
         * Retrofit sends without a converter.
         */
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        // Deserializes straight into the method's declared return type, here
                        // PictureInfo. A body that is not valid JSON makes Gson throw, and
                        // Retrofit reports that as a failure.
                        return gson.fromJson(value.charStream(), type);
                    } finally {
                        // Closing in finally frees the connection even when parsing throws.
                        value.close();
                    }
                }
            };
        }
    }
}
