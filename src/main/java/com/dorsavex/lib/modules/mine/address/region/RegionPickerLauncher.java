package com.dorsavex.lib.modules.mine.address.region;

import android.app.Activity;
import android.content.Intent;

import com.dorsavex.lib.modules.mine.address.AddressEditActivity;
import com.dorsavex.lib.modules.mine.address.AddressProvinceActivity;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;

import org.json.JSONObject;

/**
 * Opens the address screens with the string extras their injectors read: the edit screen for a
 * new or an existing address, and the province/city/district picker, whose answer comes back to
 * the edit screen as request 7.
 */
public class RegionPickerLauncher {
    public static final int REQUEST_REGION = 7;

    /** The edit screen; a null address adds one. isSetDefault "1" makes the new address the default. */
    public static void open(Activity activity, Api_USER_RecAddressInfo address, String isSetDefault) {
        Intent intent = new Intent(activity, AddressEditActivity.class);
        if (address != null) {
            intent.putExtra("addressinfo", address.serialize().toString());
        }
        intent.putExtra("isSetDefault", isSetDefault);
        activity.startActivity(intent);
    }

    /** The picker, starting from the region already chosen (keys region_id, city_id, district_id, ..._text). */
    public static void launch(Activity activity, JSONObject region) {
        Intent intent = new Intent(activity, AddressProvinceActivity.class);
        intent.putExtra("ssqjson", region == null ? "" : region.toString());
        activity.startActivityForResult(intent, REQUEST_REGION);
    }
}
