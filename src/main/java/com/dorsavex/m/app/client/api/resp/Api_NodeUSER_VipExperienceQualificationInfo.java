/*
 * Holds a trial-period qualification (a day count, start and end times, a level number and a link
 * string) and converts it to and from Gson trees. Both times travel as text in the pattern
 * yyyy-MM-dd HH:mm:ss. They are formatted and parsed with the JVM's default time zone, and the
 * string deserialize feeds the tree deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NodeUSER_VipExperienceQualificationInfo  implements JsonSerializable {

    public int experienceDay;

    public Date startTime;

    public Date endTime;

    public int discountLevel;

    public String pageLink;



    public static Api_NodeUSER_VipExperienceQualificationInfo deserialize(String json) {
        if (((json == null) || (json.length() == 0))) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());

    }

    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        output.addProperty("experienceDay", experienceDay);

        if (startTime != null) {
            // A fresh SimpleDateFormat per call means no formatter is shared between threads;
            // milliseconds are lost, so a time of 08:05:09.250 is written as 08:05:09.
            output.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }

        if (endTime != null) {
            output.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }

        output.addProperty("discountLevel", discountLevel);

        if (pageLink != null) {
            output.addProperty("pageLink", pageLink);
        }

        return output;
    }

    public static Api_NodeUSER_VipExperienceQualificationInfo deserialize(JsonObject element) {
        // An empty object {} returns null, not a default instance.
        if (element == null || element.isJsonNull() || element.size() == 0) {
            return null;
        }
        Api_NodeUSER_VipExperienceQualificationInfo object = new Api_NodeUSER_VipExperienceQualificationInfo();
        
        JsonElement memberExperienceDay = element.get("experienceDay");
        if (memberExperienceDay != null && !memberExperienceDay.isJsonNull()) {
            object.experienceDay = (memberExperienceDay.getAsInt());
        }
        
        JsonElement memberStartTime = element.get("startTime");
        if (memberStartTime != null && !memberStartTime.isJsonNull()) {
            try {
                // Parsing uses the default time zone and is lenient by default, so an out-of-range
                // minute such as 61 rolls into the next hour instead of failing, and text after
                // the pattern is ignored.
                object.startTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(memberStartTime.getAsString()));
            } catch (ParseException e) {
                // A malformed time is printed and skipped, leaving startTime null while the
                // remaining fields are still read.
                e.printStackTrace();
            }
        }
        
        JsonElement memberEndTime = element.get("endTime");
        if (memberEndTime != null && !memberEndTime.isJsonNull()) {
            try {
                object.endTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(memberEndTime.getAsString()));
            } catch (ParseException e) {
                // A bad endTime is handled the same way: it stays null and the read goes on.
                e.printStackTrace();
            }
        }
        
        JsonElement memberDiscountLevel = element.get("discountLevel");
        if (memberDiscountLevel != null && !memberDiscountLevel.isJsonNull()) {
            object.discountLevel = (memberDiscountLevel.getAsInt());
        }
        
        JsonElement memberPageLink = element.get("pageLink");
        if (memberPageLink != null && !memberPageLink.isJsonNull()) {
            // getAsString on a number or boolean primitive returns its text, so pageLink holds
            // "12" if the value sent is the number 12.
            object.pageLink = (memberPageLink.getAsString());
        }
        
        return object;
    }

}
