/*
 * Wraps a list of upload ticket items and maps it to and from a JsonObject with a single array
 * key, fileUploadingItemList. Each element is serialized and deserialized by the item class, so
 * this class only walks the array and handles null entries. A null list is left out on output, and
 * a missing or JSON-null key leaves the list null, while an empty array gives an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FILE_ClientUploadingTicket implements JsonSerializable {
    public List<Api_FILE_ClientUploadingTicketItem> fileUploadingItemList;

    public static Api_FILE_ClientUploadingTicket deserialize(String jsonStr) {
        if (jsonStr==null || jsonStr.length()==0)
            return null;

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (fileUploadingItemList != null) {
            JsonArray jsonArray = new JsonArray();

            for (Api_FILE_ClientUploadingTicketItem  m : fileUploadingItemList ) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (m == null)
                    continue;

                jsonArray.add (m.serialize() );
            }

            
            json.add ("fileUploadingItemList", jsonArray);
        }


        return json;
    }

    public static Api_FILE_ClientUploadingTicket deserialize(JsonObject json) {
        if (json==null || json.isJsonNull() || json.size()==0) return null;

        Api_FILE_ClientUploadingTicket obj = new Api_FILE_ClientUploadingTicket();

        JsonElement fileUploadingItemList = json.get ("fileUploadingItemList");
        if (fileUploadingItemList!=null && !fileUploadingItemList.isJsonNull()) {
            JsonArray jsonArray = fileUploadingItemList.getAsJsonArray();
            int size = jsonArray.size();
            obj.fileUploadingItemList = new ArrayList<Api_FILE_ClientUploadingTicketItem>(size);
            JsonObject jsonObject;

            for (int i=0; i<size; i++) {
                // A JSON null entry is skipped and a non-object entry such as a string throws from
                // getAsJsonObject. An empty object {} is passed on, and the item deserializer's
                // null result for it is still added to the list.
                jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();

                if (jsonObject==null || jsonObject.isJsonNull()) 
                    continue;

                obj.fileUploadingItemList.add(Api_FILE_ClientUploadingTicketItem.deserialize(jsonObject));
            }
        }



        return obj;
    }

}
