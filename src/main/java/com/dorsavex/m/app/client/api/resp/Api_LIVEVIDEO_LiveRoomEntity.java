/*
 * Converts a live room record between its public fields and a Gson JsonObject, using keys equal to
 * the field names. serialize builds the object tree and recurses into the nested base info and
 * into each product and coupon element through their own serialize methods. The two static
 * deserialize methods reverse this: the String form parses the text and passes the root object to
 * the JsonObject form. Neither direction keeps state between calls, and both skip nulls instead of
 * writing or reading JSON nulls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIVEVIDEO_LiveRoomEntity implements JsonSerializable{

    public Api_LIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo baseInfo ;
    public String liveStreamUrlFlueHLS ;
    public String liveStreamUrlStandHLS ;
    public String liveStreamUrlHighHLS ;
    public String liveStreamUrlFlueFLV ;
    public String liveStreamUrlStandFLV ;
    public String liveStreamUrlHighFLV ;
    public String sharpness ;
    public List<Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo> spuInfoList ;
    public List<Api_LIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo> couponInfoList ;
    /**
     * This field and isDeleted are primitives with no null state, so serialize always writes them,
     * and an absent or JSON-null value leaves them at 0 or false.
     */
    public int curLiveSpuId ;
    public String imGroupId ;
    public boolean isDeleted ;

    @Override
    public JsonObject serialize(){
        JsonObject jo = new JsonObject();

        if(this.baseInfo != null){
            jo.add("baseInfo", this.baseInfo.serialize());
        }
        if(this.liveStreamUrlFlueHLS != null){
            jo.addProperty("liveStreamUrlFlueHLS", this.liveStreamUrlFlueHLS);
        }
        if(this.liveStreamUrlStandHLS != null){
            jo.addProperty("liveStreamUrlStandHLS", this.liveStreamUrlStandHLS);
        }
        if(this.liveStreamUrlHighHLS != null){
            jo.addProperty("liveStreamUrlHighHLS", this.liveStreamUrlHighHLS);
        }
        if(this.liveStreamUrlFlueFLV != null){
            jo.addProperty("liveStreamUrlFlueFLV", this.liveStreamUrlFlueFLV);
        }
        if(this.liveStreamUrlStandFLV != null){
            jo.addProperty("liveStreamUrlStandFLV", this.liveStreamUrlStandFLV);
        }
        if(this.liveStreamUrlHighFLV != null){
            jo.addProperty("liveStreamUrlHighFLV", this.liveStreamUrlHighFLV);
        }
        if(this.sharpness != null){
            jo.addProperty("sharpness", this.sharpness);
        }
        // A null list omits the key entirely, while an empty list still writes an empty array, so
        // a reader can tell the two apart.
        if(this.spuInfoList != null){
            JsonArray ja_spuInfoList = new JsonArray();
            for (Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo item : this.spuInfoList) {
                // Null elements are dropped, so a list [a, null, b] becomes a two-element array
                // and comes back one element shorter.
                if(item != null){
                    ja_spuInfoList.add(item.serialize());
                }
            }
            jo.add("spuInfoList", ja_spuInfoList);
        }
        if(this.couponInfoList != null){
            JsonArray ja_couponInfoList = new JsonArray();
            for (Api_LIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo item : this.couponInfoList) {
                if(item != null){
                    ja_couponInfoList.add(item.serialize());
                }
            }
            jo.add("couponInfoList", ja_couponInfoList);
        }
        jo.addProperty("curLiveSpuId", this.curLiveSpuId);
        if(this.imGroupId != null){
            jo.addProperty("imGroupId", this.imGroupId);
        }
        jo.addProperty("isDeleted", this.isDeleted);

        return jo;
    }

    /**
     * Null or zero-length text skips parsing and reaches the JsonObject overload as null, which
     * returns null. Malformed text, or text whose root is not an object, makes Gson throw instead.
     */
    public static Api_LIVEVIDEO_LiveRoomEntity deserialize(String json){

        JsonObject jo ;
        if (json != null && json.length() != 0){
            JsonParser jsonParser = new JsonParser();
            jo = jsonParser.parse(json).getAsJsonObject();;
        }else{
            jo = null;
        }

        return deserialize(jo);
    }

    /**
     * Returns null only for a null or member-less object, so "{}" yields null while an object with
     * at least one key, even an unrecognised one, yields an instance. Keys that are missing or set
     * to JSON null leave their field at its Java default.
     */
    public static Api_LIVEVIDEO_LiveRoomEntity deserialize(JsonObject jo){

        if(jo == null || jo.isJsonNull() || jo.size() == 0)
            return null;

        Api_LIVEVIDEO_LiveRoomEntity obj = new Api_LIVEVIDEO_LiveRoomEntity();

        JsonElement je_baseInfo = jo.get("baseInfo");
        if(je_baseInfo != null && !je_baseInfo.isJsonNull()){
            obj.baseInfo = Api_LIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo.deserialize(je_baseInfo.getAsJsonObject()) ;
        }
        JsonElement je_liveStreamUrlFlueHLS = jo.get("liveStreamUrlFlueHLS");
        if(je_liveStreamUrlFlueHLS != null && !je_liveStreamUrlFlueHLS.isJsonNull()){
            obj.liveStreamUrlFlueHLS = je_liveStreamUrlFlueHLS.getAsString() ;
        }
        JsonElement je_liveStreamUrlStandHLS = jo.get("liveStreamUrlStandHLS");
        if(je_liveStreamUrlStandHLS != null && !je_liveStreamUrlStandHLS.isJsonNull()){
            obj.liveStreamUrlStandHLS = je_liveStreamUrlStandHLS.getAsString() ;
        }
        JsonElement je_liveStreamUrlHighHLS = jo.get("liveStreamUrlHighHLS");
        if(je_liveStreamUrlHighHLS != null && !je_liveStreamUrlHighHLS.isJsonNull()){
            obj.liveStreamUrlHighHLS = je_liveStreamUrlHighHLS.getAsString() ;
        }
        JsonElement je_liveStreamUrlFlueFLV = jo.get("liveStreamUrlFlueFLV");
        if(je_liveStreamUrlFlueFLV != null && !je_liveStreamUrlFlueFLV.isJsonNull()){
            obj.liveStreamUrlFlueFLV = je_liveStreamUrlFlueFLV.getAsString() ;
        }
        JsonElement je_liveStreamUrlStandFLV = jo.get("liveStreamUrlStandFLV");
        if(je_liveStreamUrlStandFLV != null && !je_liveStreamUrlStandFLV.isJsonNull()){
            obj.liveStreamUrlStandFLV = je_liveStreamUrlStandFLV.getAsString() ;
        }
        JsonElement je_liveStreamUrlHighFLV = jo.get("liveStreamUrlHighFLV");
        if(je_liveStreamUrlHighFLV != null && !je_liveStreamUrlHighFLV.isJsonNull()){
            obj.liveStreamUrlHighFLV = je_liveStreamUrlHighFLV.getAsString() ;
        }
        JsonElement je_sharpness = jo.get("sharpness");
        if(je_sharpness != null && !je_sharpness.isJsonNull()){
            obj.sharpness = je_sharpness.getAsString() ;
        }
        JsonElement je_spuInfoList = jo.get("spuInfoList");
        if(je_spuInfoList != null && !je_spuInfoList.isJsonNull()){
            JsonArray ja = je_spuInfoList.getAsJsonArray();
            int size = ja.size();
            // The capacity is the JSON array length, but the list can end up shorter because null
            // entries are skipped below.
            obj.spuInfoList = new ArrayList<Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo>(size);
            for(int i = 0 ; i < size ; i++) {
                JsonObject je = null;
                // JSON null elements are skipped. Any other non-object element, such as a number,
                // makes getAsJsonObject throw IllegalStateException and aborts the whole parse.
                if(!ja.get(i).isJsonNull()){
                    je = ja.get(i).getAsJsonObject();
                }
                if(je != null && !je.isJsonNull()){
                    obj.spuInfoList.add(Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo.deserialize(je));
                }
            }
        }
        JsonElement je_couponInfoList = jo.get("couponInfoList");
        if(je_couponInfoList != null && !je_couponInfoList.isJsonNull()){
            JsonArray ja = je_couponInfoList.getAsJsonArray();
            int size = ja.size();
            // The coupon array follows the same rules as the product array above: null entries are
            // skipped, and any non-object entry throws.
            obj.couponInfoList = new ArrayList<Api_LIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo>(size);
            for(int i = 0 ; i < size ; i++) {
                JsonObject je = null;
                if(!ja.get(i).isJsonNull()){
                    je = ja.get(i).getAsJsonObject();
                }
                if(je != null && !je.isJsonNull()){
                    obj.couponInfoList.add(Api_LIVEVIDEO_PushCouponLiveRoomRequest_CouponInfo.deserialize(je));
                }
            }
        }
        JsonElement je_curLiveSpuId = jo.get("curLiveSpuId");
        if(je_curLiveSpuId != null && !je_curLiveSpuId.isJsonNull()){
            // Gson's getAsInt accepts a numeric string such as "12" as well as a number, but
            // throws NumberFormatException for a non-numeric string such as "abc".
            obj.curLiveSpuId = je_curLiveSpuId.getAsInt() ;
        }
        JsonElement je_imGroupId = jo.get("imGroupId");
        if(je_imGroupId != null && !je_imGroupId.isJsonNull()){
            obj.imGroupId = je_imGroupId.getAsString() ;
        }
        JsonElement je_isDeleted = jo.get("isDeleted");
        if(je_isDeleted != null && !je_isDeleted.isJsonNull()){
            // For a non-boolean primitive, Gson's getAsBoolean parses the string form, so "true"
            // reads as true, while the number 1 becomes "1" and reads as false.
            obj.isDeleted = je_isDeleted.getAsBoolean() ;
        }

        // Only the recognised keys are copied, so any other keys in the input are ignored and will
        // be missing from a later serialize.
        return obj;
    }
}
