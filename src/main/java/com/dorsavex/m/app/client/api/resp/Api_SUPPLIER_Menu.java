/*
 * Models a menu node that can hold child nodes of the same type, forming a tree. serialize and
 * deserialize both recurse through subMenu, so one call converts the whole tree and the call depth
 * grows with the nesting depth. Reference fields are skipped when null, while the primitive fields
 * are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_Menu implements JsonSerializable {

    /**
     * id and enabled are primitives: serialize always writes them, and a missing key reads back as
     * 0 or false.
     */
    public int id;

    public String name;

    public boolean enabled;

    public String openSrc;

    public List<Api_SUPPLIER_Menu> subMenu;

    public static Api_SUPPLIER_Menu deserialize(String txt) {
        if (txt == null || txt.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(txt).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();


        o.addProperty("id", id);


        if (name != null) {
            o.addProperty("name", name);
        }


        o.addProperty("enabled", enabled);


        if (openSrc != null) {
            o.addProperty("openSrc", openSrc);
        }


        // A null list omits the key and an empty list writes []; null children are dropped before
        // the method recurses into each remaining child.
        if (subMenu != null) {


            JsonArray arr = new JsonArray();
            for (Api_SUPPLIER_Menu item : subMenu) {
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            o.add("subMenu", arr);
        }


        return o;
    }


    public static Api_SUPPLIER_Menu deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_Menu obj = new Api_SUPPLIER_Menu();

        JsonElement idEle = o.get("id");
        if (idEle != null && !idEle.isJsonNull()) {
            obj.id = idEle.getAsInt();
        }
        JsonElement nameEle = o.get("name");
        if (nameEle != null && !nameEle.isJsonNull()) {
            obj.name = nameEle.getAsString();
        }
        JsonElement enabledEle = o.get("enabled");
        if (enabledEle != null && !enabledEle.isJsonNull()) {
            obj.enabled = enabledEle.getAsBoolean();
        }
        JsonElement openSrcEle = o.get("openSrc");
        if (openSrcEle != null && !openSrcEle.isJsonNull()) {
            obj.openSrc = openSrcEle.getAsString();
        }
        JsonElement subMenuEle = o.get("subMenu");
        if (subMenuEle != null && !subMenuEle.isJsonNull()) {
            JsonArray arr = subMenuEle.getAsJsonArray();
            int size = arr.size();
            // Children are rebuilt in array order. Each child object is passed back into this
            // method, so a root whose child has its own child takes three nested calls.
            obj.subMenu = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                JsonElement item = arr.get(i);
                JsonObject item2 = item.getAsJsonObject();
                if (item2 != null && !item2.isJsonNull()) {
                    Api_SUPPLIER_Menu data = Api_SUPPLIER_Menu.deserialize(item2);
                    obj.subMenu.add(data);
                }
            }
        }

        return obj;
    }

}
