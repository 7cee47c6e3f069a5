/*
 * Pairs a nested Api_CMS_BrandNewDeal_BriefBrand with an int count and converts both to and from
 * Gson JSON. The nested object goes through that class's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_BrandNewDeal implements com.dorsavex.mobile.app.client.util.JsonSerializable {
        public Api_CMS_BrandNewDeal_BriefBrand briefBrand; 

    public int newSaleProductCount; 


    public static Api_CMS_BrandNewDeal deserialize(java.lang.String str){
        if(str == null || str.length() == 0){return null;}
        return deserialize(new com.google.gson.JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize(){
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        if(this.briefBrand != null){json.add("briefBrand", this.briefBrand.serialize());}
        // The count is always written, even as 0, while briefBrand is omitted when null.
        json.addProperty("newSaleProductCount", this.newSaleProductCount);
        return json;
    }

    public static Api_CMS_BrandNewDeal deserialize(com.google.gson.JsonObject json){
        if(json == null || json.isJsonNull() || json.size() == 0){return null;}
        Api_CMS_BrandNewDeal instance = new Api_CMS_BrandNewDeal();
        com.google.gson.JsonElement jsonE;
        jsonE = json.get("briefBrand");
        if(jsonE != null && !jsonE.isJsonNull()){
        // If briefBrand holds {}, the nested deserialize returns null and the field stays null. A
        // non-object value makes getAsJsonObject throw.
        instance.briefBrand = Api_CMS_BrandNewDeal_BriefBrand.deserialize(jsonE.getAsJsonObject());
        }
        jsonE = json.get("newSaleProductCount");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.newSaleProductCount = jsonE.getAsInt();
        }
        return instance;
    }
}
