/*
 * Holds an int id and six optional strings and converts them to and from a Gson JsonObject.
 * Api_CMS_BrandNewDeal uses it for its nested briefBrand field. deserialize(String) parses text
 * and hands the object to deserialize(JsonObject), which copies each key that is present and not
 * JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_BrandNewDeal_BriefBrand implements com.dorsavex.mobile.app.client.util.JsonSerializable {
        public int id; 

    public java.lang.String name; 

    public java.lang.String h5link; 

    public java.lang.String brandImageUrl; 

    public java.lang.String scheme; 

    public java.lang.String bannerImageUrl; 

    public java.lang.String tag; 

        public java.lang.String _vid;

    public static Api_CMS_BrandNewDeal_BriefBrand deserialize(java.lang.String str){
        if(str == null || str.length() == 0){return null;}
        return deserialize(new com.google.gson.JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize(){
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // id is always written, so even an instance with only default values serializes to
        // {"id":0} and deserializes back to an instance instead of null.
        json.addProperty("id", this.id);
        if(this.name != null){json.addProperty("name", this.name);}
        if(this.h5link != null){json.addProperty("h5link", this.h5link);}
        if(this.brandImageUrl != null){json.addProperty("brandImageUrl", this.brandImageUrl);}
        if(this.scheme != null){json.addProperty("scheme", this.scheme);}
        if(this.bannerImageUrl != null){json.addProperty("bannerImageUrl", this.bannerImageUrl);}
        if(this.tag != null){json.addProperty("tag", this.tag);}
        if(this._vid != null){json.addProperty("_vid", this._vid);}
        return json;
    }

    public static Api_CMS_BrandNewDeal_BriefBrand deserialize(com.google.gson.JsonObject json){
        // Null, JSON null or an empty object gives null, so Api_CMS_BrandNewDeal gets a null
        // briefBrand when that key holds {}.
        if(json == null || json.isJsonNull() || json.size() == 0){return null;}
        Api_CMS_BrandNewDeal_BriefBrand instance = new Api_CMS_BrandNewDeal_BriefBrand();
        com.google.gson.JsonElement jsonE;
        jsonE = json.get("id");
        if(jsonE != null && !jsonE.isJsonNull()){
        // Gson's getAsInt also accepts a numeric string, so "7" and 7 both give 7. A fractional
        // value such as 7.9 is truncated to 7, and a non-numeric string throws
        // NumberFormatException.
        instance.id = jsonE.getAsInt();
        }
        jsonE = json.get("name");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.name = jsonE.getAsString();
        }
        jsonE = json.get("h5link");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.h5link = jsonE.getAsString();
        }
        jsonE = json.get("brandImageUrl");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.brandImageUrl = jsonE.getAsString();
        }
        jsonE = json.get("scheme");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.scheme = jsonE.getAsString();
        }
        jsonE = json.get("bannerImageUrl");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.bannerImageUrl = jsonE.getAsString();
        }
        jsonE = json.get("tag");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.tag = jsonE.getAsString();
        }
        jsonE = json.get("_vid");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance._vid = jsonE.getAsString();
        }
        return instance;
    }
}
