/*
 * Converts a topic node record (numeric id and dimensions, title, image URL, tag list and an spm
 * string) between a Gson JSON tree and public fields. The String overload of deserialize parses
 * text and delegates to the JsonObject overload. serialize does the reverse mapping with the same
 * key names, so its output can be read back by deserialize.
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

public class Api_TOPICSEARCH_TopicEntity_Node implements JsonSerializable {

    /**
     * Primitive ints keep 0 when the key is missing or JSON null, so an absent id and an explicit
     * 0 read the same.
     */
    public int id;
    public String title;
    public String imageUrl;
    public int width;
    public int height;
    public List<String> tags;
    public String spm;




    /**
     * Null or empty text gives null; other text must parse to a JSON object, or the parse step
     * throws.
     */
    public static Api_TOPICSEARCH_TopicEntity_Node deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(text).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json =  new JsonObject();
        // Ints are always written, even at 0, while null strings and a null list are left out
        // rather than written as JSON null.
        json.addProperty("id",  this.id);
        if( title != null)
        {
            json.addProperty("title", this.title);
        }
        if( imageUrl != null)
        {
            json.addProperty("imageUrl", this.imageUrl);
        }
        json.addProperty("width",  this.width);
        json.addProperty("height",  this.height);
        if( tags != null)
        {
            JsonArray arr =new JsonArray();
            // Tags are written in list order, each as a JSON string (a null tag as JSON null).
            for (String item : tags){
                arr.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            json.add("tags", arr);
        }
        if( spm != null)
        {
            json.addProperty("spm", this.spm);
        }
        return json;
    }

    public static Api_TOPICSEARCH_TopicEntity_Node deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_TOPICSEARCH_TopicEntity_Node obj = new Api_TOPICSEARCH_TopicEntity_Node();
        JsonElement e = null;
        e = json.get("id");
        // A non-numeric value makes getAsInt throw, and nothing here catches it.
        if( e != null && !e.isJsonNull())
        {
            obj.id = e.getAsInt();
        }

        e = json.get("title");
        if( e != null && !e.isJsonNull())
        {
            obj.title = e.getAsString();
        }

        e = json.get("imageUrl");
        if( e != null && !e.isJsonNull())
        {
            obj.imageUrl = e.getAsString();
        }

        e = json.get("width");
        if( e != null && !e.isJsonNull())
        {
            obj.width = e.getAsInt();
        }

        e = json.get("height");
        if( e != null && !e.isJsonNull())
        {
            obj.height = e.getAsInt();
        }

        e = json.get("tags");
        if( e != null && !e.isJsonNull())
        {

            JsonArray arr =e.getAsJsonArray();
            int size=arr.size();
            obj.tags = new ArrayList<>(size);
            for(int i=0;i<size;i++) {
                // JSON null elements keep their place: the list already holds i items, so add(i,
                // null) appends, and ["a", null, "b"] reads back as three entries with null in the
                // middle.
                if(arr.get(i) != null && !arr.get(i).isJsonNull()) {
                    obj.tags.add(arr.get(i).getAsString());
                } else {
                    obj.tags.add(i, null);
                }
            }
        }

        e = json.get("spm");
        if( e != null && !e.isJsonNull())
        {
            obj.spm = e.getAsString();
        }

        return obj;
    }

}
