/*
 * Carries one product record for a product-submission API and converts it to and from Gson JSON
 * trees. deserialize(String) parses text into a JsonObject and hands it to
 * deserialize(JsonObject), which fills a fresh instance key by key. serialize() walks the same
 * keys in the same order to build a JsonObject. Scalar fields map to flat keys of the same name.
 * The six list fields map to JSON arrays, and their object elements are converted by the element
 * classes' own serialize and deserialize methods. Nothing is shared between calls beyond the
 * public fields of the instance being read or written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商品信息
 */
public class Api_PRODUCTSUBMIT_ProductEntityV1 implements JsonSerializable {
    /**
     * 商品信息id
     */
    public long id;

    /**
     * 商品编码
     */
    public String productCode;

    /**
     * 商品名称
     */
    public String productName;

    /**
     * 供应商id
     */
    public long sId;

    /**
     * 供应商编码
     */
    public String supplierCode;

    /**
     * 供应商名称
     */
    public String supplierName;

    /**
     * 商品类型
     */
    public int productType;

    /**
     * 商品类型名称
     */
    public String productTypeName;

    /**
     * 一级类目
     */
    public int categoryIdFst;

    /**
     * 一级类目
     */
    public String categoryNameFst;

    /**
     * 二级类目
     */
    public int categoryIdSed;

    /**
     * 二级类目
     */
    public String categoryNameSed;

    /**
     * 商品品类
     */
    public int categoryIdTrd;

    /**
     * 商品品类
     */
    public String categoryNameTrd;

    /**
     * 品牌id
     */
    public int productBrandId;

    /**
     * 品牌
     */
    public String productBrand;

    /**
     * 商品卖值点
     */
    public String sellingPoint;

    /**
     * 是否独享
     */
    public int isAloneEnjoy;

    /**
     * 是否独享
     */
    public String isAloneEnjoyStr;

    /**
     * 是否支持7天无理由退货
     */
    public int supportSevenDays;

    /**
     * 是否支持7天无理由退货
     */
    public String supportSevenDaysStr;

    /**
     * 发货时间预估
     */
    public int deliveryTimeLength;

    /**
     * 发货时间预估
     */
    public String deliveryTimeLengthStr;

    /**
     * Read from and written to the "serviceTelephone" key as plain text, like the other String
     * fields; it stays null when that key is missing or JSON null.
     */
    public String serviceTelephone;

    /**
     * 授权证书编码
     */
    public String productCredential;

    /**
     * 销售渠道
     */
    public String saleChannel;

    /**
     * 该产品主要竞品
     */
    public String mainCompetitors;

    /**
     * 备注
     */
    public String remark;

    /**
     * BD名称
     */
    public String bdName;

    /**
     * BD编码
     */
    public String bdId;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 创建人
     */
    public String createName;

    /**
     * 更新时间
     */
    public long updateTime;

    /**
     * 更新人
     */
    public String updateName;

    /**
     * 物流渠道信息
     */
    public List<Api_PRODUCTSUBMIT_ProductChannelEntity> deliveryChannelList;

    /**
     * 退货渠道信息
     */
    public List<Api_PRODUCTSUBMIT_ProductChannelEntity> refundChannelList;

    /**
     * 商品图片
     */
    public List<String> thumbnailList;

    /**
     * 规格属性
     */
    public List<Api_PRODUCTSUBMIT_ProductOptionEntity> optionList;

    /**
     * SKU信息
     */
    public List<Api_PRODUCTSUBMIT_ProductSkuEntity> productSkuList;

    /**
     * SKU属性列表
     */
    public List<Api_PRODUCTSUBMIT_ProductSkuOptionsEntity> productSkuOptionsList;

    /**
     * Returns null for a null or zero-length string without parsing. Otherwise the text must hold
     * a JSON object at top level: getAsJsonObject throws IllegalStateException for a top-level
     * array or primitive, and malformed text makes the parser throw.
     */
    public static Api_PRODUCTSUBMIT_ProductEntityV1 deserialize(String json) {
        if(json != null && !(json.length() == 0)) {
            JsonObject o = (new JsonParser()).parse(json).getAsJsonObject();
            return deserialize(o);
        }
        else {
            return null;
        }
    }

    /**
     * Builds the JSON form in field order. Primitive fields are always written, so an unset id
     * appears as 0 rather than being absent; String and List fields are written only when
     * non-null. Example: a new instance with only productName set to "A" yields 13 keys, the 12
     * numeric fields as 0 plus productName, and no productCode key.
     */
    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        if(this.productCode != null) {
            o.addProperty("productCode", productCode);
        }

        if(this.productName != null) {
            o.addProperty("productName", productName);
        }

        o.addProperty("sId", sId);
        if(this.supplierCode != null) {
            o.addProperty("supplierCode", supplierCode);
        }

        if(this.supplierName != null) {
            o.addProperty("supplierName", supplierName);
        }

        o.addProperty("productType", productType);
        if(this.productTypeName != null) {
            o.addProperty("productTypeName", productTypeName);
        }

        o.addProperty("categoryIdFst", categoryIdFst);
        if(this.categoryNameFst != null) {
            o.addProperty("categoryNameFst", categoryNameFst);
        }

        o.addProperty("categoryIdSed", categoryIdSed);
        if(this.categoryNameSed != null) {
            o.addProperty("categoryNameSed", categoryNameSed);
        }

        o.addProperty("categoryIdTrd", categoryIdTrd);
        if(this.categoryNameTrd != null) {
            o.addProperty("categoryNameTrd", categoryNameTrd);
        }

        o.addProperty("productBrandId", productBrandId);
        if(this.productBrand != null) {
            o.addProperty("productBrand", productBrand);
        }

        if(this.sellingPoint != null) {
            o.addProperty("sellingPoint", sellingPoint);
        }

        // The int and its Str companion are written independently, and nothing here derives one
        // from the other, so a caller that changes one value must also set the other.
        o.addProperty("isAloneEnjoy", isAloneEnjoy);
        if(this.isAloneEnjoyStr != null) {
            o.addProperty("isAloneEnjoyStr", isAloneEnjoyStr);
        }

        o.addProperty("supportSevenDays", supportSevenDays);
        if(this.supportSevenDaysStr != null) {
            o.addProperty("supportSevenDaysStr", supportSevenDaysStr);
        }

        o.addProperty("deliveryTimeLength", deliveryTimeLength);
        if(this.deliveryTimeLengthStr != null) {
            o.addProperty("deliveryTimeLengthStr", deliveryTimeLengthStr);
        }

        if(this.serviceTelephone != null) {
            o.addProperty("serviceTelephone", serviceTelephone);
        }

        if(this.productCredential != null) {
            o.addProperty("productCredential", productCredential);
        }

        if(this.saleChannel != null) {
            o.addProperty("saleChannel", saleChannel);
        }

        if(this.mainCompetitors != null) {
            o.addProperty("mainCompetitors", mainCompetitors);
        }

        if(this.remark != null) {
            o.addProperty("remark", remark);
        }

        if(this.bdName != null) {
            o.addProperty("bdName", bdName);
        }

        if(this.bdId != null) {
            o.addProperty("bdId", bdId);
        }

        // Both timestamps are written as JSON numbers from the long fields without any conversion,
        // so the receiver sees exactly the stored values.
        o.addProperty("createTime", createTime);
        if(this.createName != null) {
            o.addProperty("createName", createName);
        }

        o.addProperty("updateTime", updateTime);
        if(this.updateName != null) {
            o.addProperty("updateName", updateName);
        }

        // A null list omits the key, while an empty list is written as []. Null elements are
        // skipped, so the array can be shorter than the list: a list of [a, null, b] becomes a
        // two-element array. Each remaining element supplies its own JsonObject through
        // serialize().
        if(this.deliveryChannelList != null) {
            JsonArray arr0 = new JsonArray();
            Iterator iterator = this.deliveryChannelList.iterator();

            while(iterator.hasNext()) {
                Api_PRODUCTSUBMIT_ProductChannelEntity tmpitem0 = (Api_PRODUCTSUBMIT_ProductChannelEntity)iterator.next();
                if(tmpitem0 != null) {
                    arr0.add(tmpitem0.serialize());
                }
            }

            o.add("deliveryChannelList", arr0);
        }

        // Follows the same rules as deliveryChannelList. arr0 and iterator are local to each
        // block, so every list starts from a fresh array.
        if(this.refundChannelList != null) {
            JsonArray arr0 = new JsonArray();
            Iterator iterator = this.refundChannelList.iterator();

            while(iterator.hasNext()) {
                Api_PRODUCTSUBMIT_ProductChannelEntity tmpitem0 = (Api_PRODUCTSUBMIT_ProductChannelEntity)iterator.next();
                if(tmpitem0 != null) {
                    arr0.add(tmpitem0.serialize());
                }
            }

            o.add("refundChannelList", arr0);
        }

        // Entries are wrapped as JSON string primitives and null entries are dropped. deserialize,
        // by contrast, turns a JSON null entry back into a null element, so null entries do not
        // survive a serialize-then-deserialize round trip.
        if(this.thumbnailList != null) {
            JsonArray arr0 = new JsonArray();
            Iterator iterator = this.thumbnailList.iterator();

            while(iterator.hasNext()) {
                String tmpitem0 = (String)iterator.next();
                if(tmpitem0 != null) {
                    arr0.add(new JsonPrimitive(tmpitem0));
                }
            }

            o.add("thumbnailList", arr0);
        }

        // Uses the same null-omitting pattern as the channel lists, applied to the option entries.
        if(this.optionList != null) {
            JsonArray arr0 = new JsonArray();
            Iterator iterator = this.optionList.iterator();

            while(iterator.hasNext()) {
                Api_PRODUCTSUBMIT_ProductOptionEntity tmpitem0 = (Api_PRODUCTSUBMIT_ProductOptionEntity)iterator.next();
                if(tmpitem0 != null) {
                    arr0.add(tmpitem0.serialize());
                }
            }

            o.add("optionList", arr0);
        }

        if(this.productSkuList != null) {
            JsonArray arr0 = new JsonArray();
            Iterator iterator = this.productSkuList.iterator();

            while(iterator.hasNext()) {
                Api_PRODUCTSUBMIT_ProductSkuEntity tmpitem0 = (Api_PRODUCTSUBMIT_ProductSkuEntity)iterator.next();
                if(tmpitem0 != null) {
                    arr0.add(tmpitem0.serialize());
                }
            }

            o.add("productSkuList", arr0);
        }

        // This is the last array written. The returned object has no fixed key count, because
        // every String and List key depends on whether that field is null.
        if(this.productSkuOptionsList != null) {
            JsonArray arr0 = new JsonArray();
            Iterator iterator = this.productSkuOptionsList.iterator();

            while(iterator.hasNext()) {
                Api_PRODUCTSUBMIT_ProductSkuOptionsEntity tmpitem0 = (Api_PRODUCTSUBMIT_ProductSkuOptionsEntity)iterator.next();
                if(tmpitem0 != null) {
                    arr0.add(tmpitem0.serialize());
                }
            }

            o.add("productSkuOptionsList", arr0);
        }

        return o;
    }

    /**
     * Fills a new instance only from keys that are present with non-null values. A missing key or
     * a JSON null leaves the Java default: 0 for numbers and null for String and List. A null
     * argument returns null. Unknown keys are ignored, because only the listed keys are looked up.
     */
    public static Api_PRODUCTSUBMIT_ProductEntityV1 deserialize(JsonObject o) {
        if(o != null && !o.isJsonNull()) {
            Api_PRODUCTSUBMIT_ProductEntityV1 res = new Api_PRODUCTSUBMIT_ProductEntityV1();
            JsonElement je0 = o.get("id");
            if(je0 != null && !je0.isJsonNull()) {
                // getAsLong accepts either a JSON number or a numeric string. A non-numeric string
                // throws NumberFormatException and aborts the whole call, so no partial instance
                // is returned.
                res.id = je0.getAsLong();
            }

            je0 = o.get("productCode");
            if(je0 != null && !je0.isJsonNull()) {
                // getAsString also accepts a JSON number or boolean and returns its text, so a
                // numeric productCode 123 becomes "123".
                res.productCode = je0.getAsString();
            }

            je0 = o.get("productName");
            if(je0 != null && !je0.isJsonNull()) {
                res.productName = je0.getAsString();
            }

            je0 = o.get("sId");
            if(je0 != null && !je0.isJsonNull()) {
                res.sId = je0.getAsLong();
            }

            je0 = o.get("supplierCode");
            if(je0 != null && !je0.isJsonNull()) {
                res.supplierCode = je0.getAsString();
            }

            je0 = o.get("supplierName");
            if(je0 != null && !je0.isJsonNull()) {
                res.supplierName = je0.getAsString();
            }

            je0 = o.get("productType");
            if(je0 != null && !je0.isJsonNull()) {
                // The int fields use getAsInt under the same rules as the long fields: a numeric
                // string is parsed, and non-numeric text throws.
                res.productType = je0.getAsInt();
            }

            je0 = o.get("productTypeName");
            if(je0 != null && !je0.isJsonNull()) {
                res.productTypeName = je0.getAsString();
            }

            je0 = o.get("categoryIdFst");
            if(je0 != null && !je0.isJsonNull()) {
                res.categoryIdFst = je0.getAsInt();
            }

            je0 = o.get("categoryNameFst");
            if(je0 != null && !je0.isJsonNull()) {
                res.categoryNameFst = je0.getAsString();
            }

            je0 = o.get("categoryIdSed");
            if(je0 != null && !je0.isJsonNull()) {
                res.categoryIdSed = je0.getAsInt();
            }

            je0 = o.get("categoryNameSed");
            if(je0 != null && !je0.isJsonNull()) {
                res.categoryNameSed = je0.getAsString();
            }

            je0 = o.get("categoryIdTrd");
            if(je0 != null && !je0.isJsonNull()) {
                res.categoryIdTrd = je0.getAsInt();
            }

            je0 = o.get("categoryNameTrd");
            if(je0 != null && !je0.isJsonNull()) {
                res.categoryNameTrd = je0.getAsString();
            }

            je0 = o.get("productBrandId");
            if(je0 != null && !je0.isJsonNull()) {
                res.productBrandId = je0.getAsInt();
            }

            je0 = o.get("productBrand");
            if(je0 != null && !je0.isJsonNull()) {
                res.productBrand = je0.getAsString();
            }

            je0 = o.get("sellingPoint");
            if(je0 != null && !je0.isJsonNull()) {
                res.sellingPoint = je0.getAsString();
            }

            je0 = o.get("isAloneEnjoy");
            if(je0 != null && !je0.isJsonNull()) {
                res.isAloneEnjoy = je0.getAsInt();
            }

            je0 = o.get("isAloneEnjoyStr");
            if(je0 != null && !je0.isJsonNull()) {
                res.isAloneEnjoyStr = je0.getAsString();
            }

            je0 = o.get("supportSevenDays");
            if(je0 != null && !je0.isJsonNull()) {
                res.supportSevenDays = je0.getAsInt();
            }

            je0 = o.get("supportSevenDaysStr");
            if(je0 != null && !je0.isJsonNull()) {
                res.supportSevenDaysStr = je0.getAsString();
            }

            je0 = o.get("deliveryTimeLength");
            if(je0 != null && !je0.isJsonNull()) {
                res.deliveryTimeLength = je0.getAsInt();
            }

            je0 = o.get("deliveryTimeLengthStr");
            if(je0 != null && !je0.isJsonNull()) {
                res.deliveryTimeLengthStr = je0.getAsString();
            }

            je0 = o.get("serviceTelephone");
            if(je0 != null && !je0.isJsonNull()) {
                res.serviceTelephone = je0.getAsString();
            }

            je0 = o.get("productCredential");
            if(je0 != null && !je0.isJsonNull()) {
                res.productCredential = je0.getAsString();
            }

            je0 = o.get("saleChannel");
            if(je0 != null && !je0.isJsonNull()) {
                res.saleChannel = je0.getAsString();
            }

            je0 = o.get("mainCompetitors");
            if(je0 != null && !je0.isJsonNull()) {
                res.mainCompetitors = je0.getAsString();
            }

            je0 = o.get("remark");
            if(je0 != null && !je0.isJsonNull()) {
                res.remark = je0.getAsString();
            }

            je0 = o.get("bdName");
            if(je0 != null && !je0.isJsonNull()) {
                res.bdName = je0.getAsString();
            }

            je0 = o.get("bdId");
            if(je0 != null && !je0.isJsonNull()) {
                res.bdId = je0.getAsString();
            }

            je0 = o.get("createTime");
            if(je0 != null && !je0.isJsonNull()) {
                res.createTime = je0.getAsLong();
            }

            je0 = o.get("createName");
            if(je0 != null && !je0.isJsonNull()) {
                res.createName = je0.getAsString();
            }

            je0 = o.get("updateTime");
            if(je0 != null && !je0.isJsonNull()) {
                res.updateTime = je0.getAsLong();
            }

            je0 = o.get("updateName");
            if(je0 != null && !je0.isJsonNull()) {
                res.updateName = je0.getAsString();
            }

            je0 = o.get("deliveryChannelList");
            // n0, i0 and tmpitem0 are declared once and reused by both channel-list blocks; each
            // block assigns them before using them.
            int n0;
            int i0;
            JsonObject tmpitem0;
            if(je0 != null && !je0.isJsonNull()) {
                JsonArray arr0 = je0.getAsJsonArray();
                n0 = arr0.size();
                // The list is presized to the array length. It exists, possibly empty, whenever
                // the key holds an array, so [] yields an empty list rather than null.
                res.deliveryChannelList = new ArrayList(n0);

                for(i0 = 0; i0 < n0; ++i0) {
                    // Each element must be a JSON object: getAsJsonObject throws
                    // IllegalStateException for a string or number element, which fails the whole
                    // deserialize.
                    tmpitem0 = arr0.get(i0).getAsJsonObject();
                    if(tmpitem0 != null && !tmpitem0.isJsonNull()) {
                        // Conversion of each element is delegated to the element class, and
                        // whatever its deserializer returns is added as is.
                        res.deliveryChannelList.add(Api_PRODUCTSUBMIT_ProductChannelEntity.deserialize(tmpitem0));
                    }
                }
            }

            je0 = o.get("refundChannelList");
            if(je0 != null && !je0.isJsonNull()) {
                JsonArray arr0 = je0.getAsJsonArray();
                n0 = arr0.size();
                res.refundChannelList = new ArrayList(n0);

                for(i0 = 0; i0 < n0; ++i0) {
                    tmpitem0 = arr0.get(i0).getAsJsonObject();
                    if(tmpitem0 != null && !tmpitem0.isJsonNull()) {
                        res.refundChannelList.add(Api_PRODUCTSUBMIT_ProductChannelEntity.deserialize(tmpitem0));
                    }
                }
            }

            je0 = o.get("thumbnailList");
            // i1 serves this loop and the three list loops that follow it.
            int i1;
            if(je0 != null && !je0.isJsonNull()) {
                JsonArray arr0 = je0.getAsJsonArray();
                n0 = arr0.size();
                res.thumbnailList = new ArrayList(n0);

                for(i1 = 0; i1 < n0; ++i1) {
                    if(arr0.get(i1) != null && !arr0.get(i1).isJsonNull()) {
                        res.thumbnailList.add(arr0.get(i1).getAsString());
                    }
                    else {
                        // Adding at index i1 is an append: exactly one element is added per
                        // iteration, so the list size equals i1 here. This keeps JSON nulls as
                        // null entries and so preserves positions; for example, ["x", null] gives
                        // a list of "x" and null.
                        res.thumbnailList.add(i1, null);
                    }
                }
            }

            je0 = o.get("optionList");
            if(je0 != null && !je0.isJsonNull()) {
                JsonArray arr0 = je0.getAsJsonArray();
                n0 = arr0.size();
                res.optionList = new ArrayList(n0);

                for(i1 = 0; i1 < n0; ++i1) {
                    JsonObject tmpitem1 = arr0.get(i1).getAsJsonObject();
                    if(tmpitem1 != null && !tmpitem1.isJsonNull()) {
                        // Uses the same object-element handling as the channel lists, here for
                        // option entries.
                        res.optionList.add(Api_PRODUCTSUBMIT_ProductOptionEntity.deserialize(tmpitem1));
                    }
                }
            }

            je0 = o.get("productSkuList");
            if(je0 != null && !je0.isJsonNull()) {
                JsonArray arr0 = je0.getAsJsonArray();
                n0 = arr0.size();
                res.productSkuList = new ArrayList(n0);

                for(i1 = 0; i1 < n0; ++i1) {
                    JsonObject tmpitem1 = arr0.get(i1).getAsJsonObject();
                    if(tmpitem1 != null && !tmpitem1.isJsonNull()) {
                        // SKU entries are converted one by one in array order, so list positions
                        // follow the JSON array.
                        res.productSkuList.add(Api_PRODUCTSUBMIT_ProductSkuEntity.deserialize(tmpitem1));
                    }
                }
            }

            je0 = o.get("productSkuOptionsList");
            if(je0 != null && !je0.isJsonNull()) {
                JsonArray arr0 = je0.getAsJsonArray();
                n0 = arr0.size();
                res.productSkuOptionsList = new ArrayList(n0);

                for(i1 = 0; i1 < n0; ++i1) {
                    JsonObject tmpitem1 = arr0.get(i1).getAsJsonObject();
                    if(tmpitem1 != null && !tmpitem1.isJsonNull()) {
                        // SKU option entries follow the same path, and any element that is not an
                        // object aborts the call.
                        res.productSkuOptionsList.add(Api_PRODUCTSUBMIT_ProductSkuOptionsEntity.deserialize(tmpitem1));
                    }
                }
            }

            // The instance is returned even if no known key was present; every field is then left
            // at its default.
            return res;
        }
        else {
            return null;
        }
    }
}
