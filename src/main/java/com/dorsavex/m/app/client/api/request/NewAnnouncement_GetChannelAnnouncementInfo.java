/*
 * Describes the "newAnnouncement.getChannelAnnouncementInfo" call for a set of channel ids. The
 * constructor packs the ids into one JSON array string and stores it as the "channelIds"
 * parameter. getResult reads the reply into an Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult
 * and returns null if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult;

public class NewAnnouncement_GetChannelAnnouncementInfo extends ApiRequest<Api_NEWANNOUNCEMENT_AnnouncementChannelPageResult> {

    public NewAnnouncement_GetChannelAnnouncementInfo(int[] channelIds) {
        super("newAnnouncement.getChannelAnnouncementInfo", 0);

        try {
            JsonArray array = new JsonArray();

            // A null array is treated like an empty one, so the parameter is still sent, as "[]".
            if (channelIds != null) {
                for (int element : channelIds) {
                    array.add(new JsonPrimitive(element));
                }
            }
            // The ids go as a single JSON text in the given order, so {3, 7} becomes "[3,7]", and
            // duplicates are kept.
            params.put("channelIds", array.toString());
        } catch (Exception e) {
            // Any exception raised while building or storing the array is rethrown as a
            // LocalException with "SERIALIZE_ERROR" and 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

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

    /**
     * This constructor is private, so the public constructor that always sets channelIds is the
     * only way in.
     */
    private NewAnnouncement_GetChannelAnnouncementInfo() {
        super("newAnnouncement.getChannelAnnouncementInfo", 0);
    }
}
