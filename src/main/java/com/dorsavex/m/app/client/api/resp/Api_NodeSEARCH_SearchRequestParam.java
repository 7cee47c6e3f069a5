/*
 * Holds the parameters of a product search and converts them to and from a Gson JsonObject, with
 * each field under the JSON key of the same name. serialize always writes the int and boolean
 * fields, and writes the strings, the category id array and the nested page only when they are
 * non-null. The String deserialize parses text and passes the object to the JsonObject form, which
 * fills a new instance key by key. Keys absent from the input leave Java defaults, so a round trip
 * cannot tell a missing number from an explicit 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_SearchRequestParam implements JsonSerializable {

    public boolean sortAsc;

    /**
     * Always serialized, so 0 is written when unset and read back as 0, the same value a missing
     * key gives.
     */
    public int hasActivity;

    /**
     * maxPrice and minPrice are written on every serialize, so an unset range goes out as minPrice
     * 0 and maxPrice 0. No check ties the two together here.
     */
    public int maxPrice;

    public String provinceId;

    public Api_NodeSEARCH_PageParameter page;

    public String regionId;

    public String sortType;

    public String cityId;

    public String scene;

    public boolean retSocialProduct;

    /**
     * Each id is written as a JSON number, and a null array leaves the key out while an empty
     * array writes [].
     */
    public int[] l3CategoryIds;

    public int minPrice;

    /**
     * Written first when non-null, because Gson's JsonObject keeps keys in insertion order.
     */
    public String q;


    /**
     * topSpuId and retAuctionProduct are always written, after all the other keys.
     */
    public int topSpuId;
    public boolean retAuctionProduct;
    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        
        if (q != null) {
            jo.addProperty("q", q);
        }
        
        jo.addProperty("hasActivity", hasActivity);
        
        jo.addProperty("minPrice", minPrice);
        
        jo.addProperty("maxPrice", maxPrice);
        
        if (l3CategoryIds != null) {
            JsonArray jal3CategoryIds = new JsonArray();
            for(int ja : l3CategoryIds){
                JsonPrimitive tmp = new JsonPrimitive(ja);
                jal3CategoryIds.add(tmp);
            }
            jo.add("l3CategoryIds", jal3CategoryIds);
        }
        if (sortType != null) {
            jo.addProperty("sortType", sortType);
        }
        
        jo.addProperty("sortAsc", sortAsc);
        
        if (provinceId != null) {
            jo.addProperty("provinceId", provinceId);
        }
        if (cityId != null) {
            jo.addProperty("cityId", cityId);
        }
        if (regionId != null) {
            jo.addProperty("regionId", regionId);
        }
        if (page != null) {
            jo.add("page", page.serialize());
        }
        if (scene != null) {
            jo.addProperty("scene", scene);
        }
        jo.addProperty("retSocialProduct", retSocialProduct);
        jo.addProperty("retAuctionProduct",retAuctionProduct);
        jo.addProperty("topSpuId", topSpuId);
        return jo;
    }

    /**
     * Null or empty text returns null. Malformed text, or a top level that is not an object, makes
     * the parse or getAsJsonObject throw.
     */
    public static Api_NodeSEARCH_SearchRequestParam deserialize(String json) {
        if(json != null && json.length() != 0){
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
        else{
            return null;
        }
        
    }

    /**
     * A null or empty object returns null, so "{}" does not produce an instance.
     */
    public static Api_NodeSEARCH_SearchRequestParam deserialize(JsonObject p) {
        if(p == null || p.isJsonNull() || p.size() == 0 ){
            return null;
        }
        Api_NodeSEARCH_SearchRequestParam obj=new Api_NodeSEARCH_SearchRequestParam();
        do{
            JsonElement jeq = p.get("q");
            if(jeq != null && !jeq.isJsonNull()){
                obj.q = jeq.getAsString();
            }
            JsonElement jehasActivity = p.get("hasActivity");
            if(jehasActivity != null && !jehasActivity.isJsonNull()){
                obj.hasActivity = jehasActivity.getAsInt();
            }
            JsonElement jeminPrice = p.get("minPrice");
            if(jeminPrice != null && !jeminPrice.isJsonNull()){
                obj.minPrice = jeminPrice.getAsInt();
            }
            JsonElement jemaxPrice = p.get("maxPrice");
            if(jemaxPrice != null && !jemaxPrice.isJsonNull()){
                obj.maxPrice = jemaxPrice.getAsInt();
            }
            JsonElement jel3CategoryIds = p.get("l3CategoryIds");
            if(jel3CategoryIds != null && !jel3CategoryIds.isJsonNull()){
                JsonArray jal3CategoryIds = jel3CategoryIds.getAsJsonArray();
                int count = jal3CategoryIds.size();
                obj.l3CategoryIds =  new int[count];
                // There is no per-element null check, so a JSON null inside the array makes
                // getAsInt throw, and a non-numeric string throws NumberFormatException.
                for(int i = 0; i < count; i++){
                    obj.l3CategoryIds[i] = jal3CategoryIds.get(i).getAsInt();
                }
            }
            JsonElement jesortType = p.get("sortType");
            if(jesortType != null && !jesortType.isJsonNull()){
                obj.sortType = jesortType.getAsString();
            }
            JsonElement jesortAsc = p.get("sortAsc");
            if(jesortAsc != null && !jesortAsc.isJsonNull()){
                obj.sortAsc = jesortAsc.getAsBoolean();
            }
            JsonElement jeprovinceId = p.get("provinceId");
            if(jeprovinceId != null && !jeprovinceId.isJsonNull()){
                obj.provinceId = jeprovinceId.getAsString();
            }
            JsonElement jecityId = p.get("cityId");
            if(jecityId != null && !jecityId.isJsonNull()){
                obj.cityId = jecityId.getAsString();
            }
            JsonElement jeregionId = p.get("regionId");
            if(jeregionId != null && !jeregionId.isJsonNull()){
                obj.regionId = jeregionId.getAsString();
            }
            JsonElement jepage = p.get("page");
            if(jepage != null && !jepage.isJsonNull()){
                // The nested page object is rebuilt by Api_NodeSEARCH_PageParameter, and a value
                // that is not an object makes getAsJsonObject throw.
                obj.page = Api_NodeSEARCH_PageParameter.deserialize(jepage.getAsJsonObject());
            }
            JsonElement jescene = p.get("scene");
            if(jescene != null && !jescene.isJsonNull()){
                obj.scene = jescene.getAsString();
            }
            JsonElement jeretSocialProduct = p.get("retSocialProduct");
            if(jeretSocialProduct != null && !jeretSocialProduct.isJsonNull()){
                // A string value reads as true only when its text is true, in any letter case.
                obj.retSocialProduct = jeretSocialProduct.getAsBoolean();
            }
            JsonElement jeretAuctionProduct = p.get("retAuctionProduct");
            if(jeretAuctionProduct != null && !jeretAuctionProduct.isJsonNull()){
                obj.retAuctionProduct = jeretAuctionProduct.getAsBoolean();
            }

            JsonElement jeTopSpuId = p.get("topSpuId");
            if(jeTopSpuId != null && !jeTopSpuId.isJsonNull()){
                obj.topSpuId =jeTopSpuId.getAsInt();
            }
            // Returned even when only some keys were present, with the rest left at their
            // defaults.
            return obj;
        }while(false);
    }
}
