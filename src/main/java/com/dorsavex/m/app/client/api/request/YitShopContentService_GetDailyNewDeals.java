/*
 * Builds a paged "yitShopContentService.getDailyNewDeals" request with origin "api-gateway". The
 * page object is serialized to JSON text under "page", and an optional int topPostId can be added.
 * The reply becomes Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO, or null when
 * deserialization throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_PageParameter;
import com.dorsavex.m.app.client.ApiRequest;

public class YitShopContentService_GetDailyNewDeals extends ApiRequest<Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO> {
    public YitShopContentService_GetDailyNewDeals(Api_YITSHOPCONTENTSERVICE_PageParameter page) {
        super("yitShopContentService.getDailyNewDeals", 0);
        setOrigin("api-gateway");
        // A null page makes serialize() throw inside this try, and that surfaces as LocalException
        // code 1020.
        try {
            this.params.put("page", page.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Takes an int, unlike the long ids of the comment requests, so 15 is sent as "15"; failures
     * are wrapped like the constructor's.
     */
    public void setTopPostId(int topPostId) {
        try {
            this.params.put("topPostId", String.valueOf(topPostId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Null signals a logged deserialization failure.
     */
    @Override
    protected Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO getResult(JsonObject object) {
        try {
            return Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO deserialize failed.", e);
            return null;
        }
    }

    private YitShopContentService_GetDailyNewDeals() {
        super("yitShopContentService.getDailyNewDeals", 0);
        setOrigin("api-gateway");
    }
}
