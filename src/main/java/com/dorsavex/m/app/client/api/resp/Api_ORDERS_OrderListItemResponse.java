/*
 * Converts one order-list entry between a Gson JSON tree and this class's public fields. The
 * string form of deserialize parses the text and passes the root object to the JsonObject form,
 * which copies each present, non-null key into a fresh instance; serialize builds the reverse
 * object. Nested lists hand each element to that element type's own serialize or deserialize, so
 * their shape is defined there. Null reference fields are left out on output, but numeric fields
 * are always written, so a key that was absent on input comes back as an explicit 0 after a round
 * trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表项
 */
public class Api_ORDERS_OrderListItemResponse implements JsonSerializable {
    /**
     * 显示订单号
     */
    public String orderNumberForShow;
    /**
     * 订单号前缀文案
     */
    public String orderNumberPreText;
    /**
     * 订单号
     */
    public String orderNumber;
    /**
     * 子订单号
     */
    public String subOrderNumber;
    /**
     * 订单状态
     */
    public String orderState;
    /**
     * 订单状态
     */
    public String orderStatus;
    /**
     * 订单状态文案
     */
    public String orderStatusLabel;
    /**
     * 业务ID
     */
    public String bizId;
    /**
     * 订单业务类型
     */
    public String bizType;
    /**
     * 支付文案
     */
    public String payText;
    /**
     * 总金额文案
     */
    public String totalAmountShowValue;
    /**
     * 支付金额文案
     */
    public String payAmountShowValue;
    /**
     * 多次支付文案
     */
    public String multiPayText;
    /**
     * 跳转订单详情连接
     */
    public String orderDetailUrl;
    /**
     * 订单按钮信息
     */
    public List<Api_ORDERS_OrderButtonInfo> orderButtonInfoList;
    /**
     * 订单商品件数
     */
    public int totalQty;
    /**
     * 订单总金额
     */
    public long grandTotal;
    /**
     * 订单实付金额
     */
    public long paidAmount;
    /**
     * 订单付款提示
     */
    public String orderPaidTips;
    /**
     * 预售定金支付状态
     */
    public String presaleOrderPaidState;
    /**
     * 订单取消倒计时
     */
    public long cancelCountdownSecond;
    /**
     * 商品类型
     */
    public List<String> productTypes;
    /**
     * 费用明细
     */
    public List<Api_ORDERS_CellData> extraFeeList;
    /**
     * 订单所在的组的缺省名称
     */
    public String groupDefaultName;
    /**
     * supplier id
     */
    public int supplierId;
    /**
     * shop id
     */
    public int shopId;
    /**
     * supplier name
     */
    public String supplierName;
    /**
     * 店铺图标地址
     */
    public String shopIconUrl;
    /**
     * shop name
     */
    public String shopName;
    /**
     * 店铺链接
     */
    public String shopLink;
    /**
     * 订单商品列表
     */
    public List<Api_ORDERS_OrderListProductItemResponse> orderItemList;
    /**
     * 包裹的最新物流信息
     */
    public List<Api_ORDERS_PackageLogisticsInfo> packageLatestLogisticsInfoList;
    /**
     * 物流包裹数量
     */
    public int packageQty;
    /**
     * 查看物流页面url
     */
    public String logisticsDetailPage;

    /**
     * Returns null for a null or zero-length string without parsing. Any other text is parsed
     * whole. A root that is not a JSON object, such as an array, makes getAsJsonObject throw
     * rather than return null.
     */
    public static Api_ORDERS_OrderListItemResponse deserialize(String json) {
        JsonParser jsonParser = new JsonParser();
        // Only an empty string is caught here; a string of spaces passes this check and goes to
        // the parser.
        if (json == null || json.length() == 0) {
            return null;
        }
        // This can still return null, because the JsonObject overload returns null for an object
        // with no keys, such as "{}".
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    /**
     * Writes the keys in field declaration order. String fields and list fields appear only when
     * non-null. The int and long fields are always written. A non-null but empty list still yields
     * an empty array, so null and empty lists stay distinct in the output.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (orderNumberForShow != null) {
            jsonObject.addProperty("orderNumberForShow", orderNumberForShow);
        }
        if (orderNumberPreText != null) {
            jsonObject.addProperty("orderNumberPreText", orderNumberPreText);
        }
        if (orderNumber != null) {
            jsonObject.addProperty("orderNumber", orderNumber);
        }

        if (subOrderNumber != null) {
            jsonObject.addProperty("subOrderNumber", subOrderNumber);
        }

        if (orderState != null) {
            jsonObject.addProperty("orderState", orderState);
        }

        if (orderStatus != null) {
            jsonObject.addProperty("orderStatus", orderStatus);
        }

        if (orderStatusLabel != null) {
            jsonObject.addProperty("orderStatusLabel", orderStatusLabel);
        }

        if (bizId != null) {
            jsonObject.addProperty("bizId", bizId);
        }

        if (bizType != null) {
            jsonObject.addProperty("bizType", bizType);
        }

        if (payText != null) {
            jsonObject.addProperty("payText", payText);
        }

        if (totalAmountShowValue != null) {
            jsonObject.addProperty("totalAmountShowValue", totalAmountShowValue);
        }

        if (payAmountShowValue != null) {
            jsonObject.addProperty("payAmountShowValue", payAmountShowValue);
        }

        if (multiPayText != null) {
            jsonObject.addProperty("multiPayText", multiPayText);
        }

        if (orderDetailUrl != null) {
            jsonObject.addProperty("orderDetailUrl", orderDetailUrl);
        }

        // Null entries are dropped rather than written as JSON null. A list of three buttons with
        // a null in the middle becomes an array of two, and later entries move down one position.
        if (orderButtonInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_ORDERS_OrderButtonInfo value : orderButtonInfoList) {
                if (value != null) {
                    jsonArray.add(value.serialize());
                }
            }
            jsonObject.add("orderButtonInfoList", jsonArray);
        }

        // Primitive fields have no null state, so an instance that never set this count still
        // writes "totalQty":0.
        jsonObject.addProperty("totalQty", totalQty);

        // grandTotal and paidAmount are written as whole JSON numbers. Any unit or scaling is not
        // applied here; the long values go out unchanged.
        jsonObject.addProperty("grandTotal", grandTotal);

        jsonObject.addProperty("paidAmount", paidAmount);

        if (orderPaidTips != null) {
            jsonObject.addProperty("orderPaidTips", orderPaidTips);
        }

        if (presaleOrderPaidState != null) {
            jsonObject.addProperty("presaleOrderPaidState", presaleOrderPaidState);
        }

        // Written even when 0, so a reader cannot tell a zero countdown from one that was never
        // set.
        jsonObject.addProperty("cancelCountdownSecond", cancelCountdownSecond);

        if (productTypes != null) {
            JsonArray jsonArray = new JsonArray();
            for (String value : productTypes) {
                // Unlike the object lists, this keeps null entries as JSON null so positions are
                // preserved: ["a", null] is written as ["a", null].
                jsonArray.add(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
            }
            jsonObject.add("productTypes", jsonArray);
        }

        if (extraFeeList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_ORDERS_CellData value : extraFeeList) {
                if (value != null) {
                    jsonArray.add(value.serialize());
                }
            }
            jsonObject.add("extraFeeList", jsonArray);
        }

        if (groupDefaultName != null) {
            jsonObject.addProperty("groupDefaultName", groupDefaultName);
        }


        // supplierId and shopId are ints and are always written, so an unset id appears as 0.
        jsonObject.addProperty("supplierId", supplierId);


        jsonObject.addProperty("shopId", shopId);

        if (supplierName != null) {
            jsonObject.addProperty("supplierName", supplierName);
        }

        if (shopIconUrl != null) {
            jsonObject.addProperty("shopIconUrl", shopIconUrl);
        }

        if (shopName != null) {
            jsonObject.addProperty("shopName", shopName);
        }

        if (shopLink != null) {
            jsonObject.addProperty("shopLink", shopLink);
        }

        // Same rule as the button list: null items are skipped, so the array can be shorter than
        // the list.
        if (orderItemList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_ORDERS_OrderListProductItemResponse value : orderItemList) {
                if (value != null) {
                    jsonArray.add(value.serialize());
                }
            }
            jsonObject.add("orderItemList", jsonArray);
        }

        // Null package entries are skipped here too, so the array length can differ from
        // packageQty, which is written separately.
        if (packageLatestLogisticsInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_ORDERS_PackageLogisticsInfo value : packageLatestLogisticsInfoList) {
                if (value != null) {
                    jsonArray.add(value.serialize());
                }
            }
            jsonObject.add("packageLatestLogisticsInfoList", jsonArray);
        }

        jsonObject.addProperty("packageQty", packageQty);

        // The last field; the object is complete once this optional key is added.
        if (logisticsDetailPage != null) {
            jsonObject.addProperty("logisticsDetailPage", logisticsDetailPage);
        }

        return jsonObject;
    }

    /**
     * Returns null for a null or key-less object, so "{}" gives null rather than an empty
     * instance. Any key that is missing or JSON null leaves its field at the default: null for
     * strings and lists, 0 for numbers. A value of the wrong JSON kind, such as an object where a
     * string is expected, throws from the matching getAs call instead of being skipped.
     */
    public static Api_ORDERS_OrderListItemResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_ORDERS_OrderListItemResponse info = new Api_ORDERS_OrderListItemResponse();
        // Each key follows the same pattern. get returns null for a missing key and JsonNull for
        // an explicit null, and both are skipped. getAsString also accepts numbers and booleans,
        // so 123 is stored as "123".
        JsonElement jsonElement = jsonObject.get("orderNumberForShow");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.orderNumberForShow = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("orderNumberPreText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.orderNumberPreText = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("orderNumber");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.orderNumber = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("subOrderNumber");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.subOrderNumber = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("orderState");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.orderState = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("orderStatus");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.orderStatus = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("orderStatusLabel");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.orderStatusLabel = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("bizId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.bizId = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("bizType");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.bizType = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("payText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.payText = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("totalAmountShowValue");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.totalAmountShowValue = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("payAmountShowValue");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.payAmountShowValue = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("multiPayText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.multiPayText = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("orderDetailUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.orderDetailUrl = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("orderButtonInfoList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsJsonArray throws if the key holds anything but an array. The list is sized to
            // the array, but it ends up shorter when null entries are skipped.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            info.orderButtonInfoList = new ArrayList<Api_ORDERS_OrderButtonInfo>(size);
            for (int i = 0; i < size; i++) {
                // A JSON null element becomes a null item and is skipped. Any other element that
                // is not an object throws from getAsJsonObject.
                JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    info.orderButtonInfoList.add(Api_ORDERS_OrderButtonInfo.deserialize(item));
                }
            }
        }

        jsonElement = jsonObject.get("totalQty");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Gson's getAsInt truncates a numeric fraction (5.7 gives 5) and parses a numeric
            // string ("5" gives 5). A non-numeric string throws NumberFormatException.
            info.totalQty = jsonElement.getAsInt();
        }

        jsonElement = jsonObject.get("grandTotal");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsLong takes the amount as a whole number. No conversion is done here, so the
            // value is stored as sent.
            info.grandTotal = jsonElement.getAsLong();
        }

        jsonElement = jsonObject.get("paidAmount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.paidAmount = jsonElement.getAsLong();
        }

        jsonElement = jsonObject.get("orderPaidTips");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.orderPaidTips = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("presaleOrderPaidState");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.presaleOrderPaidState = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("cancelCountdownSecond");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Stored as sent. Nothing here counts down or compares against the current time.
            info.cancelCountdownSecond = jsonElement.getAsLong();
        }

        jsonElement = jsonObject.get("productTypes");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            info.productTypes = new ArrayList<String>(size);
            // Keeps list positions in line with the array. Each index adds exactly one entry, a
            // string or a null, so the list always has size i when index i is handled.
            for (int i = 0; i < size; i++) {
                if (!jsonArray.get(i).isJsonNull()) {
                    info.productTypes.add(jsonArray.get(i).getAsString());
                }
                else {
                    // Because the list size equals i here, add(i, null) appends. ["a", null, "b"]
                    // becomes [a, null, b] with null at index 1.
                    info.productTypes.add(i, null);
                }
            }
        }

        // Fee cells follow the object-list rule: null elements are skipped, and each object is
        // built by the cell type's own deserialize.
        jsonElement = jsonObject.get("extraFeeList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            info.extraFeeList = new ArrayList<Api_ORDERS_CellData>(size);
            for (int i = 0; i < size; i++) {
                JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    // The result of the element's deserialize is added unchecked, so whatever it
                    // returns, null included, goes into the list.
                    info.extraFeeList.add(Api_ORDERS_CellData.deserialize(item));
                }
            }
        }

        jsonElement = jsonObject.get("groupDefaultName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.groupDefaultName = jsonElement.getAsString();
        }

        // Read as int like totalQty. An absent id stays 0, and serialize writes that 0 back out.
        jsonElement = jsonObject.get("supplierId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.supplierId = jsonElement.getAsInt();
        }

        jsonElement = jsonObject.get("shopId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.shopId = jsonElement.getAsInt();
        }

        jsonElement = jsonObject.get("supplierName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.supplierName = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("shopIconUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.shopIconUrl = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("shopName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.shopName = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("shopLink");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.shopLink = jsonElement.getAsString();
        }

        // Product items use the same loop as the other object lists. Their order follows the JSON
        // array, minus any null entries.
        jsonElement = jsonObject.get("orderItemList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            info.orderItemList = new ArrayList<Api_ORDERS_OrderListProductItemResponse>(size);
            for (int i = 0; i < size; i++) {
                JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    info.orderItemList.add(Api_ORDERS_OrderListProductItemResponse.deserialize(item));
                }
            }
        }

        // Package entries are filled from the array on its own. Nothing checks their count against
        // packageQty, which is read from its own key below.
        jsonElement = jsonObject.get("packageLatestLogisticsInfoList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            info.packageLatestLogisticsInfoList = new ArrayList<Api_ORDERS_PackageLogisticsInfo>(size);
            for (int i = 0; i < size; i++) {
                JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    info.packageLatestLogisticsInfoList.add(Api_ORDERS_PackageLogisticsInfo.deserialize(item));
                }
            }
        }

        // packageQty is copied as sent and may not match the size of
        // packageLatestLogisticsInfoList.
        jsonElement = jsonObject.get("packageQty");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.packageQty = jsonElement.getAsInt();
        }

        jsonElement = jsonObject.get("logisticsDetailPage");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            info.logisticsDetailPage = jsonElement.getAsString();
        }

        // The returned instance is always new. Fields whose keys were absent keep their defaults,
        // so callers must handle null strings and lists and treat 0 as possibly unset.
        return info;
    }
}
