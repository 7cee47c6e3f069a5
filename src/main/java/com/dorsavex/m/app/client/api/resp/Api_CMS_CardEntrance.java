/*
 * Holds a title, a link, _vid and a list of Api_CMS_CardEntrance_CardEntity, and converts the
 * whole tree to and from Gson JSON. serialize calls serialize on each card, and
 * deserialize(JsonObject) calls Api_CMS_CardEntrance_CardEntity.deserialize on each array element.
 * The element class therefore decides how each card is written and read.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_CardEntrance implements com.dorsavex.mobile.app.client.util.JsonSerializable {
        public java.lang.String title; 

    public java.lang.String h5link; 

        public java.lang.String _vid;

    public java.util.List<Api_CMS_CardEntrance_CardEntity> cardList;


    public static Api_CMS_CardEntrance deserialize(java.lang.String str){
        if(str == null || str.length() == 0){return null;}
        return deserialize(new com.google.gson.JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize(){
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        if(this.title != null){json.addProperty("title", this.title);}
        if(this.h5link != null){json.addProperty("h5link", this.h5link);}
        if(this._vid != null){json.addProperty("_vid", this._vid);}

        // cardList is added after the scalar keys, and Gson's JsonObject keeps insertion order, so
        // it appears last in the output. Null cards are skipped.
        if(this.cardList != null){
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for(Api_CMS_CardEntrance_CardEntity item: this.cardList){
                if(item != null){
                    array.add(item.serialize());
                }
            }
            json.add("cardList", array);
        }
        return json;
    }

    public static Api_CMS_CardEntrance deserialize(com.google.gson.JsonObject json){
        if(json == null || json.isJsonNull() || json.size() == 0){return null;}
        Api_CMS_CardEntrance instance = new Api_CMS_CardEntrance();
        com.google.gson.JsonElement jsonE;
        jsonE = json.get("title");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.title = jsonE.getAsString();
        }
        jsonE = json.get("h5link");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.h5link = jsonE.getAsString();
        }
        jsonE = json.get("_vid");
        if(jsonE != null && !jsonE.isJsonNull()){
            instance._vid = jsonE.getAsString();
        }
        jsonE = json.get("cardList");
        if(jsonE != null && !jsonE.isJsonNull()){
            com.google.gson.JsonArray array = jsonE.getAsJsonArray();
            int size = array.size();
            // For the input [{"h5link":"a"}, null, {}] the list gets two entries: the parsed card
            // and a null. The JSON null element is skipped, but {} is passed on and the element
            // deserialize returns null for it. Serializing the list again drops that null.
            instance.cardList = new java.util.ArrayList<Api_CMS_CardEntrance_CardEntity>(size);
            for(int i = 0; i < size; i++){
                com.google.gson.JsonObject item = 
                    array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if(item != null && !item.isJsonNull()){
                    instance.cardList.add(Api_CMS_CardEntrance_CardEntity.deserialize(item));
                }
            }
        }
        return instance;
    }
}
