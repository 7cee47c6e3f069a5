/*
 * Models a live room as base room info, six stream address strings (three HLS, three FLV), a
 * sharpness label, product and coupon lists, a current product id, a group id and a deletion flag,
 * and converts it to and from a Gson JsonObject. serialize builds the object by calling serialize
 * on each nested value. Of the two static deserialize methods, the String form parses the text and
 * passes the root object to the JsonObject form, which rebuilds the instance. Nested objects and
 * list entries go to their own classes' deserialize methods, so those classes decide the shape of
 * each entry.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeLIVEVIDEO_LiveRoomEntity implements JsonSerializable {
    public Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo baseInfo;
    public String liveStreamUrlFlueHLS;
    public String liveStreamUrlStandHLS;
    public String liveStreamUrlHighHLS;
    public String liveStreamUrlFlueFLV;
    public String liveStreamUrlStandFLV;
    public String liveStreamUrlHighFLV;
    public String sharpness;
    public List<Api_NodeLIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo> spuInfoList;
    public Api_NodeSOCIAL_LiveVideoProduct spuInfo;
    public List<Api_NodeLIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo> couponInfoList;
    public int curLiveSpuId;
    public String imGroupId;
    public boolean isDeleted;

    public static Api_NodeLIVEVIDEO_LiveRoomEntity deserialize(String data) {
        // Null or empty text returns null before parsing; a root that is not an object makes
        // getAsJsonObject throw.
        if (data == null || data.length() == 0) {
            return null;
        }
        JsonElement jsonTree = new JsonParser().parse(data);
        JsonObject jsonObject = jsonTree.getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        // Each reference field is written only when non-null, so null values disappear from the
        // output instead of becoming JSON null.
        if (baseInfo != null) {
            jsonObject.add("baseInfo", baseInfo.serialize());
        }

        if (liveStreamUrlFlueHLS != null) {
            jsonObject.addProperty("liveStreamUrlFlueHLS", liveStreamUrlFlueHLS);
        }

        if (liveStreamUrlStandHLS != null) {
            jsonObject.addProperty("liveStreamUrlStandHLS", liveStreamUrlStandHLS);
        }

        if (liveStreamUrlHighHLS != null) {
            jsonObject.addProperty("liveStreamUrlHighHLS", liveStreamUrlHighHLS);
        }

        if (liveStreamUrlFlueFLV != null) {
            jsonObject.addProperty("liveStreamUrlFlueFLV", liveStreamUrlFlueFLV);
        }

        if (liveStreamUrlStandFLV != null) {
            jsonObject.addProperty("liveStreamUrlStandFLV", liveStreamUrlStandFLV);
        }

        if (liveStreamUrlHighFLV != null) {
            jsonObject.addProperty("liveStreamUrlHighFLV", liveStreamUrlHighFLV);
        }

        if (sharpness != null) {
            jsonObject.addProperty("sharpness", sharpness);
        }

        // A null list omits the key, while an empty list writes []; null entries inside the list
        // are skipped, so [a, null, b] serializes as a two-element array.
        if (spuInfoList != null) {
            JsonArray spuInfoListJSONLocal = new JsonArray();

            for (Api_NodeLIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo instace : spuInfoList) {
                if (instace != null) {
                    spuInfoListJSONLocal.add(instace.serialize());
                }
            }

            jsonObject.add("spuInfoList", spuInfoListJSONLocal);
        }

        if (spuInfo != null) {
            jsonObject.add("spuInfo", spuInfo.serialize());
        }

        if (couponInfoList != null) {
            JsonArray couponInfoListJSONLocal = new JsonArray();

            for (Api_NodeLIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo instace : couponInfoList) {
                if (instace != null) {
                    couponInfoListJSONLocal.add(instace.serialize());
                }
            }

            jsonObject.add("couponInfoList", couponInfoListJSONLocal);
        }

        // Primitive fields are always written, so even a fresh instance produces curLiveSpuId 0
        // and isDeleted false, and the output is never an empty object.
        jsonObject.addProperty("curLiveSpuId", Integer.valueOf(curLiveSpuId));

        if (imGroupId != null) {
            jsonObject.addProperty("imGroupId", imGroupId);
        }

        jsonObject.addProperty("isDeleted", Boolean.valueOf(isDeleted));

        return jsonObject;
    }

    public static Api_NodeLIVEVIDEO_LiveRoomEntity deserialize(JsonObject jsonObject) {
        // Null, JSON null and {} all return null; because serialize always emits the two primitive
        // keys, its own output never reaches this empty case.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeLIVEVIDEO_LiveRoomEntity object = new Api_NodeLIVEVIDEO_LiveRoomEntity();

        JsonElement baseInfoJSON = jsonObject.get("baseInfo");
        if (baseInfoJSON != null && !baseInfoJSON.isJsonNull()) {
            // getAsJsonObject throws if baseInfo holds a primitive or an array; the nested
            // deserialize result is stored as is.
            object.baseInfo = Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo.deserialize(baseInfoJSON.getAsJsonObject());
        }

        JsonElement liveStreamUrlFlueHLSJSON = jsonObject.get("liveStreamUrlFlueHLS");
        if (liveStreamUrlFlueHLSJSON != null && !liveStreamUrlFlueHLSJSON.isJsonNull()) {
            object.liveStreamUrlFlueHLS = liveStreamUrlFlueHLSJSON.getAsString();
        }

        JsonElement liveStreamUrlStandHLSJSON = jsonObject.get("liveStreamUrlStandHLS");
        if (liveStreamUrlStandHLSJSON != null && !liveStreamUrlStandHLSJSON.isJsonNull()) {
            object.liveStreamUrlStandHLS = liveStreamUrlStandHLSJSON.getAsString();
        }

        JsonElement liveStreamUrlHighHLSJSON = jsonObject.get("liveStreamUrlHighHLS");
        if (liveStreamUrlHighHLSJSON != null && !liveStreamUrlHighHLSJSON.isJsonNull()) {
            object.liveStreamUrlHighHLS = liveStreamUrlHighHLSJSON.getAsString();
        }

        JsonElement liveStreamUrlFlueFLVJSON = jsonObject.get("liveStreamUrlFlueFLV");
        if (liveStreamUrlFlueFLVJSON != null && !liveStreamUrlFlueFLVJSON.isJsonNull()) {
            object.liveStreamUrlFlueFLV = liveStreamUrlFlueFLVJSON.getAsString();
        }

        JsonElement liveStreamUrlStandFLVJSON = jsonObject.get("liveStreamUrlStandFLV");
        if (liveStreamUrlStandFLVJSON != null && !liveStreamUrlStandFLVJSON.isJsonNull()) {
            object.liveStreamUrlStandFLV = liveStreamUrlStandFLVJSON.getAsString();
        }

        JsonElement liveStreamUrlHighFLVJSON = jsonObject.get("liveStreamUrlHighFLV");
        if (liveStreamUrlHighFLVJSON != null && !liveStreamUrlHighFLVJSON.isJsonNull()) {
            object.liveStreamUrlHighFLV = liveStreamUrlHighFLVJSON.getAsString();
        }

        JsonElement sharpnessJSON = jsonObject.get("sharpness");
        if (sharpnessJSON != null && !sharpnessJSON.isJsonNull()) {
            object.sharpness = sharpnessJSON.getAsString();
        }

        JsonElement spuInfoListJSON = jsonObject.get("spuInfoList");
        if (spuInfoListJSON != null && !spuInfoListJSON.isJsonNull()) {
            // A spuInfoList that is present but not an array makes getAsJsonArray throw.
            JsonArray spuInfoListJSONArray = spuInfoListJSON.getAsJsonArray();
            int spuInfoListJSONLength = spuInfoListJSONArray.size();

            // The list is sized to the JSON array length, but JSON null entries are dropped, so
            // [x, null, y] leaves a list of two and the indices no longer match the source array.
            object.spuInfoList = new ArrayList<>(spuInfoListJSONLength);

            for (int i = 0; i < spuInfoListJSONLength; i++) {
                JsonObject listObject;
                if (spuInfoListJSONArray.get(i).isJsonNull()) {
                    listObject = null;
                } else {
                    // A non-null entry that is not an object, such as a number, throws here.
                    listObject = spuInfoListJSONArray.get(i).getAsJsonObject();
                }

                if (listObject != null && !listObject.isJsonNull()) {
                    // Each object entry is converted by the SpuInfo class's deserialize, and the
                    // result is appended in array order.
                    object.spuInfoList.add(Api_NodeLIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo.deserialize(listObject));
                }
            }
        }

        JsonElement spuInfoJSON = jsonObject.get("spuInfo");
        if (spuInfoJSON != null && !spuInfoJSON.isJsonNull()) {
            object.spuInfo = Api_NodeSOCIAL_LiveVideoProduct.deserialize(spuInfoJSON.getAsJsonObject());
        }

        // Coupons follow the same rules as spuInfoList: a missing or JSON null key leaves the
        // field null, JSON null entries are dropped and non-object entries throw.
        JsonElement couponInfoListJSON = jsonObject.get("couponInfoList");
        if (couponInfoListJSON != null && !couponInfoListJSON.isJsonNull()) {
            JsonArray couponInfoListJSONArray = couponInfoListJSON.getAsJsonArray();
            int couponInfoListJSONLength = couponInfoListJSONArray.size();

            object.couponInfoList = new ArrayList<>(couponInfoListJSONLength);

            for (int i = 0; i < couponInfoListJSONLength; i++) {
                JsonObject listObject;
                if (couponInfoListJSONArray.get(i).isJsonNull()) {
                    listObject = null;
                } else {
                    listObject = couponInfoListJSONArray.get(i).getAsJsonObject();
                }

                if (listObject != null && !listObject.isJsonNull()) {
                    object.couponInfoList.add(Api_NodeLIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo.deserialize(listObject));
                }
            }
        }

        JsonElement curLiveSpuIdJSON = jsonObject.get("curLiveSpuId");
        if (curLiveSpuIdJSON != null && !curLiveSpuIdJSON.isJsonNull()) {
            // A missing or JSON null value leaves curLiveSpuId at 0, which cannot be told apart
            // from an explicit 0.
            object.curLiveSpuId = curLiveSpuIdJSON.getAsInt();
        }

        JsonElement imGroupIdJSON = jsonObject.get("imGroupId");
        if (imGroupIdJSON != null && !imGroupIdJSON.isJsonNull()) {
            object.imGroupId = imGroupIdJSON.getAsString();
        }

        JsonElement isDeletedJSON = jsonObject.get("isDeleted");
        if (isDeletedJSON != null && !isDeletedJSON.isJsonNull()) {
            // getAsBoolean on a string primitive parses its text, so only "true" in any letter
            // case yields true, and a missing key leaves false.
            object.isDeleted = isDeletedJSON.getAsBoolean();
        }

        return object;
    }
}
