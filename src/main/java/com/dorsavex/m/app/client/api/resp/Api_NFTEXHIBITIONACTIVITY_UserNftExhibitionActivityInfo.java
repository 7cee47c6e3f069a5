/*
 * Holds one user's exhibition-activity figures, three links and a list of series items, and
 * converts them to and from Gson JSON trees. The string deserialize parses text and passes the
 * root object to the JsonObject deserialize, which reads keys in the same order serialize writes
 * them. List entries go through Api_NFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem's own serialize
 * and deserialize. Numeric fields default to 0 when their key is missing or null and are always
 * written back, while null strings and a null list are left out of the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 用户NFT展出活动信息
 */
public class Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo implements JsonSerializable {
    public String userHeadImage;/*用户头像；类型：STRING*/
    public long userCollectorsCoinCurrentAmount;/*用户当前收藏家币数量；类型：INT64*/
    public long prizeTotalAmount;/*奖励总数；类型：INT64*/
    public long userEnergy;/*用户展出能量；类型：INT64*/
    public long totalEnergy;/*展出能量总数；类型：INT64*/
    public int currentRanking;/*当前用户的名次；类型：INTEGER*/
    public List<Api_NFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem> exhibitedNftSeriesInfoList;/*展出NFT系列列表；类型：LIST*/
    public String introductionUrl;/*介绍页链接；类型：STRING*/
    public String rankingListUrl;/*排名页链接；类型：STRING*/
    public String collectorsCoinDetailUrl;/*收藏家币明细链接；类型：STRING*/

    /**
     * Null or empty text gives null; malformed text or a non-object root makes Gson throw instead
     * of returning null.
     */
    public static Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null string omits its key, and deserialize reads a missing key back as null, so string
        // fields survive a round trip unchanged.
        if(this.userHeadImage!=null) jsonObject.addProperty("userHeadImage", this.userHeadImage);
        // The long and int counters have no null state, so they are always written; a value whose
        // key was missing goes out as 0.
        jsonObject.addProperty("userCollectorsCoinCurrentAmount", this.userCollectorsCoinCurrentAmount);
        jsonObject.addProperty("prizeTotalAmount", this.prizeTotalAmount);
        jsonObject.addProperty("userEnergy", this.userEnergy);
        jsonObject.addProperty("totalEnergy", this.totalEnergy);
        jsonObject.addProperty("currentRanking", this.currentRanking);
        // A null list omits the key entirely, while an empty list writes [] and deserializes back
        // to an empty ArrayList rather than null.
        if (this.exhibitedNftSeriesInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem item : this.exhibitedNftSeriesInfoList) {
                // Null entries are dropped, so a three-item list with one null serializes as a
                // two-element array and later items shift to lower indices.
                if(item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonObject.add("exhibitedNftSeriesInfoList",jsonArray);
        }
        if(this.introductionUrl!=null) jsonObject.addProperty("introductionUrl", this.introductionUrl);
        if(this.rankingListUrl!=null) jsonObject.addProperty("rankingListUrl", this.rankingListUrl);
        if(this.collectorsCoinDetailUrl!=null) jsonObject.addProperty("collectorsCoinDetailUrl", this.collectorsCoinDetailUrl);
        return jsonObject;
    }

    public static Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo deserialize(JsonObject jsonObjectToDeserialize) {
        // An empty object returns null instead of an instance holding defaults, so a caller
        // passing {} gets no object at all.
        if(jsonObjectToDeserialize == null || jsonObjectToDeserialize.isJsonNull() || jsonObjectToDeserialize.size() == 0) return null;
        Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo target = new Api_NFTEXHIBITIONACTIVITY_UserNftExhibitionActivityInfo();
            JsonElement element_userHeadImage = jsonObjectToDeserialize.get("userHeadImage");
            if(element_userHeadImage != null && !element_userHeadImage.isJsonNull()) {
                target.userHeadImage = element_userHeadImage.getAsString();
            }
            JsonElement element_userCollectorsCoinCurrentAmount = jsonObjectToDeserialize.get("userCollectorsCoinCurrentAmount");
            if(element_userCollectorsCoinCurrentAmount != null && !element_userCollectorsCoinCurrentAmount.isJsonNull()) {
                // getAsLong throws on a non-numeric string or a nested object, which aborts the
                // whole deserialize.
                target.userCollectorsCoinCurrentAmount = element_userCollectorsCoinCurrentAmount.getAsLong();
            }
            JsonElement element_prizeTotalAmount = jsonObjectToDeserialize.get("prizeTotalAmount");
            if(element_prizeTotalAmount != null && !element_prizeTotalAmount.isJsonNull()) {
                target.prizeTotalAmount = element_prizeTotalAmount.getAsLong();
            }
            JsonElement element_userEnergy = jsonObjectToDeserialize.get("userEnergy");
            if(element_userEnergy != null && !element_userEnergy.isJsonNull()) {
                target.userEnergy = element_userEnergy.getAsLong();
            }
            JsonElement element_totalEnergy = jsonObjectToDeserialize.get("totalEnergy");
            if(element_totalEnergy != null && !element_totalEnergy.isJsonNull()) {
                target.totalEnergy = element_totalEnergy.getAsLong();
            }
            JsonElement element_currentRanking = jsonObjectToDeserialize.get("currentRanking");
            if(element_currentRanking != null && !element_currentRanking.isJsonNull()) {
                target.currentRanking = element_currentRanking.getAsInt();
            }
            JsonElement jsonArrayElement_exhibitedNftSeriesInfoList = jsonObjectToDeserialize.get("exhibitedNftSeriesInfoList");
            if(jsonArrayElement_exhibitedNftSeriesInfoList != null && !jsonArrayElement_exhibitedNftSeriesInfoList.isJsonNull()) {
                // getAsJsonArray throws if the key holds a non-array value such as an object or a
                // string.
                JsonArray jsonArray = jsonArrayElement_exhibitedNftSeriesInfoList.getAsJsonArray();
                int size = jsonArray.size();
                // The list is sized from the JSON array, but it ends shorter than size when null
                // entries are skipped.
                target.exhibitedNftSeriesInfoList = new ArrayList<>(size);
                for(int i=0;i<size;i++){
                    JsonObject temp;
                    // A JSON null entry is skipped; any other non-object entry, such as a number,
                    // makes getAsJsonObject throw.
                    if(jsonArray.get(i).isJsonNull()) {
                        temp = null;
                    } else {
                        temp = jsonArray.get(i).getAsJsonObject();
                    }
                    if(temp == null || temp.isJsonNull()) continue;
                    // Whatever the item deserialize returns is appended without a check, in the
                    // order of the non-null JSON entries.
                    target.exhibitedNftSeriesInfoList.add(Api_NFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem.deserialize(temp));
                }
            }
            JsonElement element_introductionUrl = jsonObjectToDeserialize.get("introductionUrl");
            if(element_introductionUrl != null && !element_introductionUrl.isJsonNull()) {
                // getAsString also accepts a JSON number or boolean and converts it to text, so
                // "introductionUrl":1 reads as "1".
                target.introductionUrl = element_introductionUrl.getAsString();
            }
            JsonElement element_rankingListUrl = jsonObjectToDeserialize.get("rankingListUrl");
            if(element_rankingListUrl != null && !element_rankingListUrl.isJsonNull()) {
                target.rankingListUrl = element_rankingListUrl.getAsString();
            }
            JsonElement element_collectorsCoinDetailUrl = jsonObjectToDeserialize.get("collectorsCoinDetailUrl");
            if(element_collectorsCoinDetailUrl != null && !element_collectorsCoinDetailUrl.isJsonNull()) {
                target.collectorsCoinDetailUrl = element_collectorsCoinDetailUrl.getAsString();
            }
        return target;
    }

}
