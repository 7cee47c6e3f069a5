/*
 * Converts a voucher entry to and from Gson trees. The entry holds a name, a usage-time text,
 * detail text, remaining and gift counts, a code, a numeric id and two remark strings. String
 * input is parsed and passed to the JsonObject deserialize, which fills only the keys that are
 * present and non-null. serialize writes the same keys, omitting null strings but always including
 * the three int fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_VoucherInfo implements JsonSerializable
{
    //名称
    public String name;
    //使用时间描述
    public String userTimeDescription;
    //券明细描述
    public String voucherDescription;
    //剩余数量
    public int surplusNum;
    //赠送数量
    public int giftNum;
    //优惠券代码
    public String code;
    //优惠券ID
    public int voucherId;
    //券类型备注
    public String voucherRemark;
    //券类型具体文字
    public String voucherStringRemark;

    /**
     * An empty or null object gives null. Otherwise a new instance is returned whose absent fields
     * keep their defaults, null for strings and 0 for counts and the id.
     */
    public static Api_NodePRODUCT_VoucherInfo deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }

        Api_NodePRODUCT_VoucherInfo obj = new Api_NodePRODUCT_VoucherInfo();

        JsonElement jo_name = json.get("name");
        if (jo_name != null && !jo_name.isJsonNull())
        {
            obj.name = jo_name.getAsString();
        }

        JsonElement jo_userTimeDescription = json.get("userTimeDescription");
        if (jo_userTimeDescription != null && !jo_userTimeDescription.isJsonNull())
        {
            obj.userTimeDescription = jo_userTimeDescription.getAsString();
        }

        JsonElement jo_voucherDescription = json.get("voucherDescription");
        if (jo_voucherDescription != null && !jo_voucherDescription.isJsonNull())
        {
            obj.voucherDescription = jo_voucherDescription.getAsString();
        }

        JsonElement jo_surplusNum = json.get("surplusNum");
        if (jo_surplusNum != null && !jo_surplusNum.isJsonNull())
        {
            obj.surplusNum = jo_surplusNum.getAsInt();
        }

        JsonElement jo_giftNum = json.get("giftNum");
        if (jo_giftNum != null && !jo_giftNum.isJsonNull())
        {
            obj.giftNum = jo_giftNum.getAsInt();
        }

        JsonElement jo_code = json.get("code");
        if (jo_code != null && !jo_code.isJsonNull())
        {
            obj.code = jo_code.getAsString();
        }

        // voucherId is an int, so a JSON string that is not numeric makes getAsInt throw. A value
        // with a fractional part is narrowed to an int rather than rejected.
        JsonElement jo_voucherId = json.get("voucherId");
        if (jo_voucherId != null && !jo_voucherId.isJsonNull())
        {
            obj.voucherId = jo_voucherId.getAsInt();
        }

        JsonElement jo_voucherRemark = json.get("voucherRemark");
        if (jo_voucherRemark != null && !jo_voucherRemark.isJsonNull())
        {
            obj.voucherRemark = jo_voucherRemark.getAsString();
        }

        JsonElement jo_voucherStringRemark = json.get("voucherStringRemark");
        if (jo_voucherStringRemark != null && !jo_voucherStringRemark.isJsonNull())
        {
            obj.voucherStringRemark = jo_voucherStringRemark.getAsString();
        }

        return obj;
    }

    /**
     * Null or zero-length text returns null before any parsing. A JSON array or primitive at the
     * top level makes getAsJsonObject throw.
     */
    public static Api_NodePRODUCT_VoucherInfo deserialize(String json)
    {
        if (json == null || json.length() == 0)
        {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();

        if (name != null)
        {
            json.addProperty("name", name);
        }

        if (userTimeDescription != null)
        {
            json.addProperty("userTimeDescription", userTimeDescription);
        }

        if (voucherDescription != null)
        {
            json.addProperty("voucherDescription", voucherDescription);
        }

        // The counts are written unconditionally, so an unset surplusNum or giftNum is emitted as
        // 0. Readers of the output cannot tell a missing value from a real zero.
        json.addProperty("surplusNum", surplusNum);

        json.addProperty("giftNum", giftNum);

        if (code != null)
        {
            json.addProperty("code", code);
        }

        // voucherId is likewise always present in the output, with 0 standing in when the input
        // had no id.
        json.addProperty("voucherId", voucherId);

        if (voucherRemark != null)
        {
            json.addProperty("voucherRemark", voucherRemark);
        }

        if (voucherStringRemark != null)
        {
            json.addProperty("voucherStringRemark", voucherStringRemark);
        }

        return json;
    }

}
