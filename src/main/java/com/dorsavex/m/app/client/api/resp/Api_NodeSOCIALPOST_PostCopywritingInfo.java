/*
 * Holds the share text of a post, with a page link, a room number, a room name and the post id,
 * and converts it to and from a Gson JsonObject. The String overload of deserialize parses the
 * text and delegates to the JsonObject overload. serialize writes the fields back under the same
 * key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALPOST_PostCopywritingInfo implements JsonSerializable   {

    public String copywriting;

    public String pageLink;

    public String roomNo;

    public String roomName;

    public int postId;

    public Api_NodeSOCIALPOST_PostCopywritingInfo(){
    }
    /**
     * Returns null for a null or empty string. Otherwise the text must be a JSON object, or Gson
     * throws.
     */
    public static Api_NodeSOCIALPOST_PostCopywritingInfo deserialize(String jsonString)  {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize()  {
        // The four strings are left out when null, but postId is always written. An instance with
        // nothing set still serializes to {"postId":0} and therefore deserializes back to an
        // instance, not null.
        JsonObject object = new JsonObject();
        if(copywriting != null) {
            object.addProperty("copywriting",copywriting);
        }

        if(pageLink != null) {
            object.addProperty("pageLink",pageLink);
        }

        if(roomNo != null) {
            object.addProperty("roomNo",roomNo);
        }

        if(roomName != null) {
            object.addProperty("roomName",roomName);
        }

        object.addProperty("postId", postId);

        return object;
    }

    public static Api_NodeSOCIALPOST_PostCopywritingInfo deserialize(JsonObject json)  {
        // An empty object returns null. A missing or JSON-null key leaves its field at null or 0.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_PostCopywritingInfo model = new Api_NodeSOCIALPOST_PostCopywritingInfo();

        JsonElement copywriting = json.get("copywriting");
        if(copywriting != null && !copywriting.isJsonNull()) {
            model.copywriting = copywriting.getAsString();
        }

        JsonElement pageLink = json.get("pageLink");
        if(pageLink != null && !pageLink.isJsonNull()) {
            model.pageLink = pageLink.getAsString();
        }

        JsonElement roomNo = json.get("roomNo");
        if(roomNo != null && !roomNo.isJsonNull()) {
            // getAsString also accepts a JSON number, so "roomNo": 101 is read as the string
            // "101".
            model.roomNo = roomNo.getAsString();
        }

        JsonElement roomName = json.get("roomName");
        if(roomName != null && !roomName.isJsonNull()) {
            model.roomName = roomName.getAsString();
        }

        JsonElement postId = json.get("postId");
        if(postId != null && !postId.isJsonNull()) {
            model.postId = postId.getAsInt();
        }

        return model;
    }

}
