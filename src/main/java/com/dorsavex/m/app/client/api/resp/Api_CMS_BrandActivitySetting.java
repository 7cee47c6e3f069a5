/*
 * Carries two optional string settings and maps them to and from a Gson JsonObject, with
 * deserialize(String) parsing text and delegating to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_BrandActivitySetting implements com.dorsavex.mobile.app.client.util.JsonSerializable {
        public java.lang.String showType; 

    public java.lang.String activityCornerMark; 


    public static Api_CMS_BrandActivitySetting deserialize(java.lang.String str){
        if(str == null || str.length() == 0){return null;}
        return deserialize(new com.google.gson.JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize(){
        // Only non-null fields are written, so an instance with both fields null serializes to {},
        // and passing that back to deserialize yields null rather than an empty instance.
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        if(this.showType != null){json.addProperty("showType", this.showType);}
        if(this.activityCornerMark != null){json.addProperty("activityCornerMark", this.activityCornerMark);}
        return json;
    }

    public static Api_CMS_BrandActivitySetting deserialize(com.google.gson.JsonObject json){
        // A missing or JSON-null key leaves its field null.
        if(json == null || json.isJsonNull() || json.size() == 0){return null;}
        Api_CMS_BrandActivitySetting instance = new Api_CMS_BrandActivitySetting();
        com.google.gson.JsonElement jsonE;
        jsonE = json.get("showType");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.showType = jsonE.getAsString();
        }
        jsonE = json.get("activityCornerMark");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.activityCornerMark = jsonE.getAsString();
        }
        return instance;
    }
}
