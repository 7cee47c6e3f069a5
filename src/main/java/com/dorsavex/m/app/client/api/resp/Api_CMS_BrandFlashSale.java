/*
 * Models a block with text fields, image links and a nested list of Api_CMS_SimpleProduct, and
 * converts it to and from Gson JSON. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which reads each key and builds the product list by calling
 * Api_CMS_SimpleProduct.deserialize on each element. serialize writes the fields back and calls
 * serialize on each product. Keys that are absent or null on input leave their fields null.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_BrandFlashSale implements com.dorsavex.mobile.app.client.util.JsonSerializable {
        public java.lang.String name; 

    public java.lang.String imgUrl; 

    public java.lang.String describe; 

    public java.util.List<Api_CMS_SimpleProduct> productList; 

    public java.lang.String logoUrl; 

    public java.lang.String h5link; 

        public java.lang.String headerMoreTitle;
    public java.lang.String _vid;

    public static Api_CMS_BrandFlashSale deserialize(java.lang.String str){
        if(str == null || str.length() == 0){return null;}
        return deserialize(new com.google.gson.JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize(){
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        if(this.name != null){json.addProperty("name", this.name);}
        if(this.imgUrl != null){json.addProperty("imgUrl", this.imgUrl);}
        if(this.describe != null){json.addProperty("describe", this.describe);}
        // A null list emits no key, while an empty list emits an empty array. Null entries are
        // dropped, so a list of [p, null] is written as a one-element array.
        if(this.productList != null){
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for(Api_CMS_SimpleProduct item: this.productList){
                if(item != null){
                    array.add(item.serialize());
                }
            }
            json.add("productList", array);
        }
        if(this.logoUrl != null){json.addProperty("logoUrl", this.logoUrl);}
        if(this.h5link != null){json.addProperty("h5link", this.h5link);}
        if(this.headerMoreTitle != null){json.addProperty("headerMoreTitle", this.headerMoreTitle);}
        if(this._vid != null){json.addProperty("_vid", this._vid);}

        return json;
    }

    public static Api_CMS_BrandFlashSale deserialize(com.google.gson.JsonObject json){
        // An empty object returns null, not an instance with every field null.
        if(json == null || json.isJsonNull() || json.size() == 0){return null;}
        Api_CMS_BrandFlashSale instance = new Api_CMS_BrandFlashSale();
        com.google.gson.JsonElement jsonE;
        jsonE = json.get("name");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.name = jsonE.getAsString();
        }
        jsonE = json.get("imgUrl");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.imgUrl = jsonE.getAsString();
        }
        jsonE = json.get("describe");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.describe = jsonE.getAsString();
        }
        jsonE = json.get("productList");
        if(jsonE != null && !jsonE.isJsonNull()){
            // getAsJsonArray throws if productList holds a non-array value such as a string.
            com.google.gson.JsonArray array = jsonE.getAsJsonArray();
            int size = array.size();
            // Capacity is the array length, but the list may end up shorter because JSON-null
            // elements are skipped.
            instance.productList = new java.util.ArrayList<Api_CMS_SimpleProduct>(size);
            for(int i = 0; i < size; i++){
                // An element that is neither null nor an object makes getAsJsonObject throw, which
                // aborts the whole deserialize.
                com.google.gson.JsonObject item = 
                    array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if(item != null && !item.isJsonNull()){
                    // Whatever Api_CMS_SimpleProduct.deserialize returns for the element is added
                    // as it is.
                    instance.productList.add(Api_CMS_SimpleProduct.deserialize(item));
                }
            }
        }
        jsonE = json.get("logoUrl");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.logoUrl = jsonE.getAsString();
        }
        jsonE = json.get("h5link");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.h5link = jsonE.getAsString();
        }
        jsonE = json.get("headerMoreTitle");
        if(jsonE != null && !jsonE.isJsonNull()){
            instance.headerMoreTitle = jsonE.getAsString();
        }
        jsonE = json.get("_vid");
        if(jsonE != null && !jsonE.isJsonNull()){
            instance._vid = jsonE.getAsString();
        }
        return instance;
    }
}
