/*
 * Describes the "newAnnouncement.getGlobalAnnouncementInfo" call, which sends no parameters and
 * sets no origin. The reply is read into the same
 * Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult type that the channel-specific request uses,
 * and null is returned after logging if that read fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult;

public class NewAnnouncement_GetGlobalAnnouncementInfo extends ApiRequest<Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult> {

    public NewAnnouncement_GetGlobalAnnouncementInfo() {
        super("newAnnouncement.getGlobalAnnouncementInfo", 0);
    }

    /**
     * Hands back the code of the inherited response field unchanged.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult getResult(JsonObject result) {

        try {
            return Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult deserialize failed.", e);
        }
        return null;
    }
}
