/*
 * Carries one display cell as five strings, a key and a value text, a color for each and a
 * background color, and converts it to and from a Gson JsonObject whose keys match the field
 * names. Text goes through deserialize(String) into deserialize(JsonObject), and serialize writes
 * the fields back in the same order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_CellData implements JsonSerializable{
    
    // 内容key
    public String cellKey;

    // 内容value
    public String cellValue;

    // 内容key颜色
    public String keyColor;

    // 内容value颜色
    public String valueColor;

    // 内容色块背景色
    public String backgroundColor;

    public static Api_CART_CellData deserialize(String jsonText){
        if(jsonText == null || jsonText.length() == 0){
            return null;
        }
        // Gson throws on malformed text, and getAsJsonObject throws when the top-level value is
        // not an object.
        return deserialize(new JsonParser().parse(jsonText).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject ret = new JsonObject();
        // Each field is written only when non-null, so a cell whose five fields are all null
        // serializes to {}.
        if(this.cellKey != null)
            ret.addProperty("cellKey", this.cellKey);
        if(this.cellValue != null)
            ret.addProperty("cellValue", this.cellValue);
        if(this.keyColor != null)
            ret.addProperty("keyColor", this.keyColor);
        if(this.valueColor != null)
            ret.addProperty("valueColor", this.valueColor);
        if(this.backgroundColor != null)
            ret.addProperty("backgroundColor", this.backgroundColor);
        return ret;
    }

    public static Api_CART_CellData deserialize(JsonObject json){
        // A null reference or an object with no keys returns null; that includes the {} an
        // all-null cell serializes to, so such a cell does not survive a round trip as an
        // instance.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_CART_CellData ret = new Api_CART_CellData();
        // A missing key or JSON null leaves the field null. getAsString turns a JSON number into
        // its text, so 12 gives "12", while an object value throws.
        JsonElement _cellKey = json.get("cellKey");
        if(_cellKey != null && !_cellKey.isJsonNull()) {
            ret.cellKey = _cellKey.getAsString();
        }
        JsonElement _cellValue = json.get("cellValue");
        if(_cellValue != null && !_cellValue.isJsonNull()) {
            ret.cellValue = _cellValue.getAsString();
        }
        JsonElement _keyColor = json.get("keyColor");
        if(_keyColor != null && !_keyColor.isJsonNull()) {
            ret.keyColor = _keyColor.getAsString();
        }
        JsonElement _valueColor = json.get("valueColor");
        if(_valueColor != null && !_valueColor.isJsonNull()) {
            ret.valueColor = _valueColor.getAsString();
        }
        JsonElement _backgroundColor = json.get("backgroundColor");
        if(_backgroundColor != null && !_backgroundColor.isJsonNull()) {
            ret.backgroundColor = _backgroundColor.getAsString();
        }
        return ret;
    	}
    }
