/*
 * Requests "yitShopContentService.getYitTopic" with one page object serialized to JSON text and no
 * origin override. The reply is parsed as the array response
 * Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp;
import com.dorsavex.m.app.client.ApiRequest;

public class YitShopContentService_GetYitTopic extends ApiRequest<Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp> {
    public YitShopContentService_GetYitTopic(Api_YITSHOPCONTENTSERVICE_PageParameter page) {
        super("yitShopContentService.getYitTopic", 0);
        // The page must be non-null, because serialize() on null throws NullPointerException,
        // which is caught and rethrown as LocalException 1020.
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
     * A failed parse is logged and gives null.
     */
    @Override
    protected Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp getResult(JsonObject object) {
        try {
            return Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp deserialize failed.", e);
            return null;
        }
    }

    /**
     * Private, so a page object is always required.
     */
    private YitShopContentService_GetYitTopic() {
        super("yitShopContentService.getYitTopic", 0);
    }
}
