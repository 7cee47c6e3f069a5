/*
 * Maps a tree of categories, each holding an int id, a name and a list of child nodes of the same
 * type, to and from Gson JsonObjects. Both serialize and deserialize(JsonObject) recurse into
 * children, so the nesting depth in the JSON sets the recursion depth; deserialize(String) only
 * parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCOMMON_FCategoryBriefTreeItem implements JsonSerializable{
    
    public static Api_NodeCOMMON_FCategoryBriefTreeItem deserialize(String json) {
        if(json == null || json.length()==0) {
            return null;
        }else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public int id;
    public String name;
    public List<Api_NodeCOMMON_FCategoryBriefTreeItem> children;
    
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        if(name != null) {
            result.addProperty("name", name);
        }
		// A null list omits the children key while an empty list writes [], and null entries are
		// dropped, so the written array can be shorter than the list.
		if(children != null) {
        JsonArray jsChildren = new JsonArray();
            for(Api_NodeCOMMON_FCategoryBriefTreeItem obj : children) {
        	    if (null != obj) {
        	        jsChildren.add(obj.serialize());
        	    }
        	}
            result.add("children", jsChildren);
        }
        return result;
    }
    public static Api_NodeCOMMON_FCategoryBriefTreeItem deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_NodeCOMMON_FCategoryBriefTreeItem ret = new Api_NodeCOMMON_FCategoryBriefTreeItem();
        JsonElement _id= json.get("id");
        if(_id != null && !_id.isJsonNull()) {
            ret.id = _id.getAsInt();
        }
    
        JsonElement _name= json.get("name");
        if(_name != null && !_name.isJsonNull()) {
            ret.name = _name.getAsString();
        }
    
        JsonElement _children= json.get("children");
        if(_children != null && !_children.isJsonNull()) {
        JsonArray jschildren = _children.getAsJsonArray();
        int sizeChildren = jschildren.size();
        ret.children = new ArrayList<>(sizeChildren);
        for(int i=0;i<sizeChildren;i++) {
            // JSON null entries are skipped, and an entry that is not an object makes
            // getAsJsonObject throw. An entry {} passes this check but deserialize returns null
            // for it, so [{"id":1},null,{}] gives a two-element list: the node with id 1, then
            // null.
            JsonObject obj = (jschildren.get(i).isJsonNull()) ? null : jschildren.get(i).getAsJsonObject();
                    if (null != obj && !obj.isJsonNull()) {
            ret.children.add(Api_NodeCOMMON_FCategoryBriefTreeItem.deserialize(obj));
                    }
                }
        }
        return ret;
    }
}
