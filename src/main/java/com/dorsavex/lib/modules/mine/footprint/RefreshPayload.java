/*
 * Loads one page of the user's footprints and flattens the gateway's day groups into list rows.
 * Each row wraps one entry together with its day's view time. Its item type tells the adapter
 * whether to bind it as a product, lot or artwork, and an empty or malformed response yields an
 * empty list rather than a failure.
 */
package com.dorsavex.lib.modules.mine.footprint;

import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.mine.model.CollectionItem;
import com.dorsavex.m.app.client.api.request.Node_footprints_ShowUserFootprints;
import com.dorsavex.m.app.client.api.resp.Api_NodeFOOTPRINTS_Resp;
import com.dorsavex.m.app.client.api.resp.Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_Node_UserFootPrintsProductIPInfoList;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The footprint list's page load (node_footprints.showUserFootprints): the user's footprints from
 * the offset on, one row each, grouped by the day they were viewed.
 */
public class RefreshPayload {
    /**
     * The limit sent with each request; the offset is counted in entries, not pages.
     */
    static final int PAGE_SIZE = 20;

    public static void getFootprints(int offset, ApiCallback<List<CollectionItem<FootprintData>>> callback) {
        Api_NodePageParameter page = new Api_NodePageParameter();
        page.offset = offset;
        page.limit = PAGE_SIZE;
        ApiClient.request(new Node_footprints_ShowUserFootprints(page),
                new LoginApi.Relay<Api_NodeFOOTPRINTS_Resp, List<CollectionItem<FootprintData>>>(callback) {
                    @Override
                    public void onSuccess(Api_NodeFOOTPRINTS_Resp resp) {
                        callback.onSuccess(toItems(resp));
                    }
                });
    }

    /** One row an entry: 2 a product, 3 an auction lot, 4 an artwork (the adapter's row types). */
    static List<CollectionItem<FootprintData>> toItems(Api_NodeFOOTPRINTS_Resp resp) {
        List<CollectionItem<FootprintData>> items = new ArrayList<>();
        // A missing level anywhere in the response gives an empty list, which is still delivered
        // as a success.
        if (resp == null || resp.userFootprints == null || resp.userFootprints.rows == null) {
            return items;
        }
        for (Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo day : resp.userFootprints.rows) {
            // Null days, days without a list and null entries are skipped, so fewer rows may come
            // back than entries were sent.
            if (day == null || day.viewList == null) {
                continue;
            }
            for (Api_Node_UserFootPrintsProductIPInfoList entry : day.viewList) {
                if (entry == null) {
                    continue;
                }
                CollectionItem<FootprintData> item = new CollectionItem<>(new FootprintData(entry, day.viewTime));
                // Product wins over lot, and lot over artwork, and an entry with none of the three
                // falls back to type 2; e.g. an entry holding only artSpuInfo gets 4.
                item.setItem_type(entry.spuInfo != null ? 2 : entry.auctionSpuInfo != null ? 3 : entry.artSpuInfo != null ? 4 : 2);
                items.add(item);
            }
        }
        return items;
    }
}
