/*
 * Keeps the last delivery-area record in a static field and builds a plain Dialog that lists
 * addresses. Tapping a row dismisses the dialog and hands that AddressItem to the callback. The
 * last row, "选择其他地区", dismisses the dialog and opens the area page through Navigator with the
 * request code, so that answer comes to the caller's onActivityResult and not to the callback.
 */
package com.milania.common.modules.address;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.milania.navigator.Navigator;

import java.util.List;

/**
 * The delivery area the app last used, and the picker that chooses one: the saved addresses, or
 * another area from the area page, whose answer comes back to the caller's onActivityResult
 * under the given request code.
 */
public class AddressCache {

    /**
     * Static, so it is shared across the app process; here only setLocalCityInfo writes it.
     */
    private static Api_USER_RecAddressInfo localCityInfo;

    public static void setLocalCityInfo(Api_USER_RecAddressInfo cityInfo) {
        localCityInfo = cityInfo;
    }

    /**
     * Creates and shows a Dialog directly, so it needs the main thread and a context that can show
     * a window.
     */
    public static void showPicker(final Context context, List<AddressItem> addresses, final int requestCode, final AddressSelectCallback callback) {
        final Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // 14dp converted to pixels by display density; for example, density 3.0 gives 42px.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        if (addresses != null) {
            for (final AddressItem item : addresses) {
                Api_USER_RecAddressInfo info = item.getAddressInfo();
                // Entries without address info get no row; a null list shows only the other-area
                // row.
                if (info == null) {
                    continue;
                }
                TextView row = new TextView(context);
                // Province, city, region and detail are joined with no separators, and a null part
                // appears as the text "null".
                row.setText((item.isSelected() ? "✓ " : "") + info.provinceName + info.cityName + info.regionName + info.detail);
                row.setTextColor(Color.parseColor("#333333"));
                row.setPadding(padding, padding, padding, padding);
                row.setOnClickListener(v -> {
                    dialog.dismiss();
                    callback.onSelected(item);
                });
                content.addView(row);
            }
        }
        TextView other = new TextView(context);
        other.setText("选择其他地区");
        other.setGravity(Gravity.CENTER);
        other.setTextColor(Color.parseColor("#333333"));
        other.setPadding(padding, padding, padding, padding);
        other.setOnClickListener(v -> {
            dialog.dismiss();
            Navigator.build("https://h5app.example/apponly_addressprovince.html")
                    .putParam("ssqjson", "")
                    .start(context, requestCode);
        });
        content.addView(other);
        dialog.setContentView(content);
        dialog.show();
    }
}
