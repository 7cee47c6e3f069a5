/*
 * Holds a distributor summary with its channel list and creation time, and converts it to and from
 * a Gson JsonObject. serialize() writes the numeric fields unconditionally, skips null strings, a
 * null list and null entries inside it, and formats createTime as text. deserialize(JsonObject)
 * reads the same keys back, using SdpChannelInfo.deserialize for each channel and parsing
 * createTime with the same pattern. The pattern string appears in both methods and must match, or
 * times written by one side will not parse on the other. deserialize(String) parses text and hands
 * the result to the JsonObject form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 分销商
 */
public class Api_SDPBOSSSERVICE_SdpDistributorInfo implements JsonSerializable {
    public int id;

    public String distributorName;

    public String distributorType;

    public double profitPercent;

    public String distributorStatus;

    public int channelNum;

    /**
     * Channels for this distributor. Null entries are not written, so they do not survive a round
     * trip.
     */
    public List<Api_SDPBOSSSERVICE_SdpChannelInfo> channelInfos;

    public String operatorName;

    public int operatorId;

    public String bdName;

    public int bdId;

    /**
     * Kept only to the second: the text form has no milliseconds and no zone. Milliseconds are
     * therefore lost on a round trip, and the text is read in the JVM's default time zone.
     */
    public Date createTime;

    public int version;

    /**
     * Null or empty input yields null. Gson throws for malformed text or for a root that is not an
     * object.
     */
    public static Api_SDPBOSSSERVICE_SdpDistributorInfo deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize((new JsonParser()).parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);

        if (this.distributorName != null) {
            jsonObject.addProperty("distributorName", distributorName);
        }
        if (this.distributorType != null) {
            jsonObject.addProperty("distributorType", distributorType);
        }
        // profitPercent and the int fields are always written, so unset values appear as 0.
        jsonObject.addProperty("profitPercent", profitPercent);

        if (this.distributorStatus != null) {
            jsonObject.addProperty("distributorStatus", distributorStatus);
        }
        jsonObject.addProperty("channelNum", channelNum);

        if (this.channelInfos != null) {
            JsonArray channelInfosList = new JsonArray();
            for (Api_SDPBOSSSERVICE_SdpChannelInfo item : this.channelInfos) {
                if (item != null) {
                    JsonObject jsonchannelInfosItem = null;
                    jsonchannelInfosItem = item.serialize();
                    channelInfosList.add(jsonchannelInfosItem);
                }
            }

            jsonObject.add("channelInfos", channelInfosList);
        }

        if (this.operatorName != null) {
            jsonObject.addProperty("operatorName", operatorName);
        }
        jsonObject.addProperty("operatorId", operatorId);

        if (this.bdName != null) {
            jsonObject.addProperty("bdName", bdName);
        }
        jsonObject.addProperty("bdId", bdId);

        if (this.createTime != null) {
            // A new formatter is built on each call because SimpleDateFormat keeps mutable state
            // and is not meant to be shared between threads. Locale.ENGLISH keeps the output
            // independent of the device locale. The result uses a 24-hour clock in the JVM's
            // default time zone.
            SimpleDateFormat createTimedateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH);
            jsonObject.addProperty("createTime", createTimedateFormat.format(this.createTime));
        }
        jsonObject.addProperty("version", version);

        return jsonObject;
    }

    /**
     * Returns null for a null argument. Any other object produces an instance built from the keys
     * present, with absent keys left at 0 or null.
     */
    public static Api_SDPBOSSSERVICE_SdpDistributorInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SDPBOSSSERVICE_SdpDistributorInfo instance = new Api_SDPBOSSSERVICE_SdpDistributorInfo();

        JsonElement jsonid = jsonObject.get("id");
        if (jsonid != null && !jsonid.isJsonNull()) {
            instance.id = jsonid.getAsInt();
        }
        JsonElement jsondistributorName = jsonObject.get("distributorName");
        if (jsondistributorName != null && !jsondistributorName.isJsonNull()) {
            instance.distributorName = jsondistributorName.getAsString();
        }
        JsonElement jsondistributorType = jsonObject.get("distributorType");
        if (jsondistributorType != null && !jsondistributorType.isJsonNull()) {
            instance.distributorType = jsondistributorType.getAsString();
        }
        JsonElement jsonprofitPercent = jsonObject.get("profitPercent");
        if (jsonprofitPercent != null && !jsonprofitPercent.isJsonNull()) {
            instance.profitPercent = jsonprofitPercent.getAsDouble();
        }
        JsonElement jsondistributorStatus = jsonObject.get("distributorStatus");
        if (jsondistributorStatus != null && !jsondistributorStatus.isJsonNull()) {
            instance.distributorStatus = jsondistributorStatus.getAsString();
        }
        JsonElement jsonchannelNum = jsonObject.get("channelNum");
        if (jsonchannelNum != null && !jsonchannelNum.isJsonNull()) {
            instance.channelNum = jsonchannelNum.getAsInt();
        }
        JsonElement jsonchannelInfos = jsonObject.get("channelInfos");
        if (jsonchannelInfos != null && !jsonchannelInfos.isJsonNull()) {
            JsonArray channelInfosEle = jsonchannelInfos.getAsJsonArray();
            int channelInfosSize = channelInfosEle.size();
            instance.channelInfos = new ArrayList<Api_SDPBOSSSERVICE_SdpChannelInfo>(
                    channelInfosSize);
            for (int channelInfosIndex = 0; channelInfosIndex < channelInfosSize; ++channelInfosIndex) {
                Api_SDPBOSSSERVICE_SdpChannelInfo channelInfosVal = null;
                {
                    // Each channel element must be a JSON object. getAsJsonObject throws for
                    // anything else, including JSON null.
                    JsonObject channelInfosEleItem = channelInfosEle.get(channelInfosIndex)
                            .getAsJsonObject();
                    if (channelInfosEleItem != null && !channelInfosEleItem.isJsonNull()) {
                        channelInfosVal = Api_SDPBOSSSERVICE_SdpChannelInfo
                                .deserialize(channelInfosEleItem);
                    }
                }

                instance.channelInfos.add(channelInfosVal);
            }

        }
        JsonElement jsonoperatorName = jsonObject.get("operatorName");
        if (jsonoperatorName != null && !jsonoperatorName.isJsonNull()) {
            instance.operatorName = jsonoperatorName.getAsString();
        }
        JsonElement jsonoperatorId = jsonObject.get("operatorId");
        if (jsonoperatorId != null && !jsonoperatorId.isJsonNull()) {
            instance.operatorId = jsonoperatorId.getAsInt();
        }
        JsonElement jsonbdName = jsonObject.get("bdName");
        if (jsonbdName != null && !jsonbdName.isJsonNull()) {
            instance.bdName = jsonbdName.getAsString();
        }
        JsonElement jsonbdId = jsonObject.get("bdId");
        if (jsonbdId != null && !jsonbdId.isJsonNull()) {
            instance.bdId = jsonbdId.getAsInt();
        }
        JsonElement jsoncreateTime = jsonObject.get("createTime");
        if (jsoncreateTime != null && !jsoncreateTime.isJsonNull()) {
            SimpleDateFormat createTimedateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH);
            // Text that does not match the pattern, such as a date without the time part, prints a
            // stack trace and leaves createTime null. The remaining keys, including version, are
            // still read.
            try {
                instance.createTime = createTimedateFormat.parse(jsoncreateTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement jsonversion = jsonObject.get("version");
        if (jsonversion != null && !jsonversion.isJsonNull()) {
            instance.version = jsonversion.getAsInt();
        }

        return instance;
    }
}
