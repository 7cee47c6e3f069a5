/*
 * Carries one nullable string, text, between this class and a Gson JsonObject. deserialize(String)
 * parses the text and hands the object to deserialize(JsonObject), and serialize writes the key
 * only when text is non-null. Because the object overload returns null for {}, an instance with
 * null text serializes to {} and reads back as null, not as an instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeINSTANTMESSAGING_Message_Withdraw implements JsonSerializable {

    public  String text;//撤销消息的文本提示

    /**
     * Returns null for a null or zero-length string. Malformed JSON, or a top-level value that is
     * not an object, makes Gson throw instead of returning null.
     */
    public static Api_NodeINSTANTMESSAGING_Message_Withdraw deserialize(String jsonString) {
            if(jsonString==null||jsonString.length()==0){
                return null;
            }
            return deserialize((JsonObject)(new JsonParser()).parse(jsonString).getAsJsonObject());
    }    
    
        @Override
        public JsonObject serialize() {
                JsonObject obj =  new JsonObject();                        
                                                                        if(this.text != null) { obj.addProperty("text", this.text); }
                                                                            return obj;
        }
    
    
    public static Api_NodeINSTANTMESSAGING_Message_Withdraw deserialize(JsonObject json) {
            if(json==null||json.isJsonNull()||json.size()==0){
                    return null;
            }
            Api_NodeINSTANTMESSAGING_Message_Withdraw item = new Api_NodeINSTANTMESSAGING_Message_Withdraw();
                                                                                {
                                                // A missing key and an explicit JSON null both leave
                                                // text null. A number such as 5 comes back as the
                                                // string "5".
                                                JsonElement ele = json.get("text");
                                                if (ele == null || ele.isJsonNull()) {
                                                    item.text = null;
                                                } else {
                                                                                                        
                                                        item.text = ele.getAsString();
                                                                                                        
                                                }
                                                
                                        }
                                                                    return item;
        }

    
	
	
}
