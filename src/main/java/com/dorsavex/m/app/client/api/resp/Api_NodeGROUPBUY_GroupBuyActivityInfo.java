/*
 * Converts a group-buy activity record between Java fields and a Gson JsonObject, including three
 * timestamps carried as text. Numeric fields are always written and are read back with getAsInt or
 * getAsLong. The timestamps go through SimpleDateFormat with the pattern yyyy-MM-dd HH:mm:ss both
 * ways, so the output and input formats match. The String entry point parses the text and passes
 * it to the JsonObject overload, which fills only the keys that are present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NodeGROUPBUY_GroupBuyActivityInfo implements JsonSerializable {

    public static Api_NodeGROUPBUY_GroupBuyActivityInfo deserialize(String string) {
        if(string == null || string.length() == 0) {return null;}

        JsonElement element = new JsonParser().parse(string);
        return deserialize(element.getAsJsonObject());
    }

    public Api_NodeGROUPBUY_GroupBuyActivityInfo() {
    }

    public int activityId;
    public int totalPurchasedQty;
    public int limitPartnerNum;
    /**
     * The JSON text carries no time zone, and SimpleDateFormat as built here formats and parses in
     * the JVM default zone, so both ends must share that zone for an instant to survive a round
     * trip.
     */
    public Date startTime;
    public Date endTime;
    public int limitPurchasedNum;
    /**
     * Held as a long and read with getAsLong, so values beyond the int range survive a round trip.
     */
    public long startCountdown;
    public long endCountdown;
    /**
     * Null means the key was absent or JSON null; an empty JSON array gives an empty array that is
     * not null.
     */
    public int[] skuIds;
    public Date timeTagForGetPrice;
    public String groupCustomerType;
    public int totalLimitPurchaseNum;
    public int amActivityId;

    @Override
    public JsonObject serialize() {
        JsonObject node = new JsonObject();
        {
            node.addProperty("activityId", activityId);
        }
        {
            node.addProperty("totalPurchasedQty", totalPurchasedQty);
        }
        {
            node.addProperty("limitPartnerNum", limitPartnerNum);
        }
        {
            node.addProperty("limitPurchasedNum", limitPurchasedNum);
        }
        {
            if(startTime != null) {
                // A new formatter is built on each call because SimpleDateFormat keeps mutable
                // state and is not thread-safe; Locale.ENGLISH fixes the digits and symbols
                // whatever the default locale is.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                node.addProperty("startTime", sdf.format(startTime));
            }
        }
        {
            if(endTime != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                node.addProperty("endTime", sdf.format(endTime));
            }
        }
        {
            // Countdowns are always written, so a record read without them serializes with 0 for
            // each.
            node.addProperty("startCountdown", startCountdown);
        }
        {
            node.addProperty("endCountdown", endCountdown);
        }
        {
            if (this.skuIds != null) {
                JsonArray array = new JsonArray();
                // Each int is added as a JSON number in array order, so {3, 7} becomes [3,7].
                for(int objectT : this.skuIds) {
                    array.add(objectT);
                }
                node.add("skuIds", array);
            }
        }
        {
            if(timeTagForGetPrice != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                node.addProperty("timeTagForGetPrice", sdf.format(timeTagForGetPrice));
            }
        }
        {
            if (this.groupCustomerType != null) {
                node.addProperty("groupCustomerType", groupCustomerType);
            }
        }
        {
            node.addProperty("totalLimitPurchaseNum", totalLimitPurchaseNum);
        }
        {
            node.addProperty("amActivityId", amActivityId);
        }
        return node;
    }

    public static Api_NodeGROUPBUY_GroupBuyActivityInfo deserialize(JsonObject node) {
        // An empty object {} returns null rather than a record of zeros, so callers must check for
        // null even when the key was present.
        if(node == null || node.isJsonNull() || node.size() == 0) {return null;}

        Api_NodeGROUPBUY_GroupBuyActivityInfo object = new Api_NodeGROUPBUY_GroupBuyActivityInfo();
        {
            JsonElement fieldNode = node.get("activityId");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.activityId = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("totalPurchasedQty");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.totalPurchasedQty = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("limitPartnerNum");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.limitPartnerNum = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("limitPurchasedNum");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.limitPurchasedNum = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("startTime");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                // If the text does not match the pattern, parse throws ParseException, the stack
                // trace is printed and startTime stays null, and the remaining fields are still
                // read.
                try {
                    SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    object.startTime = format.parse(fieldNode.getAsString());
                }catch(ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        {
            JsonElement fieldNode = node.get("endTime");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                try {
                    SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    object.endTime = format.parse(fieldNode.getAsString());
                }catch(ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        {
            JsonElement fieldNode = node.get("startCountdown");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.startCountdown = fieldNode.getAsLong();
            }
        }

        {
            JsonElement fieldNode = node.get("endCountdown");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.endCountdown = fieldNode.getAsLong();
            }
        }

        {
            JsonElement fieldNode = node.get("skuIds");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                JsonArray array = fieldNode.getAsJsonArray();
                int size = array.size();
                // The array is sized exactly to the JSON array and filled index by index, so [5,9]
                // gives skuIds[0]=5 and skuIds[1]=9.
                object.skuIds = new int[size];
                for (int index = 0; index < size; ++index) {
                    // getAsInt takes a number or a numeric string; a fractional number goes
                    // through Number.intValue and is truncated, so 2.7 becomes 2.
                    int objectT = array.get(index).getAsInt();
                    object.skuIds[index] = objectT;
                }
            }
        }

        {
            JsonElement fieldNode = node.get("timeTagForGetPrice");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                try {
                    SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    object.timeTagForGetPrice = format.parse(fieldNode.getAsString());
                }catch(ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        {
            JsonElement fieldNode = node.get("groupCustomerType");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.groupCustomerType = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("totalLimitPurchaseNum");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.totalLimitPurchaseNum = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("amActivityId");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.amActivityId = fieldNode.getAsInt();
            }
        }

        // Any key absent from the JSON leaves the ints and longs at 0 and the Dates, the array and
        // the string at null.
        return object;
    }
}
