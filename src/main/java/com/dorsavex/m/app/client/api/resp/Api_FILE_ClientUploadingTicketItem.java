/*
 * Maps an upload ticket item, made of four strings plus a list of name/value headers, to and from
 * a JsonObject keyed by the field names. serialize writes only non-null fields and builds the
 * headers array from each header's own serialize. deserialize reads each key on its own, so any
 * subset may be present, and hands each header element to the header class. The string overload
 * parses text and forwards to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FILE_ClientUploadingTicketItem implements JsonSerializable {
    /** 原始文件名 */
    public String originFilename;
    /** 上传链接地址 */
    public String urlForUploading;
    /** 需要在http请求header携带的参数 */
    public List<Api_FILE_ClientUploadingHeader> uploadingHeaders;
    /** 文件地址 */
    public String path;
    /** cdn access url on READ */
    public String cdnUrl;

    public static Api_FILE_ClientUploadingTicketItem deserialize(String jsonStr) {
        if (jsonStr==null || jsonStr.length()==0)
            return null;

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (originFilename != null) {
            json.addProperty("originFilename", this.originFilename);
        }

        if (urlForUploading != null) {
            json.addProperty("urlForUploading", this.urlForUploading);
        }

        if (uploadingHeaders != null) {
            JsonArray jsonArray = new JsonArray();

            // Null headers are skipped, so an empty or all-null list still produces an empty
            // array, unlike a null list, where the key is left out.
            for (Api_FILE_ClientUploadingHeader  m : uploadingHeaders ) {
                if (m == null)
                    continue;

                jsonArray.add (m.serialize() );
            }

            
            json.add ("uploadingHeaders", jsonArray);
        }

        if (path != null) {
            json.addProperty("path", this.path);
        }

        if (cdnUrl != null) {
            json.addProperty("cdnUrl", this.cdnUrl);
        }


        return json;
    }

    public static Api_FILE_ClientUploadingTicketItem deserialize(JsonObject json) {
        // Returns null for an empty object, so a caller cannot tell {} from absent input, while a
        // single key such as {"path":"a/b"} is enough to get an instance with only path set.
        if (json==null || json.isJsonNull() || json.size()==0) return null;

        Api_FILE_ClientUploadingTicketItem obj = new Api_FILE_ClientUploadingTicketItem();

        JsonElement originFilename = json.get ("originFilename");
        if (originFilename!=null && !originFilename.isJsonNull()) {
            // getAsString accepts a JSON number or boolean and returns its text, but throws for an
            // object value.
            obj.originFilename = originFilename.getAsString(); 
        }

        JsonElement urlForUploading = json.get ("urlForUploading");
        if (urlForUploading!=null && !urlForUploading.isJsonNull()) {
            obj.urlForUploading = urlForUploading.getAsString(); 
        }

        JsonElement uploadingHeaders = json.get ("uploadingHeaders");
        if (uploadingHeaders!=null && !uploadingHeaders.isJsonNull()) {
            JsonArray jsonArray = uploadingHeaders.getAsJsonArray();
            int size = jsonArray.size();
            obj.uploadingHeaders = new ArrayList<Api_FILE_ClientUploadingHeader>(size);
            JsonObject jsonObject;

            for (int i=0; i<size; i++) {
                // JSON nulls are skipped, so the list can hold fewer entries than the array size
                // it was sized with, and an empty header object {} adds a null entry.
                jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();

                if (jsonObject==null || jsonObject.isJsonNull()) 
                    continue;

                obj.uploadingHeaders.add(Api_FILE_ClientUploadingHeader.deserialize(jsonObject));
            }
        }

        JsonElement path = json.get ("path");
        if (path!=null && !path.isJsonNull()) {
            obj.path = path.getAsString(); 
        }

        JsonElement cdnUrl = json.get ("cdnUrl");
        if (cdnUrl!=null && !cdnUrl.isJsonNull()) {
            obj.cdnUrl = cdnUrl.getAsString(); 
        }




        return obj;
    }

}
