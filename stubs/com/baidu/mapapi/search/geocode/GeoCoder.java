// Stand-in for Baidu Map SDK's GeoCoder (not served by any registry): the address service is not
// rebuilt and there is no address data, so every request answers, on the main thread, that nothing
// was found.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
