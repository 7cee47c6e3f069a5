/*
 * Models one row of a paged list of top-level category contracts: the ids and names of the
 * contract, supplier, brand, category and owner, a commission rate, an audit status and three
 * timestamps. serialize always includes the five int ids and includes each string or date only
 * when it is non-null. deserialize(JsonObject) reverses this key by key, and deserialize(String)
 * parses the raw text first. All three timestamps use the pattern yyyy-MM-dd HH:mm:ss and the JVM
 * default time zone in both directions.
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

/**
 * 一级类目合同详情
 */
public class Api_CATEGORYCONTRACT_PageCategoryContractDetail implements JsonSerializable {

    /**
     * 合同ID
     */
    public int id;
    /**
     * 供应商ID
     */
    public int supplierId;
    /**
     * 供应商名称
     */
    public String supplierName;
    /**
     * 品牌ID
     */
    public int brandId;
    /**
     * 品牌名
     */
    public String brandName;
    /**
     * 一级类目ID
     */
    public int topCategoryId;
    /**
     * 一级类目名
     */
    public String topCategoryName;
    /**
     * 一级类目佣金
     */
    public String costRate;
    /**
     * 开始时间
     */
    public Date startTime;
    /**
     * 结束时间
     */
    public Date endTime;
    /**
     * 对应BD ID
     */
    public int bdOwnerId;
    /**
     * 对应BD姓名
     */
    public String bdOwnerName;
    /**
     * 审核状态
     */
    public String auditStatus;
    /**
     * 创建时间
     */
    public Date createTime;

    /**
     * Returns null for null or zero-length input. Any other text is parsed, and a top-level value
     * that is not an object, such as an array, throws IllegalStateException from getAsJsonObject.
     */
    public static Api_CATEGORYCONTRACT_PageCategoryContractDetail deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // id, supplierId, brandId, topCategoryId and bdOwnerId are written even when they are 0. A
        // reader therefore sees 0, not a missing key, for an unset id.
        o.addProperty("id",id);
        o.addProperty("supplierId",supplierId);
        if (supplierName != null) o.addProperty("supplierName",supplierName);
        o.addProperty("brandId",brandId);
        if (brandName != null) o.addProperty("brandName",brandName);
        o.addProperty("topCategoryId",topCategoryId);
        if (topCategoryName != null) o.addProperty("topCategoryName",topCategoryName);
        if (costRate != null) o.addProperty("costRate",costRate);
        // Each timestamp gets its own formatter. The text has no zone or millisecond part, so
        // milliseconds are lost. Text formatted on one JVM and parsed on a JVM with another
        // default zone shifts the instant by the difference between the zones.
        if (startTime != null) {
            o.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (endTime != null) {
            o.addProperty("endTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        o.addProperty("bdOwnerId",bdOwnerId);
        if (bdOwnerName != null) o.addProperty("bdOwnerName",bdOwnerName);
        if (auditStatus != null) o.addProperty("auditStatus",auditStatus);
        if (createTime != null) {
            o.addProperty("createTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createTime));
        }
        return o;
    }

    public static Api_CATEGORYCONTRACT_PageCategoryContractDetail deserialize(JsonObject o) {
        // An empty object is accepted. It yields an instance whose ints are 0 and whose strings
        // and dates are null.
        if (o == null || o.isJsonNull()) return null;
        Api_CATEGORYCONTRACT_PageCategoryContractDetail r = new Api_CATEGORYCONTRACT_PageCategoryContractDetail();
        JsonElement _id = o.get("id");
        if (_id != null && !_id.isJsonNull()) {
            r.id = _id.getAsInt();
        }
        JsonElement _supplierId = o.get("supplierId");
        if (_supplierId != null && !_supplierId.isJsonNull()) {
            r.supplierId = _supplierId.getAsInt();
        }
        JsonElement _supplierName = o.get("supplierName");
        if (_supplierName != null && !_supplierName.isJsonNull()) {
            r.supplierName = _supplierName.getAsString();
        }
        JsonElement _brandId = o.get("brandId");
        if (_brandId != null && !_brandId.isJsonNull()) {
            r.brandId = _brandId.getAsInt();
        }
        JsonElement _brandName = o.get("brandName");
        if (_brandName != null && !_brandName.isJsonNull()) {
            r.brandName = _brandName.getAsString();
        }
        JsonElement _topCategoryId = o.get("topCategoryId");
        if (_topCategoryId != null && !_topCategoryId.isJsonNull()) {
            r.topCategoryId = _topCategoryId.getAsInt();
        }
        JsonElement _topCategoryName = o.get("topCategoryName");
        if (_topCategoryName != null && !_topCategoryName.isJsonNull()) {
            r.topCategoryName = _topCategoryName.getAsString();
        }
        JsonElement _costRate = o.get("costRate");
        if (_costRate != null && !_costRate.isJsonNull()) {
            r.costRate = _costRate.getAsString();
        }
        JsonElement _startTime = o.get("startTime");
        if (_startTime != null && !_startTime.isJsonNull()) {
            try {
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over into
                // the next unit. parse(String) may also stop before the end of the text, so
                // trailing characters are ignored rather than rejected.
                r.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_startTime.getAsString());
            } catch (ParseException e) {
                // On a mismatch the stack trace is printed and startTime stays null. Reading then
                // continues with endTime, so one bad date does not discard the rest of the record.
                e.printStackTrace();
            }
        }
        JsonElement _endTime = o.get("endTime");
        if (_endTime != null && !_endTime.isJsonNull()) {
            try {
                r.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // bdOwnerId is read with getAsInt. A value that is neither a number nor numeric text
        // throws and ends the whole deserialize, unlike a bad date.
        JsonElement _bdOwnerId = o.get("bdOwnerId");
        if (_bdOwnerId != null && !_bdOwnerId.isJsonNull()) {
            r.bdOwnerId = _bdOwnerId.getAsInt();
        }
        JsonElement _bdOwnerName = o.get("bdOwnerName");
        if (_bdOwnerName != null && !_bdOwnerName.isJsonNull()) {
            r.bdOwnerName = _bdOwnerName.getAsString();
        }
        JsonElement _auditStatus = o.get("auditStatus");
        if (_auditStatus != null && !_auditStatus.isJsonNull()) {
            r.auditStatus = _auditStatus.getAsString();
        }
        // createTime stays null when the key is missing, when it is JSON null or when its text
        // does not parse. A null value alone does not show which of these happened.
        JsonElement _createTime = o.get("createTime");
        if (_createTime != null && !_createTime.isJsonNull()) {
            try {
                r.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_createTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return r;
    }

}
