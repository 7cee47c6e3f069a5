/*
 * Holds four optional strings and seven int layout values and converts them to and from a Gson
 * JsonObject. deserialize(String) parses text and delegates to deserialize(JsonObject), which
 * copies each key that is present and not JSON null. serialize writes the strings only when they
 * are set and the ints always.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_CardEntranceSetting implements com.dorsavex.mobile.app.client.util.JsonSerializable {
        public java.lang.String leftTitleColor; 

    public java.lang.String leftBackgroundColor; 

    public java.lang.String rightTitleColor; 

    public java.lang.String rightBackgroundColor; 

    public int radius; 

    public int leftCount; 

    public int rightCount; 

    public int itemPadding; 

    public int leftPadding; 

    public int rightPadding; 

    public int subModuleMargin; 


    /**
     * Null or empty text returns null. Malformed JSON makes the Gson parser throw, and a top-level
     * array or primitive makes getAsJsonObject throw.
     */
    public static Api_CMS_CardEntranceSetting deserialize(java.lang.String str){
        if(str == null || str.length() == 0){return null;}
        return deserialize(new com.google.gson.JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize(){
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        if(this.leftTitleColor != null){json.addProperty("leftTitleColor", this.leftTitleColor);}
        if(this.leftBackgroundColor != null){json.addProperty("leftBackgroundColor", this.leftBackgroundColor);}
        if(this.rightTitleColor != null){json.addProperty("rightTitleColor", this.rightTitleColor);}
        if(this.rightBackgroundColor != null){json.addProperty("rightBackgroundColor", this.rightBackgroundColor);}
        // The seven ints are written even when 0, so the output cannot tell an unset value from an
        // explicit 0, and a later deserialize sees every key.
        json.addProperty("radius", this.radius);
        json.addProperty("leftCount", this.leftCount);
        json.addProperty("rightCount", this.rightCount);
        json.addProperty("itemPadding", this.itemPadding);
        json.addProperty("leftPadding", this.leftPadding);
        json.addProperty("rightPadding", this.rightPadding);
        json.addProperty("subModuleMargin", this.subModuleMargin);
        return json;
    }

    public static Api_CMS_CardEntranceSetting deserialize(com.google.gson.JsonObject json){
        // An empty object returns null. Any object with at least one key yields an instance whose
        // missing ints stay 0 and whose missing strings stay null.
        if(json == null || json.isJsonNull() || json.size() == 0){return null;}
        Api_CMS_CardEntranceSetting instance = new Api_CMS_CardEntranceSetting();
        com.google.gson.JsonElement jsonE;
        jsonE = json.get("leftTitleColor");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.leftTitleColor = jsonE.getAsString();
        }
        jsonE = json.get("leftBackgroundColor");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.leftBackgroundColor = jsonE.getAsString();
        }
        jsonE = json.get("rightTitleColor");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.rightTitleColor = jsonE.getAsString();
        }
        jsonE = json.get("rightBackgroundColor");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.rightBackgroundColor = jsonE.getAsString();
        }
        jsonE = json.get("radius");
        if(jsonE != null && !jsonE.isJsonNull()){
        // getAsInt accepts a number or a numeric string: 8 and "8" give 8, and 8.5 is truncated to
        // 8. A string like "8px" throws NumberFormatException, which aborts the whole call.
        instance.radius = jsonE.getAsInt();
        }
        jsonE = json.get("leftCount");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.leftCount = jsonE.getAsInt();
        }
        jsonE = json.get("rightCount");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.rightCount = jsonE.getAsInt();
        }
        jsonE = json.get("itemPadding");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.itemPadding = jsonE.getAsInt();
        }
        jsonE = json.get("leftPadding");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.leftPadding = jsonE.getAsInt();
        }
        jsonE = json.get("rightPadding");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.rightPadding = jsonE.getAsInt();
        }
        jsonE = json.get("subModuleMargin");
        if(jsonE != null && !jsonE.isJsonNull()){
        instance.subModuleMargin = jsonE.getAsInt();
        }
        return instance;
    }
}
