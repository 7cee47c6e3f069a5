/*
 * Holds one card's three optional strings and converts them to and from a Gson JsonObject.
 * Api_CMS_CardEntrance reads and writes its cardList through these methods.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_CardEntrance_CardEntity implements com.dorsavex.mobile.app.client.util.JsonSerializable {
        public java.lang.String h5link; 

    public java.lang.String imgUrl; 

        public java.lang.String _vid;

    public static Api_CMS_CardEntrance_CardEntity deserialize(java.lang.String str){
        if(str == null || str.length() == 0){return null;}
        return deserialize(new com.google.gson.JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize(){
        // Null fields are omitted, so a card with every field null serializes to {}.
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        if(this.h5link != null){json.addProperty("h5link", this.h5link);}
        if(this.imgUrl != null){json.addProperty("imgUrl", this.imgUrl);}
        if(this._vid != null){json.addProperty("_vid", this._vid);}
        return json;
    }

    public static Api_CMS_CardEntrance_CardEntity deserialize(com.google.gson.JsonObject json){
        // That {} comes back as null here, which is how Api_CMS_CardEntrance can end up with null
        // entries in cardList.
        if(json == null || json.isJsonNull() || json.size() == 0){return null;}
        Api_CMS_CardEntrance_CardEntity instance = new Api_CMS_CardEntrance_CardEntity();
        com.google.gson.JsonElement jsonE;
        jsonE = json.get("h5link");
        if(jsonE != null && !jsonE.isJsonNull()){
        // getAsString on a number returns its text, so 5 becomes "5". A nested object throws.
        instance.h5link = jsonE.getAsString();
        }
        jsonE = json.get("imgUrl");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.imgUrl = jsonE.getAsString();
        }
        jsonE = json.get("_vid");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance._vid = jsonE.getAsString();
        }
        return instance;
    }
}
