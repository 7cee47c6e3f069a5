/*
 * Maps a module upgrade record of five strings (download URL, md5, version, name and type) to and
 * from JSON with Gson. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), and serialize writes only the non-null fields. Because every field is a
 * string, a fresh instance serializes to {}. In turn {} deserializes to an instance with all
 * fields null, since this class has no empty-object check.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_ModuleUpgradeInfo implements JsonSerializable {
    public String downloadUrl;
    /**
     * These values are kept exactly as received, and nothing in this class compares or validates
     * them.
     */
    public String md5;
    public String version;
    public String name;
    public String type;

    /**
     * Null or zero-length text returns null without parsing. Text that is not a JSON object makes
     * Gson throw.
     */
    public static Api_USER_ModuleUpgradeInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(jsonString).getAsJsonObject();

        return deserialize(jsonObj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();

        if(downloadUrl!=null){
            jsonObj.addProperty("downloadUrl", downloadUrl);
        }
        if(md5!=null){
            jsonObj.addProperty("md5", md5);
        }
        if(version!=null){
            jsonObj.addProperty("version", version);
        }
        if(name!=null){
            jsonObj.addProperty("name", name);
        }
        if(type!=null){
            jsonObj.addProperty("type", type);
        }

        return jsonObj;
    }

    public static Api_USER_ModuleUpgradeInfo deserialize(JsonObject jsonObj) {
        // Only a null or JSON-null argument returns null. An empty object still produces an
        // instance.
        if(jsonObj==null||jsonObj.isJsonNull()){
            return null;
        }

        Api_USER_ModuleUpgradeInfo obj = new Api_USER_ModuleUpgradeInfo();

        JsonElement jsondownloadUrl = jsonObj.get("downloadUrl");
        if(jsondownloadUrl!=null && !jsondownloadUrl.isJsonNull()){
            obj.downloadUrl = jsondownloadUrl.getAsString();
        }

        JsonElement jsonmd5 = jsonObj.get("md5");
        if(jsonmd5!=null && !jsonmd5.isJsonNull()){
            obj.md5 = jsonmd5.getAsString();
        }

        JsonElement jsonversion = jsonObj.get("version");
        if(jsonversion!=null && !jsonversion.isJsonNull()){
            // getAsString on a numeric value returns its text, so a version sent as the number 2
            // is stored as "2".
            obj.version = jsonversion.getAsString();
        }

        JsonElement jsonname = jsonObj.get("name");
        if(jsonname!=null && !jsonname.isJsonNull()){
            obj.name = jsonname.getAsString();
        }

        JsonElement jsontype = jsonObj.get("type");
        if(jsontype!=null && !jsontype.isJsonNull()){
            obj.type = jsontype.getAsString();
        }

        return obj;
    }

}
