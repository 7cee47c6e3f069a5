/*
 * Holds one user summary in public fields and converts it to and from a Gson JsonObject. serialize
 * writes each field under a key equal to its name. It always includes id and isVerified, but
 * leaves out null strings, a null userAchievements list and null entries in that list. The String
 * deserialize parses the text and passes the object to the JsonObject deserialize, which fills a
 * new instance key by key and leaves absent or JSON-null keys at 0, false or null. Achievement
 * entries are written and read through the serialize and deserialize of
 * Api_NodeSOCIAL_TextBlockInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_SimpleUserInfo implements JsonSerializable{
    public long id ;

    public String nickname ;

    public String englishName ;

    public String avatar ;

    public String linkUrl ;

    /**
     * followed is held as text, so serialize writes it as a JSON string and deserialize reads any
     * primitive through getAsString rather than expecting a JSON boolean.
     */
    public String followed ;

    public String userVipType ;

    public boolean isVerified ;

    public List<Api_NodeSOCIAL_TextBlockInfo> userAchievements ;

    public String certificationMark ;

    public String verifiedType ;

    public String verifiedTitle ;






    /**
     * Null or empty text returns null without parsing; text that parses to something other than a
     * JSON object makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_NodeSOCIAL_SimpleUserInfo deserialize(String text){
        if(text == null || text.length() == 0) return null;
        return deserialize(new JsonParser().parse(text).getAsJsonObject());
    }
    /**
     * Builds a new JsonObject on each call; since id and isVerified are always added, the result
     * is never empty, so passing it back to deserialize never takes the empty-object null return.
     */
    @Override
    public JsonObject serialize() {
        JsonObject _object = new JsonObject();
        _object.addProperty("id", id);

        if(nickname != null){
            _object.addProperty("nickname", nickname);
        }

        if(englishName != null){
            _object.addProperty("englishName", englishName);
        }

        if(avatar != null){
            _object.addProperty("avatar", avatar);
        }

        if(linkUrl != null){
            _object.addProperty("linkUrl", linkUrl);
        }

        if(followed != null){
            _object.addProperty("followed", followed);
        }

        if(userVipType != null){
            _object.addProperty("userVipType", userVipType);
        }

        _object.addProperty("isVerified", isVerified);

        // A null list is left out but an empty one is written as [], and null entries are dropped,
        // so a list holding a, null, b serializes as a two-element array.
        if(userAchievements != null){
            JsonArray _array = new JsonArray();
            for(Api_NodeSOCIAL_TextBlockInfo _item : userAchievements){
                if(_item != null){
                    _array.add(_item.serialize());
                }
            }
            _object.add("userAchievements",_array);
        }

        if(certificationMark != null){
            _object.addProperty("certificationMark", certificationMark);
        }

        if(verifiedType != null){
            _object.addProperty("verifiedType", verifiedType);
        }

        if(verifiedTitle != null){
            _object.addProperty("verifiedTitle", verifiedTitle);
        }

        return _object;
    }
    /**
     * Null, JSON null and {} all return null, so callers must check the result. Example:
     * {"id":"42","nickname":null} yields id 42, because Gson converts a numeric string, and leaves
     * nickname null; a non-numeric id string throws NumberFormatException.
     */
    public static Api_NodeSOCIAL_SimpleUserInfo deserialize(JsonObject _object) {
        if (_object == null || _object.isJsonNull() || _object.size() == 0) return null;
        Api_NodeSOCIAL_SimpleUserInfo _instance = new Api_NodeSOCIAL_SimpleUserInfo();
        JsonElement _id = _object.get("id");
        if(_id != null && !_id.isJsonNull()){
            _instance.id = _id.getAsLong();
        }
        JsonElement _nickname = _object.get("nickname");
        if(_nickname != null && !_nickname.isJsonNull()){
            _instance.nickname = _nickname.getAsString();
        }
        JsonElement _englishName = _object.get("englishName");
        if(_englishName != null && !_englishName.isJsonNull()){
            _instance.englishName = _englishName.getAsString();
        }
        JsonElement _avatar = _object.get("avatar");
        if(_avatar != null && !_avatar.isJsonNull()){
            _instance.avatar = _avatar.getAsString();
        }
        JsonElement _linkUrl = _object.get("linkUrl");
        if(_linkUrl != null && !_linkUrl.isJsonNull()){
            _instance.linkUrl = _linkUrl.getAsString();
        }
        JsonElement _followed = _object.get("followed");
        if(_followed != null && !_followed.isJsonNull()){
            _instance.followed = _followed.getAsString();
        }
        JsonElement _userVipType = _object.get("userVipType");
        if(_userVipType != null && !_userVipType.isJsonNull()){
            _instance.userVipType = _userVipType.getAsString();
        }
        JsonElement _isVerified = _object.get("isVerified");
        // Gson reads a non-boolean primitive through Boolean.parseBoolean of its text, so "true"
        // gives true while 1 or "yes" give false.
        if(_isVerified != null && !_isVerified.isJsonNull()){
            _instance.isVerified = _isVerified.getAsBoolean();
        }
        JsonElement _userAchievements = _object.get("userAchievements");
        // Only an array is accepted here, and any other non-null value throws at getAsJsonArray.
        // JSON null entries are skipped, so [null, {...}] yields a one-element list, and a
        // primitive entry throws at getAsJsonObject.
        if(_userAchievements != null && !_userAchievements.isJsonNull()){
            JsonArray _array = _userAchievements.getAsJsonArray();
            int _size = _array.size();
            _instance.userAchievements = new ArrayList<>(_size);
            for(int _i = 0;_i < _size;_i++){
                JsonObject _item = _array.get(_i).isJsonNull() ? null : _array.get(_i).getAsJsonObject();
                if (_item == null || _item.isJsonNull()) continue;
                _instance.userAchievements.add(Api_NodeSOCIAL_TextBlockInfo.deserialize(_item));
            }
        }
        JsonElement _certificationMark = _object.get("certificationMark");
        if(_certificationMark != null && !_certificationMark.isJsonNull()){
            _instance.certificationMark = _certificationMark.getAsString();
        }
        JsonElement _verifiedType = _object.get("verifiedType");
        if(_verifiedType != null && !_verifiedType.isJsonNull()){
            _instance.verifiedType = _verifiedType.getAsString();
        }
        JsonElement _verifiedTitle = _object.get("verifiedTitle");
        if(_verifiedTitle != null && !_verifiedTitle.isJsonNull()){
            _instance.verifiedTitle = _verifiedTitle.getAsString();
        }
        // The instance is returned even when no expected key matched; {"other":1} yields one with
        // id 0, isVerified false and every other field null.
        return _instance;
    }
}
