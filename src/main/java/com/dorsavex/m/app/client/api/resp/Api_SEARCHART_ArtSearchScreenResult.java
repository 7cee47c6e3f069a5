/*
 * Holds the search screen's options: category facets, price items, width items, colors, and
 * plain-string themes and styles. It converts them to and from Gson JSON. Parsing goes from String
 * to JsonObject to this class. Each object list is filled by passing every array element to its
 * item type's own deserialize. A list stays null when its key is absent or JSON null, and
 * serialize writes only non-null lists. So a missing key comes back missing after a round trip,
 * while an empty list comes back as [].
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCHART_ArtSearchScreenResult implements JsonSerializable{
    /**
     * 类型
     */
    public List<Api_SEARCHART_ArtFacetItem> fCategorys;
    /**
     * 价格
     */
    public List<Api_SEARCHART_ArtPriceItem> prices;
    /**
     * 幅度
     */
    public List<Api_SEARCHART_ArtWidthItem> widths;
    /**
     * 色系
     */
    public List<Api_SEARCHART_ArtColor> colors;
    /**
     * 主题
     */
    public List<String> themes;
    /**
     * 风格
     */
    public List<String> styles;
    
                    
    
    public static Api_SEARCHART_ArtSearchScreenResult deserialize(String json){
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        // Malformed text, or a top level that is not a JSON object, makes Gson throw instead of
        // returning null.
        JsonObject jsobj = parser.parse(json).getAsJsonObject();
        return deserialize(jsobj);
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsobj = new JsonObject();
        // Null items are dropped from the object lists, so a list of [item, null] serializes as a
        // one-element array.
        if(this.fCategorys!=null){
            JsonArray jsAry = new JsonArray();
            for(Api_SEARCHART_ArtFacetItem obj: this.fCategorys){
                if(obj!=null){
                    jsAry.add(obj.serialize());
                }
            }
            jsobj.add("fCategorys", jsAry);
        } 
        if(this.prices!=null){
            JsonArray jsAry = new JsonArray();
            for(Api_SEARCHART_ArtPriceItem obj: this.prices){
                if(obj!=null){
                    jsAry.add(obj.serialize());
                }
            }
            jsobj.add("prices", jsAry);
        } 
        if(this.widths!=null){
            JsonArray jsAry = new JsonArray();
            for(Api_SEARCHART_ArtWidthItem obj: this.widths){
                if(obj!=null){
                    jsAry.add(obj.serialize());
                }
            }
            jsobj.add("widths", jsAry);
        } 
        if(this.colors!=null){
            JsonArray jsAry = new JsonArray();
            for(Api_SEARCHART_ArtColor obj: this.colors){
                if(obj!=null){
                    jsAry.add(obj.serialize());
                }
            }
            jsobj.add("colors", jsAry);
        } 
        if(this.themes!=null){
            JsonArray jsAry = new JsonArray();
            for(String obj: this.themes){
                // Themes keep null entries as JSON null, so each position in the array matches the
                // same position in the list.
                jsAry.add(obj == null ? JsonNull.INSTANCE : new JsonPrimitive(obj));
            }
            jsobj.add("themes", jsAry);
        } 
        if(this.styles!=null){
            JsonArray jsAry = new JsonArray();
            for(String obj: this.styles){
                jsAry.add(new JsonPrimitive(obj));
            }
            jsobj.add("styles", jsAry);
        } 
        return jsobj;
    }

    public static Api_SEARCHART_ArtSearchScreenResult deserialize(JsonObject jsobj){
        // An empty object "{}" yields null. A body holding only unknown keys yields an instance
        // with every list null.
        if(jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0 ){
            return null;
        }
        Api_SEARCHART_ArtSearchScreenResult obj = new Api_SEARCHART_ArtSearchScreenResult();
        JsonElement je_fCategorys = jsobj.get("fCategorys");
        if(je_fCategorys!=null && !je_fCategorys.isJsonNull() ){
            // A value here that is not an array makes Gson throw IllegalStateException; it is not
            // skipped.
            JsonArray jsAry = je_fCategorys.getAsJsonArray();
            int len = jsAry.size();

            // The list is sized to the JSON array, but it can end up shorter because JSON null
            // elements are skipped below.
            obj.fCategorys = new ArrayList<>(len);
            for(int i = 0; i < len; i++){
                JsonObject jsobj_i = null;
                // JSON null elements are skipped, so [{...}, null, {...}] gives a two-item list.
                // An element that is not an object, such as a number, makes getAsJsonObject throw.
                if(jsAry.get(i).isJsonNull()){
                    jsobj_i = null;
                }else{
                    jsobj_i = jsAry.get(i).getAsJsonObject();
                }
                if(jsobj_i!=null && !jsobj_i.isJsonNull() ){
                    // The item type's deserialize decides what each element becomes, and whatever
                    // it returns is added to the list.
                    obj.fCategorys.add(Api_SEARCHART_ArtFacetItem.deserialize(jsobj_i));
                }
            }
        }
        JsonElement je_prices = jsobj.get("prices");
        if(je_prices!=null && !je_prices.isJsonNull() ){
            JsonArray jsAry = je_prices.getAsJsonArray();
            int len = jsAry.size();

            obj.prices = new ArrayList<>(len);
            for(int i = 0; i < len; i++){
                JsonObject jsobj_i = null;
                if(jsAry.get(i).isJsonNull()){
                    jsobj_i = null;
                }else{
                    jsobj_i = jsAry.get(i).getAsJsonObject();
                }
                if(jsobj_i!=null && !jsobj_i.isJsonNull() ){
                    obj.prices.add(Api_SEARCHART_ArtPriceItem.deserialize(jsobj_i));
                }
            }
        }
        JsonElement je_widths = jsobj.get("widths");
        if(je_widths!=null && !je_widths.isJsonNull() ){
            JsonArray jsAry = je_widths.getAsJsonArray();
            int len = jsAry.size();

            obj.widths = new ArrayList<>(len);
            for(int i = 0; i < len; i++){
                JsonObject jsobj_i = null;
                if(jsAry.get(i).isJsonNull()){
                    jsobj_i = null;
                }else{
                    jsobj_i = jsAry.get(i).getAsJsonObject();
                }
                if(jsobj_i!=null && !jsobj_i.isJsonNull() ){
                    // Api_SEARCHART_ArtWidthItem.deserialize returns null for an empty object, so
                    // an element {} adds a null entry to widths. Serialize later drops that entry.
                    obj.widths.add(Api_SEARCHART_ArtWidthItem.deserialize(jsobj_i));
                }
            }
        }
        JsonElement je_colors = jsobj.get("colors");
        if(je_colors!=null && !je_colors.isJsonNull() ){
            JsonArray jsAry = je_colors.getAsJsonArray();
            int len = jsAry.size();

            obj.colors = new ArrayList<>(len);
            for(int i = 0; i < len; i++){
                JsonObject jsobj_i = null;
                if(jsAry.get(i).isJsonNull()){
                    jsobj_i = null;
                }else{
                    jsobj_i = jsAry.get(i).getAsJsonObject();
                }
                if(jsobj_i!=null && !jsobj_i.isJsonNull() ){
                    obj.colors.add(Api_SEARCHART_ArtColor.deserialize(jsobj_i));
                }
            }
        }
        JsonElement je_themes = jsobj.get("themes");
        if(je_themes!=null && !je_themes.isJsonNull() ){
            JsonArray jsAry = je_themes.getAsJsonArray();
            int len = jsAry.size();

            obj.themes = new ArrayList<>(len);
            for(int i = 0; i < len; i++){
                // Unlike the object lists, JSON null entries are kept here. Every index adds
                // exactly one entry, so i always equals the current size and add(i, null) appends.
                // For example, ["a", null] becomes a two-entry list whose second entry is null.
                if(!jsAry.get(i).isJsonNull()){
                    obj.themes.add(jsAry.get(i).getAsString());
                }else{
                    obj.themes.add(i, null);
                }
            }
        }
        JsonElement je_styles = jsobj.get("styles");
        if(je_styles!=null && !je_styles.isJsonNull() ){
            JsonArray jsAry = je_styles.getAsJsonArray();
            int len = jsAry.size();

            obj.styles = new ArrayList<>(len);
            for(int i = 0; i < len; i++){
                // Styles are read by the same rule as themes: one entry per index, with JSON null
                // kept as null in place.
                if(!jsAry.get(i).isJsonNull()){
                    obj.styles.add(jsAry.get(i).getAsString());
                }else{
                    obj.styles.add(i, null);
                }
            }
        }

        // Keys this class does not declare are ignored.
        return obj;
    }
}
