/*
 * Maps one comment record between Java fields and a Gson JsonObject through the JsonSerializable
 * contract. deserialize(String) parses text and hands the object to deserialize(JsonObject), which
 * copies each key that is present and not JSON null and leaves the field default otherwise;
 * serialize builds the reverse object. String, list and date fields are written only when
 * non-null, but rating, commentId and the two flags are always written, so an absent number or
 * flag comes back as 0 or false after a round trip. commentTime travels as text in the yyyy-MM-dd
 * HH:mm:ss pattern.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_SimpleComment  implements JsonSerializable  {
public String type;
public String nickname;
public String headImgUrl;
public java.util.List<String> attributeList;
public double rating;
public String comment;
public java.util.List<String> imgUrlList;
public String officialName;
public String officialReplyContext;
public boolean isCustomerVip;
public int commentId;
public java.util.Date commentTime;
public String replyName;
public String replyContext;
public String vipLevel;
public boolean isRepeatCustomers;
public String commentTimeDesc;
public static Api_NodePRODUCT_SimpleComment deserialize(String json) {
    // Null or empty text returns null before any parsing; text whose top-level value is not a JSON
    // object makes getAsJsonObject throw instead of returning null.
    if (json == null || json.length() == 0) return null;
    JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jobj);
}

@Override
public JsonObject serialize() {
    JsonObject _o = new JsonObject();
          if (type != null) _o.addProperty("type", type);
               if (nickname != null) _o.addProperty("nickname", nickname);
               if (headImgUrl != null) _o.addProperty("headImgUrl", headImgUrl);
               // Null entries are written as JSON null so the array keeps its length and
               // positions, which deserialize restores as null list entries.
               if (attributeList != null) {
              JsonArray _list = new JsonArray();
              for (String i : attributeList) {
           _list.add(i == null ? JsonNull.INSTANCE : new JsonPrimitive(i));
           }
                _o.add("attributeList", _list);
        }
                         // A double has no null state, so rating is always emitted, as 0.0 when it
                         // was never set.
                         _o.addProperty("rating", rating);
               if (comment != null) _o.addProperty("comment", comment);
               if (imgUrlList != null) {
              JsonArray _list = new JsonArray();
              for (String i : imgUrlList) {
           _list.add(i == null ? JsonNull.INSTANCE : new JsonPrimitive(i));
           }
                _o.add("imgUrlList", _list);
        }
               if (officialName != null) _o.addProperty("officialName", officialName);
               if (officialReplyContext != null) _o.addProperty("officialReplyContext", officialReplyContext);
                         _o.addProperty("isCustomerVip", isCustomerVip);
                         _o.addProperty("commentId", commentId);
               // The pattern has no milliseconds and uses the JVM default time zone, so a value
               // read back can differ from the original by under a second; parsing below uses the
               // same pattern.
               if (commentTime != null) _o.addProperty("commentTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(commentTime));
               if (replyName != null) _o.addProperty("replyName", replyName);
               if (replyContext != null) _o.addProperty("replyContext", replyContext);
               if (vipLevel != null) _o.addProperty("vipLevel", vipLevel);
                         _o.addProperty("isRepeatCustomers", isRepeatCustomers);
               if (commentTimeDesc != null) _o.addProperty("commentTimeDesc", commentTimeDesc);
           return _o;
}

public static Api_NodePRODUCT_SimpleComment deserialize(JsonObject jobj) {
    // An empty object returns null rather than an instance full of defaults, so callers see null
    // both for missing input and for {}.
    if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) return null;
    
    Api_NodePRODUCT_SimpleComment _r = new Api_NodePRODUCT_SimpleComment();
        
    {
  JsonElement _jv = jobj.get("type");
  // Every key below follows this rule: absent or JSON null leaves the field at null, 0 or false,
  // and a present value of the wrong shape throws out of deserialize, as nothing here catches it.
  if (_jv != null && !_jv.isJsonNull()) {
      _r.type = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("nickname");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.nickname = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("headImgUrl");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.headImgUrl = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("attributeList");
  if (_jv != null && !_jv.isJsonNull()) {
      JsonArray _jary = _jv.getAsJsonArray();
      // Presized to the array length; entries are added in index order, so the list size always
      // equals _i at the top of each pass.
      _r.attributeList = new java.util.ArrayList<>(_jary.size());
      for (int _i = 0; _i < _jary.size(); _i ++) {
        if (!_jary.get(_i).isJsonNull()) {
            _r.attributeList.add(_jary.get(_i).getAsString());
        } else {
            // Since the list size equals _i here, add(_i, null) appends; for ["a", null, "b"] this
            // branch runs at _i = 1 and the result is [a, null, b].
            _r.attributeList.add(_i, null);
        } 
      }
  }
}
        
    {
  JsonElement _jv = jobj.get("rating");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.rating = _jv.getAsDouble();
  }
}
        
    {
  JsonElement _jv = jobj.get("comment");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.comment = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("imgUrlList");
  if (_jv != null && !_jv.isJsonNull()) {
      JsonArray _jary = _jv.getAsJsonArray();
      // Same positional handling as attributeList, so null URLs keep their slots.
      _r.imgUrlList = new java.util.ArrayList<>(_jary.size());
      for (int _i = 0; _i < _jary.size(); _i ++) {
        if (!_jary.get(_i).isJsonNull()) {
            _r.imgUrlList.add(_jary.get(_i).getAsString());
        } else {
            _r.imgUrlList.add(_i, null);
        } 
      }
  }
}
        
    {
  JsonElement _jv = jobj.get("officialName");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.officialName = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("officialReplyContext");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.officialReplyContext = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("isCustomerVip");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.isCustomerVip = _jv.getAsBoolean();
  }
}
        
    {
  JsonElement _jv = jobj.get("commentId");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.commentId = _jv.getAsInt();
  }
}
        
    {
  JsonElement _jv = jobj.get("commentTime");
  if (_jv != null && !_jv.isJsonNull()) {
      // Text that fails to parse is not fatal: the ParseException is printed, commentTime stays
      // null and the remaining keys are still read.
      try {
                    _r.commentTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(_jv.getAsString());
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
  }
}
        
    {
  JsonElement _jv = jobj.get("replyName");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.replyName = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("replyContext");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.replyContext = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("vipLevel");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.vipLevel = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("isRepeatCustomers");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.isRepeatCustomers = _jv.getAsBoolean();
  }
}
        
    {
  JsonElement _jv = jobj.get("commentTimeDesc");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.commentTimeDesc = _jv.getAsString();
  }
}
        
    // A new instance is built per call, so callers own it and no state is shared between results.
    return _r;
}

}
