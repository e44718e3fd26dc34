// Stand-in for Glide 3's Volley integration (no Glide 3 version of it is served): a GlideUrl model
// loader that fetches the image bytes through the app's Volley RequestQueue.
package com.bumptech.glide.integration.volley;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.RequestFuture;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class VolleyUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Unlike the library's Factory, which can also build its own request queue from a Context,
     * this one only takes a queue given to it.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private final RequestQueue requestQueue;

        public Factory(RequestQueue requestQueue) {
            this.requestQueue = requestQueue;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            return new VolleyUrlLoader(requestQueue);
        }

        @Override
        public void teardown() {
        }
    }

    private final RequestQueue requestQueue;

    public VolleyUrlLoader(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(final GlideUrl url, int width, int height) {
        return new DataFetcher<InputStream>() {
            private Request<byte[]> request;
            private RequestFuture<byte[]> future;

            @Override
            public InputStream loadData(Priority priority) throws Exception {
                future = RequestFuture.newFuture();
                request = new BytesRequest(url.toStringUrl(), future);
                future.setRequest(requestQueue.add(request));
                return new ByteArrayInputStream(future.get());
            }

            @Override
            public void cleanup() {
            }

            @Override
            public String getId() {
                return url.getCacheKey();
            }

            @Override
            public void cancel() {
                if (request != null) {
                    request.cancel();
                    // a cancelled request is never delivered: free the thread that waits for it
                    future.onErrorResponse(new VolleyError("cancelled"));
                }
            }
        };
    }

    private static class BytesRequest extends Request<byte[]> {

        private final RequestFuture<byte[]> future;

        BytesRequest(String url, RequestFuture<byte[]> future) {
            super(Method.GET, url, future);
            this.future = future;
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            // handed over on Volley's own thread: the loader's thread waits for it, not for the main thread
            future.onResponse(response.data);
            return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected VolleyError parseNetworkError(VolleyError error) {
            future.onErrorResponse(error);
            return error;
        }

        @Override
        protected void deliverResponse(byte[] response) {
            future.onResponse(response);
        }
    }
}
