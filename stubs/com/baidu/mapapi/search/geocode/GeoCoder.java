// Stand-in for Baidu Map SDK's GeoCoder (not served by any registry): the address service is not
// rebuilt and there is no address data, so a point's address is its coordinates (no city or
// district), answered on the main thread.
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

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                    result.error = SearchResult.ERRORNO.NO_ERROR;
                    result.location = option.location;
                    result.address = String.format(java.util.Locale.ROOT, "%.5f,%.5f", option.location.latitude, option.location.longitude);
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
