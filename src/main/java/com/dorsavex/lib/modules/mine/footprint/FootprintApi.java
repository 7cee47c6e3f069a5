/*
 * Sends one batch request that removes the user's footprints for the given ids and hands the
 * gateway's boolean reply to the caller's callback.
 */
package com.dorsavex.lib.modules.mine.footprint;

import com.dorsavex.m.app.client.api.request.Footprints_DelUserFootprints;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/**
 * Deletes footprints (footprints.delUserFootprints) by the ids of what they show.
 */
public class FootprintApi {

    public static void deleteFootprints(ApiCallback<Api_BoolResp> callback, int[] productIds) {
        ApiClient.request(new Footprints_DelUserFootprints(productIds, false), callback);
    }
}
