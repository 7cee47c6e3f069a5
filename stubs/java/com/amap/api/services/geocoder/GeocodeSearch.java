// Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): only the members the app calls.
package com.amap.api.services.geocoder;

import android.content.Context;

import java.util.ArrayList;

/** There is no map service here: every address search answers with no match (code 1000). */
public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The asynchronous address search. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        if (listener != null) {
            listener.onGeocodeSearched(new GeocodeResult(query, new ArrayList<>()), 1000);
        }
    }
}
