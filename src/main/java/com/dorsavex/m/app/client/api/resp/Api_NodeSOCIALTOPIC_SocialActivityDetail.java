/*
 * Holds an activity's details: an id, text fields, start and end times, a countdown value, a post
 * id, the sponsoring user and a page link. It converts them to and from Gson JSON.
 * deserialize(String) parses text and delegates to deserialize(JsonObject). That method fills a
 * new instance from the keys present, and the sponsor goes through its own type's deserialize.
 * serialize writes the same keys back, formatting both dates with the same pattern the reader
 * parses.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NodeSOCIALTOPIC_SocialActivityDetail implements JsonSerializable {
    public int activityId;
    public String title;
    public String desc;
    public String bannerImage;
    public String status;
    /**
     * startTime and endTime travel as yyyy-MM-dd HH:mm:ss text in the JVM's default time zone, so
     * sub-second parts are dropped on writing.
     */
    public Date startTime;
    public Date endTime;
    /**
     * Copied as given, separate from endTime, with no conversion between the two.
     */
    public String endTimeString;
    /**
     * Copied as a raw long both ways, with no unit conversion; 0 when absent.
     */
    public long countDownTimestamp;
    public long postId;
    public Api_NodeSOCIALUSER_UserDetailCell sponsorUserInfo;
    public String pageLink;

    /**
     * Deserialize from string.
     * \param value string value.
     * \return new object.
     */
    public static Api_NodeSOCIALTOPIC_SocialActivityDetail deserialize(String value) {
        // Null or empty text returns null; text parsing to {} also yields null through the
        // JsonObject overload.
        if (value == null || value.length() == 0) {
            return null;
        }
        return Api_NodeSOCIALTOPIC_SocialActivityDetail.deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    /**
     * Serialize to json.
     * \return new object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // activityId, countDownTimestamp and postId are written even when 0, while the string,
        // date and object fields are skipped when null.
        json.addProperty("activityId", this.activityId);
        if (this.title != null) {
            json.addProperty("title", this.title);
        }
        if (this.desc != null) {
            json.addProperty("desc", this.desc);
        }
        if (this.bannerImage != null) {
            json.addProperty("bannerImage", this.bannerImage);
        }
        if (this.status != null) {
            json.addProperty("status", this.status);
        }
        if(this.startTime != null)
        {
            // A new formatter is built for each date, and the two dates are handled independently,
            // so either can be present without the other.
            json.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
        }
        if(this.endTime != null)
        {
            json.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));
        }
        if (this.endTimeString != null) {
            json.addProperty("endTimeString", this.endTimeString);
        }
        json.addProperty("countDownTimestamp", this.countDownTimestamp);
        json.addProperty("postId", this.postId);
        if (this.sponsorUserInfo != null) {
            // The nested user is written through its own serialize, only when non-null.
            json.add("sponsorUserInfo", this.sponsorUserInfo.serialize());
        }
        if (this.pageLink != null) {
            json.addProperty("pageLink", this.pageLink);
        }
        return json;
    }

    /**
     * Deserialize from json value.
     * \param json json value.
     * \return new object.
     */
    public static Api_NodeSOCIALTOPIC_SocialActivityDetail deserialize(JsonObject json) {
        // An object with no keys returns null; otherwise each absent or JSON null key leaves its
        // field at 0 or null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        final Api_NodeSOCIALTOPIC_SocialActivityDetail obj = new Api_NodeSOCIALTOPIC_SocialActivityDetail();
        if ((json.get("activityId") != null) && !json.get("activityId").isJsonNull()) {
            obj.activityId = json.get("activityId").getAsInt();
        }
        if ((json.get("title") != null) && !json.get("title").isJsonNull()) {
            obj.title = json.get("title").getAsString();
        }
        if ((json.get("desc") != null) && !json.get("desc").isJsonNull()) {
            obj.desc = json.get("desc").getAsString();
        }
        if ((json.get("bannerImage") != null) && !json.get("bannerImage").isJsonNull()) {
            obj.bannerImage = json.get("bannerImage").getAsString();
        }
        if ((json.get("status") != null) && !json.get("status").isJsonNull()) {
            obj.status = json.get("status").getAsString();
        }
        if((json.get("startTime") != null) && !json.get("startTime").isJsonNull())
        {
            try
            {
                // Lenient parsing reads from the start of the text and ignores trailing text, and
                // out-of-range parts such as hour 25 roll over.
                obj.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json.get("startTime").getAsString());
            }
            catch (ParseException e)
            {
                // On unparseable text startTime stays null and reading continues with endTime.
                e.printStackTrace();
            }
        }
        if((json.get("endTime") != null) && !json.get("endTime").isJsonNull())
        {
            try
            {
                obj.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json.get("endTime").getAsString());
            }
            catch (ParseException e)
            {
                // Same as for startTime: endTime stays null and the remaining keys are still read.
                e.printStackTrace();
            }
        }
        if ((json.get("endTimeString") != null) && !json.get("endTimeString").isJsonNull()) {
            obj.endTimeString = json.get("endTimeString").getAsString();
        }
        if ((json.get("countDownTimestamp") != null) && !json.get("countDownTimestamp").isJsonNull()) {
            obj.countDownTimestamp = json.get("countDownTimestamp").getAsLong();
        }
        if ((json.get("postId") != null) && !json.get("postId").isJsonNull()) {
            obj.postId = json.get("postId").getAsLong();
        }
        // Must be a JSON object or getAsJsonObject throws.
        if ((json.get("sponsorUserInfo") != null) && !json.get("sponsorUserInfo").isJsonNull()) {
            obj.sponsorUserInfo = Api_NodeSOCIALUSER_UserDetailCell
                    .deserialize(json.get("sponsorUserInfo").getAsJsonObject());
        }
        if ((json.get("pageLink") != null) && !json.get("pageLink").isJsonNull()) {
            obj.pageLink = json.get("pageLink").getAsString();
        }
        return obj;
    }
}
