/*
 * Holds one product label, made of a type, label text and a start and end time, and converts it to
 * and from a Gson JSON object. Both times travel as text in the pattern yyyy-MM-dd HH:mm:ss. They
 * are formatted and parsed in the JVM's default time zone, so the writer and the reader must share
 * that zone for the instant to match.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

//标签
public class Api_CATERINGMENU_CateringMenuProductEntity_Indicator implements JsonSerializable {
  //标签类型
  public String type;
  //标签名称
  public String label;
  //开始时间
  public Date startTime;
  //结束时间
  public Date endTime;

  public static Api_CATERINGMENU_CateringMenuProductEntity_Indicator deserialize(String srcJson) {
    if(srcJson == null || srcJson.length() == 0) return null;
    JsonObject object = new JsonParser().parse(srcJson).getAsJsonObject();
    return deserialize(object);
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    if(this.type != null)object.addProperty("type",this.type);
    if(this.label != null)object.addProperty("label",this.label);
    // A new SimpleDateFormat is built on each call because these instances hold mutable state. The
    // pattern has no milliseconds, so a Date with a 500 ms fraction comes back from deserialize
    // cut to the whole second.
    if(this.startTime != null)object.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(this.startTime));
    if(this.endTime != null)object.addProperty("endTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(this.endTime));
    return object;
  }

  public static Api_CATERINGMENU_CateringMenuProductEntity_Indicator deserialize(JsonObject object) {
    if(object == null || object.isJsonNull()) return null;
    Api_CATERINGMENU_CateringMenuProductEntity_Indicator instance = new Api_CATERINGMENU_CateringMenuProductEntity_Indicator();
    JsonElement type_element = object.get("type");
    if(type_element != null && !type_element.isJsonNull()) {
      instance.type = type_element.getAsString();
    }
    JsonElement label_element = object.get("label");
    if(label_element != null && !label_element.isJsonNull()) {
      instance.label = label_element.getAsString();
    }
    JsonElement startTime_element = object.get("startTime");
    if(startTime_element != null && !startTime_element.isJsonNull()) {
      // Text that does not match the pattern leaves startTime null and only prints the stack
      // trace, so the rest of the object still deserializes. Parsing starts at the first
      // character, and any text after a matching prefix is ignored.
      try{
        instance.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(startTime_element.getAsString());
      }catch(ParseException e){
        e.printStackTrace();
      }
    }
    JsonElement endTime_element = object.get("endTime");
    if(endTime_element != null && !endTime_element.isJsonNull()) {
      try{
        // endTime follows the same rule, and a failure here does not affect an already parsed
        // startTime.
        instance.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(endTime_element.getAsString());
      }catch(ParseException e){
        e.printStackTrace();
      }
    }
    return instance;
  }
}
