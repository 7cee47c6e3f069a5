/*
 * Carries one voucher's id, counts and text fields between Java fields and a Gson JsonObject.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which creates a new
 * instance and copies each key that is present and non-null. serialize writes the three ints every
 * time and the four strings only when they are set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
*优惠券信息
*/
public class Api_NodeORDERACTIVITYV3_VoucherInfo implements JsonSerializable {
    public int voucherId;//优惠券id
    public String code;//优惠券编码
    public String name;//优惠券名称
    public String userTimeDesc;//有效期说明
    public String desc;//描述
    public int surplusNum;//剩余数量
    public int giftNum;//数量
    public static Api_NodeORDERACTIVITYV3_VoucherInfo deserialize(String json) {
        if (null == json || 0 == json.length())
        {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        // voucherId is always written, so an instance with only default values serializes to
        // {"voucherId":0,"surplusNum":0,"giftNum":0}. That three-key object deserializes back to
        // an instance rather than null.
        output.addProperty("voucherId", this.voucherId);
        if(null != this.code)
            output.addProperty("code", this.code);
        if(null != this.name)
            output.addProperty("name", this.name);
        if(null != this.userTimeDesc)
            output.addProperty("userTimeDesc", this.userTimeDesc);
        if(null != this.desc)
            output.addProperty("desc", this.desc);
        output.addProperty("surplusNum", this.surplusNum);
        output.addProperty("giftNum", this.giftNum);
        return output;
    }

    public static Api_NodeORDERACTIVITYV3_VoucherInfo deserialize(JsonObject source) {
        if (null == source || source.isJsonNull() || 0 == source.size())
        {
            return null;
        }

        Api_NodeORDERACTIVITYV3_VoucherInfo target = new Api_NodeORDERACTIVITYV3_VoucherInfo();
        JsonElement _voucherId = source.get("voucherId");
        // A non-numeric string value makes getAsInt throw NumberFormatException, which is not
        // caught here, so the whole deserialize call fails.
        if(null != _voucherId && !_voucherId.isJsonNull())
            target.voucherId = _voucherId.getAsInt();
        JsonElement _code = source.get("code");
        if(null != _code && !_code.isJsonNull())
            target.code = _code.getAsString();
        JsonElement _name = source.get("name");
        if(null != _name && !_name.isJsonNull())
            target.name = _name.getAsString();
        JsonElement _userTimeDesc = source.get("userTimeDesc");
        // Strings are read with getAsString, so a numeric JSON value such as 30 is accepted and
        // stored as the text "30".
        if(null != _userTimeDesc && !_userTimeDesc.isJsonNull())
            target.userTimeDesc = _userTimeDesc.getAsString();
        JsonElement _desc = source.get("desc");
        if(null != _desc && !_desc.isJsonNull())
            target.desc = _desc.getAsString();
        JsonElement _surplusNum = source.get("surplusNum");
        if(null != _surplusNum && !_surplusNum.isJsonNull())
            target.surplusNum = _surplusNum.getAsInt();
        JsonElement _giftNum = source.get("giftNum");
        if(null != _giftNum && !_giftNum.isJsonNull())
            target.giftNum = _giftNum.getAsInt();

        return target;
    }

}
