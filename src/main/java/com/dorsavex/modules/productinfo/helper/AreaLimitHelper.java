/*
 * Static helpers that build AlertDialogs for the product page's delivery flow: an address picker
 * whose choice goes back through a callback, and information dialogs for sale restrictions,
 * delivery delays and service lists. Each information dialog goes through show, which sets a
 * title, a message and one dismiss button. Message text comes from join and joinWith, which skip
 * null or empty parts so no stray separators appear.
 */
package com.dorsavex.modules.productinfo.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_DeliveryDelayInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_RestrictionInfoArea;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ServiceDescItem;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.dorsavex.modules.productinfo.entity.PlatformServiceEntity;
import com.milania.common.modules.address.AddressItem;
import com.milania.common.modules.address.AddressSelectCallback;

import java.util.List;

/**
 * The product page's delivery dialogs: choosing one of the user's addresses, what a
 * restricted area or a delivery delay means, and what its services are.
 */
public class AreaLimitHelper {

    /** A list of the user's addresses; the picked one goes to the callback. */
    public static void chooseAddress(Context context, final List<AddressItem> addresses, final AddressSelectCallback callback) {
        // Labels line up with addresses by index, so the click's which maps straight back to the
        // same AddressItem.
        String[] labels = new String[addresses.size()];
        // Stays -1 when no address is selected, and the single-choice list then shows nothing
        // checked; if several are selected, the last one wins.
        int checked = -1;
        for (int i = 0; i < addresses.size(); i++) {
            AddressItem item = addresses.get(i);
            Api_USER_RecAddressInfo info = item.getAddressInfo();
            // Example: province A, city B, null region and detail D give "A B D"; an item without
            // address info gives an empty row.
            labels[i] = info == null ? "" : joinWith(" ", info.provinceName, info.cityName, info.regionName, info.detail);
            if (item.isSelected()) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle("选择收货地址")
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    dialog.dismiss();
                    callback.onSelected(addresses.get(which));
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static void showRestrictionInfo(Context context, Api_NodePRODUCT_RestrictionInfoArea area) {
        if (area == null) {
            return;
        }
        // The area's title is the dialog title; the message puts detail and reason on separate
        // lines and drops whichever is empty.
        show(context, area.title, join(area.detail, area.reason));
    }

    public static void showDeliveryDelay(Context context, Api_NodePRODUCT_DeliveryDelayInfo info) {
        if (info == null) {
            return;
        }
        // The delay reason serves as the title, with area detail and reason detail as the message
        // lines.
        show(context, info.reason, join(info.areaDetail, info.reasonDetail));
    }

    /** The platform services of the product page, each with its explanation. */
    public static void showPlatformServiceDialog(Context context, List<PlatformServiceEntity> services) {
        StringBuilder sb = new StringBuilder();
        for (PlatformServiceEntity service : services) {
            // The blank line goes only between services, never before the first; an empty list
            // gives an empty message under the title.
            if (sb.length() > 0) sb.append("\n\n");
            sb.append(join(service.getTitleString(), service.getSubTitleString()));
        }
        show(context, "服务说明", sb.toString());
    }

    /** The service notes of the product page, each with its explanation. */
    public static void showServiceDescDialog(Context context, List<Api_NodePRODUCT_ServiceDescItem> items) {
        StringBuilder sb = new StringBuilder();
        for (Api_NodePRODUCT_ServiceDescItem item : items) {
            if (sb.length() > 0) sb.append("\n\n");
            sb.append(join(item.titleString, item.subTitleString));
        }
        show(context, "服务说明", sb.toString());
    }

    private static void show(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("我知道了", null)
                .show();
    }

    private static String join(String... parts) {
        return joinWith("\n", parts);
    }

    private static String joinWith(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) sb.append(separator);
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
