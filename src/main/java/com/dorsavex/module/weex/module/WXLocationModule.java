/*
 * Gives Weex JavaScript coordinates as JSON strings. They come either from geocoding an address
 * with the AMap GeocodeSearch service or from the location AppSession already holds. Every path
 * replies with one string: {"success":false} on failure, or an object with success true plus
 * longitude and latitude. A latitude or longitude of exactly zero counts as no location. Any
 * exception while reading a search result becomes the failure reply.
 */
package com.dorsavex.module.weex.module;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.milania.common.base.app.AppSession;
import com.milania.yitbridge.YitBridgeTrojan;

import org.json.JSONException;
import org.json.JSONObject;

public class WXLocationModule extends WXModule {

    @JSMethod(uiThread = true)
    public void startTransforAddress(String address, final JSCallback callback) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(YitBridgeTrojan.getApplicationContext());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                try {
                    GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                    LatLonPoint point = address.getLatLonPoint();
                    JSONObject jsonObject = new JSONObject();
                    double lat = point.getLatitude();
                    double lon = point.getLongitude();
                    // Example: a result at latitude 31.2 and longitude 0 still replies with
                    // success false, because either coordinate being zero fails the check.
                    if (lat == 0 || lon == 0) {
                        callback.invoke("{\"success\":false}");
                    } else {
                        jsonObject.put("success", true);
                        jsonObject.put("longitude", lon);
                        jsonObject.put("latitude", lat);
                        callback.invoke(jsonObject.toString());
                    }
                } catch (Exception e) {
                    callback.invoke("{\"success\":false}");
                }
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                try {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    BusinessArea businessArea = regeocodeAddress.getBusinessAreas().get(0);
                    LatLonPoint point = businessArea.getCenterPoint();
                    JSONObject jsonObject = new JSONObject();
                    double lat = point.getLatitude();
                    double lon = point.getLongitude();
                    if (lat == 0 || lon == 0) {
                        callback.invoke("{\"success\":false}");
                    } else {
                        jsonObject.put("success", true);
                        jsonObject.put("longitude", lon);
                        jsonObject.put("latitude", lat);
                        callback.invoke(jsonObject.toString());
                    }
                } catch (Exception e) {
                    callback.invoke("{\"success\":false}");
                }
            }
        });
        GeocodeQuery query  = new GeocodeQuery(address, "");
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    @JSMethod(uiThread = true)
    public void startUpdateLocation(final JSCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            double lat = AppSession.getInstance().getLatitude();
            double lon = AppSession.getInstance().getLongitude();
            if (lat == 0 || lon == 0) {
                callback.invoke("{\"success\":false}");
            } else {
                jsonObject.put("success", true);
                jsonObject.put("longitude", lon);
                jsonObject.put("latitude", lat);
                callback.invoke(jsonObject.toString());
            }
        } catch (JSONException e) {
            callback.invoke("{\"success\":false}");
        }
    }
}
