/*
 * Holds one sign-in detail response (point counts, a day number, a multiplier, two flags and a
 * list of gift bags) and converts it to and from Gson trees. The string deserialize parses text
 * and passes the resulting object to the tree deserialize. The tree deserialize sets only keys
 * that are present and non-null, leaving 0, false or null for the rest. serialize always writes
 * every int and boolean, adds the list only when it is non-null, and leaves each gift bag's JSON
 * to that type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_UserSignUpDetail  implements JsonSerializable {

    public int yesterdayPoint;

    public int todayPoint;

    public int todayDayNum;

    public int todayPointMultiple;

    public int tomorrowPoint;

    public boolean tomorrowHasGift;

    public boolean appSubscribeFlag;

    public List<Api_NodeUSER_SignUpGiftBag> signUpGiftBagList;



    public static Api_NodeUSER_UserSignUpDetail deserialize(String json) {
        // Only null and zero-length input return null here; any other text that is not a JSON
        // object makes the parse or getAsJsonObject throw instead.
        if (((json == null) || (json.length() == 0))) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());

    }

    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        // Primitive fields are written even when they hold their defaults, so a reader sees 0 or
        // false rather than a missing key.
        output.addProperty("yesterdayPoint", yesterdayPoint);

        output.addProperty("todayPoint", todayPoint);

        output.addProperty("todayDayNum", todayDayNum);

        output.addProperty("todayPointMultiple", todayPointMultiple);

        output.addProperty("tomorrowPoint", tomorrowPoint);

        output.addProperty("tomorrowHasGift", tomorrowHasGift);

        output.addProperty("appSubscribeFlag", appSubscribeFlag);

        // A null list leaves the key out, while an empty list is written as []; null entries are
        // dropped, so [bagA, null, bagB] goes out as two elements.
        if (signUpGiftBagList != null) {
            JsonArray jsonElements = new JsonArray();
            for (Api_NodeUSER_SignUpGiftBag json : signUpGiftBagList) {
                if (json != null) {
                    jsonElements.add(json.serialize());
                }
            }
            output.add("signUpGiftBagList", jsonElements);
        }

        return output;
    }

    public static Api_NodeUSER_UserSignUpDetail deserialize(JsonObject element) {
        // An empty object {} yields null rather than an instance with defaults, so callers must
        // handle null even for a well-formed response.
        if (element == null || element.isJsonNull() || element.size() == 0) {
            return null;
        }
        Api_NodeUSER_UserSignUpDetail object = new Api_NodeUSER_UserSignUpDetail();
        
        JsonElement memberYesterdayPoint = element.get("yesterdayPoint");
        if (memberYesterdayPoint != null && !memberYesterdayPoint.isJsonNull()) {
            // If Gson cannot convert the value, getAsInt throws, the exception propagates, and the
            // partly filled object is never returned.
            object.yesterdayPoint = (memberYesterdayPoint.getAsInt());
        }
        
        JsonElement memberTodayPoint = element.get("todayPoint");
        if (memberTodayPoint != null && !memberTodayPoint.isJsonNull()) {
            object.todayPoint = (memberTodayPoint.getAsInt());
        }
        
        JsonElement memberTodayDayNum = element.get("todayDayNum");
        if (memberTodayDayNum != null && !memberTodayDayNum.isJsonNull()) {
            object.todayDayNum = (memberTodayDayNum.getAsInt());
        }
        
        JsonElement memberTodayPointMultiple = element.get("todayPointMultiple");
        if (memberTodayPointMultiple != null && !memberTodayPointMultiple.isJsonNull()) {
            object.todayPointMultiple = (memberTodayPointMultiple.getAsInt());
        }
        
        JsonElement memberTomorrowPoint = element.get("tomorrowPoint");
        if (memberTomorrowPoint != null && !memberTomorrowPoint.isJsonNull()) {
            object.tomorrowPoint = (memberTomorrowPoint.getAsInt());
        }
        
        JsonElement memberTomorrowHasGift = element.get("tomorrowHasGift");
        if (memberTomorrowHasGift != null && !memberTomorrowHasGift.isJsonNull()) {
            object.tomorrowHasGift = (memberTomorrowHasGift.getAsBoolean());
        }
        
        JsonElement memberAppSubscribeFlag = element.get("appSubscribeFlag");
        if (memberAppSubscribeFlag != null && !memberAppSubscribeFlag.isJsonNull()) {
            object.appSubscribeFlag = (memberAppSubscribeFlag.getAsBoolean());
        }
        
        JsonElement memberSignUpGiftBagList = element.get("signUpGiftBagList");
        if (memberSignUpGiftBagList != null && !memberSignUpGiftBagList.isJsonNull()) {
            // getAsJsonArray throws if the key holds anything but an array, and an entry that is
            // neither an object nor null throws at getAsJsonObject.
            JsonArray arrayElement = memberSignUpGiftBagList.getAsJsonArray();
            int size = arrayElement.size();
            object.signUpGiftBagList = new ArrayList<>(size);
            for (int position = 0; position < size; position++) {
                JsonObject subElement = null;
                // JSON nulls in the array are skipped, so list positions shift: [null, {...}]
                // produces a one-element list.
                if (arrayElement.get(position).isJsonNull()) {
                    subElement = null;
                } else {
                    subElement = arrayElement.get(position).getAsJsonObject();
                }
                if (subElement == null || subElement.isJsonNull()) {
                    continue;
                }
                // The result of the nested deserialize is added as returned, without a null check.
                Api_NodeUSER_SignUpGiftBag entity = Api_NodeUSER_SignUpGiftBag.deserialize(subElement);
                object.signUpGiftBagList.add(entity);
            }
        }
        
        return object;
    }

}
