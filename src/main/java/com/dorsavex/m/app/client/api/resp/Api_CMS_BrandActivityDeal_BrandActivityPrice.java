/*
 * Holds four price fields of a response and converts them to and from a Gson JsonObject.
 * deserialize(String) parses text and hands the object to deserialize(JsonObject), which copies
 * each key that is present and not JSON null into its field. serialize writes the same keys back
 * out.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_BrandActivityDeal_BrandActivityPrice implements com.dorsavex.mobile.app.client.util.JsonSerializable {
        public long expectPriceFen; 

    public long returnPrice; 

    public long dailyPrice; 

    public java.lang.String vipDiscountPrice; 


    /**
     * Returns null for null or empty text. Otherwise the text must parse to a JSON object, because
     * getAsJsonObject throws for a top-level array or primitive.
     */
    public static Api_CMS_BrandActivityDeal_BrandActivityPrice deserialize(java.lang.String str){
        if(str == null || str.length() == 0){return null;}
        return deserialize(new com.google.gson.JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize(){
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // The three long fields are written even when zero, so a serialized instance is never an
        // empty object and always deserializes back to an instance.
        json.addProperty("expectPriceFen", this.expectPriceFen);
        json.addProperty("returnPrice", this.returnPrice);
        json.addProperty("dailyPrice", this.dailyPrice);
        if(this.vipDiscountPrice != null){json.addProperty("vipDiscountPrice", this.vipDiscountPrice);}
        return json;
    }

    public static Api_CMS_BrandActivityDeal_BrandActivityPrice deserialize(com.google.gson.JsonObject json){
        if(json == null || json.isJsonNull() || json.size() == 0){return null;}
        Api_CMS_BrandActivityDeal_BrandActivityPrice instance = new Api_CMS_BrandActivityDeal_BrandActivityPrice();
        com.google.gson.JsonElement jsonE;
        jsonE = json.get("expectPriceFen");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.expectPriceFen = jsonE.getAsLong();
        }
        jsonE = json.get("returnPrice");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.returnPrice = jsonE.getAsLong();
        }
        jsonE = json.get("dailyPrice");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.dailyPrice = jsonE.getAsLong();
        }
        jsonE = json.get("vipDiscountPrice");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.vipDiscountPrice = jsonE.getAsString();
        }
        return instance;
    }
}
