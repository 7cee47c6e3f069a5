/*
 * Converts a container record holding flags, string settings, a spacing int and a list of
 * Api_NodeCMS_CmsNavigation entries between JSON and public fields. The string deserialize parses
 * text and delegates to the JsonObject overload. List entries are handed one by one to the entry
 * class's own serialize and deserialize, so the entry format is defined there. Booleans and
 * spacing default to false and 0 when absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_NavigationContainer implements JsonSerializable {
    public boolean isStickyTop;
    public String alignType;
    public String defaultFontColor;
    public String checkedFontColor;
    public boolean isChangeBackgroundColor;
    public boolean replaceCurrentHistory;
    public int spacing;
    public String selectedUnderlineColor;
    public String showType;
    public List<Api_NodeCMS_CmsNavigation> navigations;
    public static Api_NodeCMS_NavigationContainer deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeCMS_NavigationContainer.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // Booleans and spacing are written even at false or 0, so the output is never empty, and
        // reading it back always yields an instance rather than null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("isStickyTop",isStickyTop);
        if(alignType != null) jsonObject.addProperty("alignType",alignType);
        if(defaultFontColor != null) jsonObject.addProperty("defaultFontColor",defaultFontColor);
        if(checkedFontColor != null) jsonObject.addProperty("checkedFontColor",checkedFontColor);
        jsonObject.addProperty("isChangeBackgroundColor",isChangeBackgroundColor);
        jsonObject.addProperty("replaceCurrentHistory",replaceCurrentHistory);
        jsonObject.addProperty("spacing",spacing);
        if(selectedUnderlineColor != null) jsonObject.addProperty("selectedUnderlineColor",selectedUnderlineColor);
        if(showType != null) jsonObject.addProperty("showType",showType);
        // A null list omits the key and an empty list writes []. Null entries are skipped, so a
        // list of three with one null writes a two-element array and later indexes shift down by
        // one.
        if(navigations != null){
            JsonArray jsonArray = new JsonArray();
            for(Api_NodeCMS_CmsNavigation val : navigations){
                if(val != null) jsonArray.add(val.serialize());
            }
            jsonObject.add("navigations",jsonArray);
        }

        return jsonObject;
    }

    public static Api_NodeCMS_NavigationContainer deserialize(JsonObject jsonObject){
        // Empty or null input returns null. Missing and JSON-null keys keep the Java defaults.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_NavigationContainer result = new Api_NodeCMS_NavigationContainer();
        
        JsonElement jsonElement = jsonObject.get("isStickyTop");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                // A JSON boolean is read directly. Other primitives go through
                // Boolean.parseBoolean on their text, so "true" gives true, while "yes" or the
                // number 1 give false.
                result.isStickyTop = jsonElement.getAsBoolean();
            }
        
        jsonElement = jsonObject.get("alignType");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.alignType = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("defaultFontColor");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.defaultFontColor = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("checkedFontColor");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.checkedFontColor = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("isChangeBackgroundColor");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.isChangeBackgroundColor = jsonElement.getAsBoolean();
            }
        
        jsonElement = jsonObject.get("replaceCurrentHistory");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.replaceCurrentHistory = jsonElement.getAsBoolean();
            }
        
        jsonElement = jsonObject.get("spacing");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.spacing = jsonElement.getAsInt();
            }
        
        jsonElement = jsonObject.get("selectedUnderlineColor");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.selectedUnderlineColor = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("showType");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.showType = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("navigations");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            // The key must hold an array, otherwise getAsJsonArray throws. The list is sized to
            // the array length, but JSON-null entries are skipped, so [a, null, b] gives a list of
            // two. A non-null entry that is not an object makes getAsJsonObject throw.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            result.navigations = new ArrayList<Api_NodeCMS_CmsNavigation>(size);
            for(int i = 0;i < size;++i){
                JsonObject subJsonObject = null;
                if(!jsonArray.get(i).isJsonNull()) subJsonObject = jsonArray.get(i).getAsJsonObject();
                if(subJsonObject != null && !subJsonObject.isJsonNull()) {
                    result.navigations.add(Api_NodeCMS_CmsNavigation.deserialize(subJsonObject));
                }
            }
        }
        return result;
    }
}
