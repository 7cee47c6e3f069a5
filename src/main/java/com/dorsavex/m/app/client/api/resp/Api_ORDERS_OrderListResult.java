/*
 * Represents one order as listed by an API and converts it to and from Gson JSON trees. serialize
 * writes each field under a key spelled exactly like the field name, and the JsonObject overload
 * of deserialize reads the same keys back into a new instance. The String overload parses text and
 * hands the resulting object to the JsonObject overload. The address, the item, supplier-order and
 * extra-fee lists, the pre-sale info and the invitation button are handled by their own serialize
 * and deserialize methods, so a round trip also depends on those types. Renaming a field here
 * without changing its key string breaks compatibility with payloads already in use.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain public fields with no validation. Any caller can set them, and serialize reports whatever
 * they currently hold. Primitive fields start at 0 or false, which is also what they keep when
 * deserialize finds no value for them.
 */
public class Api_ORDERS_OrderListResult implements JsonSerializable {
	/**
	 * 排队code
	 */
	@Deprecated
	public String queuingNumber;
	/**
	 * 订单号
	 */
	public String order_id;
	/**
	 * 实际支付金额
	 */
	public double paid_amount;
	/**
	 * 商品总价
	 */
	public double total_amount;
	/**
	 * 优惠金额
	 */
	public double discount_amount;
	/**
	 * 优惠文案
	 */
	public String discount_desc;
	/**
	 * 运费
	 */
	public double shipping_amount;
	/**
	 * 运费优惠金额
	 */
	public double shipping_discount_amount;
	/**
	 * 最终运费
	 */
	public double final_shipping_amount;
	/**
	 * 订单状态描述
	 */
	public String order_status_label;
	/**
	 * 订单描述
	 */
	public String order_description;
	/**
	 * 收货地址
	 */
	public Api_ORDERS_Address address;
	/**
	 * 商品数量
	 */
	public int total_qty_ordered;
	/**
	 * 订单是否需要支付
	 */
	public String is_need_pay;
	/**
	 * 订单中的商品
	 */
	public List<Api_ORDERS_OrderListItem> items;
	/**
	 * 金额描述
	 */
	public String amount_desc;
	/**
	 * Read and written under its own key, independent of amount_desc. The code never derives one
	 * from the other.
	 */
	public String amount_desc_new;
	/**
	 * 外部订单号
	 */
	public String external_code;
	/**
	 * 文案标题
	 */
	public String main_desc;
	/**
	 * 支付文案
	 */
	public String pay_text;
	/**
	 * 已废弃,兼容即可
	 */
	@Deprecated
	public String orderRmaText;
	/**
	 * 已废弃,兼容即可
	 */
	@Deprecated
	public String orderRmaLink;
	/**
	 * 下单时间
	 */
	public String createdAt;
	/**
	 * 最后支付时间
	 */
	public String lastPayTime;
	/**
	 * 订单详情跳转链接地址
	 */
	public String orderDetailUrl;
	/**
	 * 是否有删除订单按钮
	 */
	public boolean orderDeleteButton;
	/**
	 * 是否有取消订单按钮
	 */
	public boolean orderCancelButton;
	/**
	 * 订单状态
	 */
	public String orderState;
	/**
	 * 订单状态
	 */
	public String orderStatus;
	/**
	 * 是否是团购订单
	 */
	public boolean isGroup;
	/**
	 * 拼团状态
	 */
	public int groupStatus;
	/**
	 * 拼团状态描述
	 */
	public String groupDetailText;
	/**
	 * 拼团详情跳转链接
	 */
	public String gropuDetailLink;
	/**
	 * 拼团邀请跳转链接
	 */
	public String groupInvitionUrl;
	/**
	 * 是否有赠送朋友的按钮
	 */
	public boolean friendGift;
	/**
	 * 订单来源
	 */
	public String source;
	/**
	 * 是否能支付
	 */
	public boolean canPay;
	/**
	 * 不能支付原因描述
	 */
	@Deprecated
	public String canNotPayReason;
	/**
	 * 业务类型
	 */
	public String bizType;
	/**
	 * 订单号前缀
	 */
	public String orderNumberText;
	/**
	 * 是否显示"物流"按钮
	 */
	public boolean showLogisticsButton;

	/**
	 * 是否显示"推送发货"按钮
	 */
	public boolean showPushDelivery;

	/**
	 * 是否显示"再次购买"按钮
	 */
	public boolean showBuyAgain;

	/**
	 * 是否显示"查看评价"按钮
	 */
	public boolean showViewEvaluation;

	/**
	 * 是否显示"评价"按钮
	 */
	public boolean showEvaluationButton;

	/**
	 * 查看评价跳转链接
	 */
	public String viewEvaluationUrl;

	/**
	 * 评价按钮跳转链接
	 */
	public String evaluationButtonUrl;

	/**
	 * 供货商订单
	 */
	public List<Api_ORDERS_SupplierOrderItem> supplierOrderItemList;
	/**
	 * 是否是新会员
	 * 已废弃,兼容即可
	 */
	@Deprecated
	public boolean vip;

	/**
	 * 物流跟踪链接
	 */
	public String logisticUrl;

	/**
	 * 是否显示"确认SKU"按钮
	 */
	public boolean showConfirmSkuButton;
	/**
	 * 订单状态跳转链接地址
	 */
	public String orderStatusUrl;
	/**
	 * 订单实付金额取整
	 */
	public int paidAmountInt;
	/**
	 * 订单原价取整
	 */
	public int totalAmountInt;
	/**
	 * 总金额
	 */
	public double totalPayAmount;
	/**
	 * 订单优惠金额取整
	 */
	public int discountAmountInt;
	/**
	 * 当前订单预售/阶梯团信息
	 */
	public Api_ORDERS_OrderPreSaleOrLadderGroupInfo preSaleOrLadderGroupInfo;
	/**
	 * 支付倒计时
	 */
	public int payCountdown;
	/**
	 * 入团邀请按钮
	 */
	public Api_ORDERS_ButtonOperationInfo groupInvitationButton;
	/**
	 * 质保提交按钮
	 */
	public boolean transferWarrantSubmitButton;
	/**
	 * 质保审核按钮
	 */
	public boolean transferWarrantCheckButton;
	/**
	 * 额外费用列表
	 */
	public List<Api_ORDERS_CellData> extraFeeList;

	/**
	 * 跳转至店铺的链接
	 */
	public String pageLink;

	/**
	 * 商家ID
	 */
	public int shopId;

	/**
	 * 商店logo地址
	 */
	public String iconUrl;

	/**
	 * 商家名称
	 */
	public String shopName;

	/**
	 * 商店链接地址
	 */
	public String shopLink;

	/**
	 * 是否显示评价返点提示
	 */
	public boolean evaluateReturnPoint;

	/**
	 * Entry point for raw response text. A null or zero-length string returns null without
	 * parsing. Malformed JSON makes the Gson parser throw. Text whose top level is not an object,
	 * such as "[]", makes getAsJsonObject throw IllegalStateException. The text "{}" parses, but
	 * the JsonObject overload then returns null for it.
	 */
	public static Api_ORDERS_OrderListResult deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * Builds a new JsonObject on each call. The pattern is the same throughout: String and
	 * nested-object fields are omitted when null, while every double, int and boolean field is
	 * always written. For example, a bean read from JSON without a "canPay" key serializes with
	 * "canPay": false. A round trip therefore can add keys that the input never had.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// Deprecated fields are still written, as they are still read below, so payloads that
		// carry them keep them across a round trip.
		if (queuingNumber != null) {
			json.addProperty("queuingNumber", queuingNumber);
		}
		if (order_id != null) {
			json.addProperty("order_id", order_id);
		}
		// Amounts are written as JSON numbers straight from the double fields, with no rounding or
		// formatting. A missing amount on read comes back here as 0.0.
		json.addProperty("paid_amount", paid_amount);
		json.addProperty("total_amount", total_amount);
		json.addProperty("discount_amount", discount_amount);
		if (discount_desc != null) {
			json.addProperty("discount_desc", discount_desc);
		}
		json.addProperty("shipping_amount", shipping_amount);
		json.addProperty("shipping_discount_amount", shipping_discount_amount);
		json.addProperty("final_shipping_amount", final_shipping_amount);
		if (order_status_label != null) {
			json.addProperty("order_status_label", order_status_label);
		}
		if (order_description != null) {
			json.addProperty("order_description", order_description);
		}
		// Nested objects serialize themselves. The returned JsonObject is attached as a child, not
		// copied field by field.
		if (address != null) {
			json.add("address", address.serialize());
		}
		json.addProperty("total_qty_ordered", total_qty_ordered);
		if (is_need_pay != null) {
			json.addProperty("is_need_pay", is_need_pay);
		}
		// A null list omits the key, while a non-null list always produces an array. Null elements
		// are dropped, so [a, null, b] becomes a two-element array and the later indices shift
		// down. An empty list, or one holding only nulls, is written as [].
		if (items != null) {
			JsonArray jsonArrayitems = new JsonArray();
			for (Api_ORDERS_OrderListItem itemsElement : items) {
				if (itemsElement != null) {
					jsonArrayitems.add(itemsElement.serialize());
				}
			}
			json.add("items", jsonArrayitems);
		}
		if (amount_desc != null) {
			json.addProperty("amount_desc", amount_desc);
		}
		if (amount_desc_new != null) {
			json.addProperty("amount_desc_new", amount_desc_new);
		}
		if (external_code != null) {
			json.addProperty("external_code", external_code);
		}
		if (main_desc != null) {
			json.addProperty("main_desc", main_desc);
		}
		if (pay_text != null) {
			json.addProperty("pay_text", pay_text);
		}
		if (orderRmaText != null) {
			json.addProperty("orderRmaText", orderRmaText);
		}
		if (orderRmaLink != null) {
			json.addProperty("orderRmaLink", orderRmaLink);
		}
		if (createdAt != null) {
			json.addProperty("createdAt", createdAt);
		}
		if (lastPayTime != null) {
			json.addProperty("lastPayTime", lastPayTime);
		}
		if (orderDetailUrl != null) {
			json.addProperty("orderDetailUrl", orderDetailUrl);
		}
		// Button flags are always present in the output. The value false is written explicitly
		// rather than by leaving the key out.
		json.addProperty("orderDeleteButton", orderDeleteButton);
		json.addProperty("orderCancelButton", orderCancelButton);
		if (orderState != null) {
			json.addProperty("orderState", orderState);
		}
		if (orderStatus != null) {
			json.addProperty("orderStatus", orderStatus);
		}
		json.addProperty("isGroup", isGroup);
		// Written even when it is 0. A reader of this JSON cannot tell an explicit 0 apart from a
		// value that was never set.
		json.addProperty("groupStatus", groupStatus);
		if (groupDetailText != null) {
			json.addProperty("groupDetailText", groupDetailText);
		}
		if (gropuDetailLink != null) {
			json.addProperty("gropuDetailLink", gropuDetailLink);
		}
		if (groupInvitionUrl != null) {
			json.addProperty("groupInvitionUrl", groupInvitionUrl);
		}
		json.addProperty("friendGift", friendGift);
		if (source != null) {
			json.addProperty("source", source);
		}
		json.addProperty("canPay", canPay);
		if (canNotPayReason != null) {
			json.addProperty("canNotPayReason", canNotPayReason);
		}
		if (bizType != null) {
			json.addProperty("bizType", bizType);
		}
		if (orderNumberText != null) {
			json.addProperty("orderNumberText", orderNumberText);
		}
		json.addProperty("showLogisticsButton", showLogisticsButton);
		json.addProperty("showPushDelivery", showPushDelivery);
		json.addProperty("showBuyAgain", showBuyAgain);
		json.addProperty("showViewEvaluation", showViewEvaluation);
		json.addProperty("showEvaluationButton", showEvaluationButton);
		if (viewEvaluationUrl != null) {
			json.addProperty("viewEvaluationUrl", viewEvaluationUrl);
		}
		if (evaluationButtonUrl != null) {
			json.addProperty("evaluationButtonUrl", evaluationButtonUrl);
		}
		// Same list handling as items: the array is added only for a non-null list, and null
		// elements are skipped.
		if (supplierOrderItemList != null) {
			JsonArray jsonArraysupplierOrderItemList = new JsonArray();
			for (Api_ORDERS_SupplierOrderItem supplierOrderItemListElement : supplierOrderItemList) {
				if (supplierOrderItemListElement != null) {
					jsonArraysupplierOrderItemList.add(supplierOrderItemListElement.serialize());
				}
			}
			json.add("supplierOrderItemList", jsonArraysupplierOrderItemList);
		}
		// Deprecated, but as a primitive it is always emitted, as false when unset.
		json.addProperty("vip", vip);
		if (logisticUrl != null) {
			json.addProperty("logisticUrl", logisticUrl);
		}
		json.addProperty("showConfirmSkuButton", showConfirmSkuButton);
		if (orderStatusUrl != null) {
			json.addProperty("orderStatusUrl", orderStatusUrl);
		}
		// These int fields are sent as they are stored. No code here computes them from
		// paid_amount, total_amount or discount_amount, so any agreement between them depends on
		// whoever set them.
		json.addProperty("paidAmountInt", paidAmountInt);
		json.addProperty("totalAmountInt", totalAmountInt);
		json.addProperty("totalPayAmount", totalPayAmount);
		json.addProperty("discountAmountInt", discountAmountInt);
		// The nested info and button objects are added only when non-null, and each uses its own
		// serialize.
		if (preSaleOrLadderGroupInfo != null) {
			json.add("preSaleOrLadderGroupInfo", preSaleOrLadderGroupInfo.serialize());
		}
		json.addProperty("payCountdown", payCountdown);
		if (groupInvitationButton != null) {
			json.add("groupInvitationButton", groupInvitationButton.serialize());
		}
		json.addProperty("transferWarrantSubmitButton", transferWarrantSubmitButton);
		json.addProperty("transferWarrantCheckButton", transferWarrantCheckButton);
		// Extra fees follow the same list rules as items and supplierOrderItemList.
		if (extraFeeList != null) {
			JsonArray jsonArrayextraFeeList = new JsonArray();
			for (Api_ORDERS_CellData extraFeeListElement : extraFeeList) {
				if (extraFeeListElement != null) {
					jsonArrayextraFeeList.add(extraFeeListElement.serialize());
				}
			}
			json.add("extraFeeList", jsonArrayextraFeeList);
		}
		if (pageLink != null) {
			json.addProperty("pageLink", pageLink);
		}
		// shopId is an int, so an unset shop serializes as 0 rather than being omitted.
		json.addProperty("shopId", shopId);
		if (iconUrl != null) {
			json.addProperty("iconUrl", iconUrl);
		}
		if (shopName != null) {
			json.addProperty("shopName", shopName);
		}
		if (shopLink != null) {
			json.addProperty("shopLink", shopLink);
		}
		// Last key written. Key order in the output follows the order of these calls.
		json.addProperty("evaluateReturnPoint", evaluateReturnPoint);
		// The caller owns the returned object. Changing it does not affect this bean.
		return json;
	}

	/**
	 * Returns null for a null argument or an object with no members. A caller that receives {}
	 * gets null, not an empty bean, and must handle that. Otherwise each key is read in its own
	 * brace block. A missing key or explicit JSON null leaves the field at its default: null, 0,
	 * 0.0 or false. A value of the wrong JSON kind makes the Gson getter throw, and the exception
	 * leaves this method with no partial result.
	 */
	public static Api_ORDERS_OrderListResult deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		// The bean is filled step by step. Each brace block scopes one temporary element so that
		// names do not clash. The blocks are independent of each other, so they can be reordered
		// or removed one at a time.
		Api_ORDERS_OrderListResult bean = new Api_ORDERS_OrderListResult();{
			JsonElement jsonElementqueuingNumber = json.get("queuingNumber");
			if (jsonElementqueuingNumber != null && !jsonElementqueuingNumber.isJsonNull()) {
				// getAsString accepts any JSON primitive. A number such as 42 is stored as the
				// string "42", while an object value makes it throw.
				bean.queuingNumber = jsonElementqueuingNumber.getAsString();
			}
		}{
			JsonElement jsonElementorder_id = json.get("order_id");
			if (jsonElementorder_id != null && !jsonElementorder_id.isJsonNull()) {
				// The order id is kept as a string, so numeric ids arrive as their text form and
				// no arithmetic is implied.
				bean.order_id = jsonElementorder_id.getAsString();
			}
		}{
			JsonElement jsonElementpaid_amount = json.get("paid_amount");
			if (jsonElementpaid_amount != null && !jsonElementpaid_amount.isJsonNull()) {
				// getAsDouble also accepts a numeric string. For example, "12.5" gives 12.5, while
				// a non-numeric string throws NumberFormatException. A JSON null keeps the default
				// 0.0, not NaN.
				bean.paid_amount = jsonElementpaid_amount.getAsDouble();
			}
		}{
			JsonElement jsonElementtotal_amount = json.get("total_amount");
			if (jsonElementtotal_amount != null && !jsonElementtotal_amount.isJsonNull()) {
				bean.total_amount = jsonElementtotal_amount.getAsDouble();
			}
		}{
			JsonElement jsonElementdiscount_amount = json.get("discount_amount");
			if (jsonElementdiscount_amount != null && !jsonElementdiscount_amount.isJsonNull()) {
				bean.discount_amount = jsonElementdiscount_amount.getAsDouble();
			}
		}{
			JsonElement jsonElementdiscount_desc = json.get("discount_desc");
			if (jsonElementdiscount_desc != null && !jsonElementdiscount_desc.isJsonNull()) {
				bean.discount_desc = jsonElementdiscount_desc.getAsString();
			}
		}{
			JsonElement jsonElementshipping_amount = json.get("shipping_amount");
			if (jsonElementshipping_amount != null && !jsonElementshipping_amount.isJsonNull()) {
				bean.shipping_amount = jsonElementshipping_amount.getAsDouble();
			}
		}{
			JsonElement jsonElementshipping_discount_amount = json.get("shipping_discount_amount");
			if (jsonElementshipping_discount_amount != null && !jsonElementshipping_discount_amount.isJsonNull()) {
				bean.shipping_discount_amount = jsonElementshipping_discount_amount.getAsDouble();
			}
		}{
			JsonElement jsonElementfinal_shipping_amount = json.get("final_shipping_amount");
			if (jsonElementfinal_shipping_amount != null && !jsonElementfinal_shipping_amount.isJsonNull()) {
				bean.final_shipping_amount = jsonElementfinal_shipping_amount.getAsDouble();
			}
		}{
			JsonElement jsonElementorder_status_label = json.get("order_status_label");
			if (jsonElementorder_status_label != null && !jsonElementorder_status_label.isJsonNull()) {
				bean.order_status_label = jsonElementorder_status_label.getAsString();
			}
		}{
			JsonElement jsonElementorder_description = json.get("order_description");
			if (jsonElementorder_description != null && !jsonElementorder_description.isJsonNull()) {
				bean.order_description = jsonElementorder_description.getAsString();
			}
		}{
			JsonElement jsonElementaddress = json.get("address");
			if (jsonElementaddress != null && !jsonElementaddress.isJsonNull()) {
				// The address value must be a JSON object, otherwise getAsJsonObject throws
				// IllegalStateException. The result of the nested deserialize is stored as it is
				// returned.
				bean.address = Api_ORDERS_Address.deserialize(jsonElementaddress.getAsJsonObject());
			}
		}{
			JsonElement jsonElementtotal_qty_ordered = json.get("total_qty_ordered");
			if (jsonElementtotal_qty_ordered != null && !jsonElementtotal_qty_ordered.isJsonNull()) {
				// Read as an int. When the key is missing, the count stays 0, the same value
				// serialize would then write.
				bean.total_qty_ordered = jsonElementtotal_qty_ordered.getAsInt();
			}
		}{
			JsonElement jsonElementis_need_pay = json.get("is_need_pay");
			if (jsonElementis_need_pay != null && !jsonElementis_need_pay.isJsonNull()) {
				// Kept as a string, not a boolean, so the exact text sent by the server is
				// preserved and serialize writes it back unchanged.
				bean.is_need_pay = jsonElementis_need_pay.getAsString();
			}
		}{
			JsonElement jsonElementitems = json.get("items");
			if (jsonElementitems != null && !jsonElementitems.isJsonNull()) {
				// The items value must be a JSON array, otherwise getAsJsonArray throws. A present
				// array always yields a non-null list, even when it is empty.
				JsonArray array = jsonElementitems.getAsJsonArray();
				final int len = array.size();
				// Capacity is the array length, but the final list can be shorter because null
				// entries are skipped below.
				bean.items = new ArrayList<Api_ORDERS_OrderListItem>(len);
				for (int i = 0; i < len; ++i) {
					JsonObject itemsElement = null;
					// JSON null entries are mapped to null and then not added. For example,
					// [{...}, null, {...}] yields a list of two items. A non-null entry that is
					// not an object, such as a string, makes getAsJsonObject throw.
					if (array.get(i).isJsonNull()) {
						itemsElement = null;
					} else {
						itemsElement = array.get(i).getAsJsonObject();
					}
					if (itemsElement != null && !itemsElement.isJsonNull()) {
						// Each object entry goes through the item type's own deserialize, and its
						// result is added as returned.
						bean.items.add(Api_ORDERS_OrderListItem.deserialize(itemsElement));
					}
				}
			}
		}{
			JsonElement jsonElementamount_desc = json.get("amount_desc");
			if (jsonElementamount_desc != null && !jsonElementamount_desc.isJsonNull()) {
				bean.amount_desc = jsonElementamount_desc.getAsString();
			}
		}{
			JsonElement jsonElementamount_desc_new = json.get("amount_desc_new");
			if (jsonElementamount_desc_new != null && !jsonElementamount_desc_new.isJsonNull()) {
				bean.amount_desc_new = jsonElementamount_desc_new.getAsString();
			}
		}{
			JsonElement jsonElementexternal_code = json.get("external_code");
			if (jsonElementexternal_code != null && !jsonElementexternal_code.isJsonNull()) {
				bean.external_code = jsonElementexternal_code.getAsString();
			}
		}{
			JsonElement jsonElementmain_desc = json.get("main_desc");
			if (jsonElementmain_desc != null && !jsonElementmain_desc.isJsonNull()) {
				bean.main_desc = jsonElementmain_desc.getAsString();
			}
		}{
			JsonElement jsonElementpay_text = json.get("pay_text");
			if (jsonElementpay_text != null && !jsonElementpay_text.isJsonNull()) {
				bean.pay_text = jsonElementpay_text.getAsString();
			}
		}{
			JsonElement jsonElementorderRmaText = json.get("orderRmaText");
			if (jsonElementorderRmaText != null && !jsonElementorderRmaText.isJsonNull()) {
				// Deprecated text and link are still read so that older payloads keep them,
				// matching serialize, which still writes them.
				bean.orderRmaText = jsonElementorderRmaText.getAsString();
			}
		}{
			JsonElement jsonElementorderRmaLink = json.get("orderRmaLink");
			if (jsonElementorderRmaLink != null && !jsonElementorderRmaLink.isJsonNull()) {
				bean.orderRmaLink = jsonElementorderRmaLink.getAsString();
			}
		}{
			JsonElement jsonElementcreatedAt = json.get("createdAt");
			if (jsonElementcreatedAt != null && !jsonElementcreatedAt.isJsonNull()) {
				// Times are kept as strings exactly as received. No parsing or time-zone handling
				// happens here.
				bean.createdAt = jsonElementcreatedAt.getAsString();
			}
		}{
			JsonElement jsonElementlastPayTime = json.get("lastPayTime");
			if (jsonElementlastPayTime != null && !jsonElementlastPayTime.isJsonNull()) {
				bean.lastPayTime = jsonElementlastPayTime.getAsString();
			}
		}{
			JsonElement jsonElementorderDetailUrl = json.get("orderDetailUrl");
			if (jsonElementorderDetailUrl != null && !jsonElementorderDetailUrl.isJsonNull()) {
				bean.orderDetailUrl = jsonElementorderDetailUrl.getAsString();
			}
		}{
			JsonElement jsonElementorderDeleteButton = json.get("orderDeleteButton");
			if (jsonElementorderDeleteButton != null && !jsonElementorderDeleteButton.isJsonNull()) {
				// getAsBoolean returns the value of a JSON boolean. For a string or number it uses
				// Boolean.parseBoolean on the text, so "true" or "TRUE" gives true, while 1 or "1"
				// gives false.
				bean.orderDeleteButton = jsonElementorderDeleteButton.getAsBoolean();
			}
		}{
			JsonElement jsonElementorderCancelButton = json.get("orderCancelButton");
			if (jsonElementorderCancelButton != null && !jsonElementorderCancelButton.isJsonNull()) {
				bean.orderCancelButton = jsonElementorderCancelButton.getAsBoolean();
			}
		}{
			JsonElement jsonElementorderState = json.get("orderState");
			if (jsonElementorderState != null && !jsonElementorderState.isJsonNull()) {
				bean.orderState = jsonElementorderState.getAsString();
			}
		}{
			JsonElement jsonElementorderStatus = json.get("orderStatus");
			if (jsonElementorderStatus != null && !jsonElementorderStatus.isJsonNull()) {
				// orderState and orderStatus are read from separate keys and stored independently.
				// Nothing here relates one to the other.
				bean.orderStatus = jsonElementorderStatus.getAsString();
			}
		}{
			JsonElement jsonElementisGroup = json.get("isGroup");
			if (jsonElementisGroup != null && !jsonElementisGroup.isJsonNull()) {
				bean.isGroup = jsonElementisGroup.getAsBoolean();
			}
		}{
			JsonElement jsonElementgroupStatus = json.get("groupStatus");
			if (jsonElementgroupStatus != null && !jsonElementgroupStatus.isJsonNull()) {
				// Read as an int and left at 0 when absent, so 0 cannot be distinguished from a
				// missing group status.
				bean.groupStatus = jsonElementgroupStatus.getAsInt();
			}
		}{
			JsonElement jsonElementgroupDetailText = json.get("groupDetailText");
			if (jsonElementgroupDetailText != null && !jsonElementgroupDetailText.isJsonNull()) {
				bean.groupDetailText = jsonElementgroupDetailText.getAsString();
			}
		}{
			JsonElement jsonElementgropuDetailLink = json.get("gropuDetailLink");
			if (jsonElementgropuDetailLink != null && !jsonElementgropuDetailLink.isJsonNull()) {
				// The key string must match the field name exactly, as it is spelled, for both
				// read and write to find it.
				bean.gropuDetailLink = jsonElementgropuDetailLink.getAsString();
			}
		}{
			JsonElement jsonElementgroupInvitionUrl = json.get("groupInvitionUrl");
			if (jsonElementgroupInvitionUrl != null && !jsonElementgroupInvitionUrl.isJsonNull()) {
				bean.groupInvitionUrl = jsonElementgroupInvitionUrl.getAsString();
			}
		}{
			JsonElement jsonElementfriendGift = json.get("friendGift");
			if (jsonElementfriendGift != null && !jsonElementfriendGift.isJsonNull()) {
				bean.friendGift = jsonElementfriendGift.getAsBoolean();
			}
		}{
			JsonElement jsonElementsource = json.get("source");
			if (jsonElementsource != null && !jsonElementsource.isJsonNull()) {
				bean.source = jsonElementsource.getAsString();
			}
		}{
			JsonElement jsonElementcanPay = json.get("canPay");
			if (jsonElementcanPay != null && !jsonElementcanPay.isJsonNull()) {
				// Read independently of is_need_pay. The two can hold contradicting values, and
				// nothing here reconciles them.
				bean.canPay = jsonElementcanPay.getAsBoolean();
			}
		}{
			JsonElement jsonElementcanNotPayReason = json.get("canNotPayReason");
			if (jsonElementcanNotPayReason != null && !jsonElementcanNotPayReason.isJsonNull()) {
				bean.canNotPayReason = jsonElementcanNotPayReason.getAsString();
			}
		}{
			JsonElement jsonElementbizType = json.get("bizType");
			if (jsonElementbizType != null && !jsonElementbizType.isJsonNull()) {
				bean.bizType = jsonElementbizType.getAsString();
			}
		}{
			JsonElement jsonElementorderNumberText = json.get("orderNumberText");
			if (jsonElementorderNumberText != null && !jsonElementorderNumberText.isJsonNull()) {
				bean.orderNumberText = jsonElementorderNumberText.getAsString();
			}
		}
		{
			JsonElement jsonElementshowLogisticsButton = json.get("showLogisticsButton");
			if (jsonElementshowLogisticsButton != null && !jsonElementshowLogisticsButton.isJsonNull()) {
				// Display flags from here on default to false when absent, so a missing key hides
				// the corresponding control rather than showing it.
				bean.showLogisticsButton = jsonElementshowLogisticsButton.getAsBoolean();
			}
		}{
			JsonElement jsonElementshowPushDelivery = json.get("showPushDelivery");
			if (jsonElementshowPushDelivery != null && !jsonElementshowPushDelivery.isJsonNull()) {
				bean.showPushDelivery = jsonElementshowPushDelivery.getAsBoolean();
			}
		}{
			JsonElement jsonElementshowBuyAgain = json.get("showBuyAgain");
			if (jsonElementshowBuyAgain != null && !jsonElementshowBuyAgain.isJsonNull()) {
				bean.showBuyAgain = jsonElementshowBuyAgain.getAsBoolean();
			}
		}{
			JsonElement jsonElementshowViewEvaluation = json.get("showViewEvaluation");
			if (jsonElementshowViewEvaluation != null && !jsonElementshowViewEvaluation.isJsonNull()) {
				bean.showViewEvaluation = jsonElementshowViewEvaluation.getAsBoolean();
			}
		}{
			JsonElement jsonElementshowEvaluationButton = json.get("showEvaluationButton");
			if (jsonElementshowEvaluationButton != null && !jsonElementshowEvaluationButton.isJsonNull()) {
				bean.showEvaluationButton = jsonElementshowEvaluationButton.getAsBoolean();
			}
		}{
			JsonElement jsonElementviewEvaluationUrl = json.get("viewEvaluationUrl");
			if (jsonElementviewEvaluationUrl != null && !jsonElementviewEvaluationUrl.isJsonNull()) {
				bean.viewEvaluationUrl = jsonElementviewEvaluationUrl.getAsString();
			}
		}{
			JsonElement jsonElementevaluationButtonUrl = json.get("evaluationButtonUrl");
			if (jsonElementevaluationButtonUrl != null && !jsonElementevaluationButtonUrl.isJsonNull()) {
				bean.evaluationButtonUrl = jsonElementevaluationButtonUrl.getAsString();
			}
		}{
			JsonElement jsonElementsupplierOrderItemList = json.get("supplierOrderItemList");
			if (jsonElementsupplierOrderItemList != null && !jsonElementsupplierOrderItemList.isJsonNull()) {
				// Same array rules as items: a non-array value throws, null entries are skipped,
				// and each object goes through the supplier item's own deserialize.
				JsonArray array = jsonElementsupplierOrderItemList.getAsJsonArray();
				final int len = array.size();
				bean.supplierOrderItemList = new ArrayList<Api_ORDERS_SupplierOrderItem>(len);
				for (int i = 0; i < len; ++i) {
					JsonObject supplierOrderItemListElement = null;
					if (array.get(i).isJsonNull()) {
						supplierOrderItemListElement = null;
					} else {
						supplierOrderItemListElement = array.get(i).getAsJsonObject();
					}
					if (supplierOrderItemListElement != null && !supplierOrderItemListElement.isJsonNull()) {
						bean.supplierOrderItemList.add(Api_ORDERS_SupplierOrderItem.deserialize(supplierOrderItemListElement));
					}
				}
			}
		}{
			JsonElement jsonElementvip = json.get("vip");
			if (jsonElementvip != null && !jsonElementvip.isJsonNull()) {
				// Deprecated, but still read so that the value survives a round trip through
				// serialize.
				bean.vip = jsonElementvip.getAsBoolean();
			}
		}{
			JsonElement jsonElementlogisticUrl = json.get("logisticUrl");
			if (jsonElementlogisticUrl != null && !jsonElementlogisticUrl.isJsonNull()) {
				bean.logisticUrl = jsonElementlogisticUrl.getAsString();
			}
		}{
			JsonElement jsonElementshowConfirmSkuButton = json.get("showConfirmSkuButton");
			if (jsonElementshowConfirmSkuButton != null && !jsonElementshowConfirmSkuButton.isJsonNull()) {
				bean.showConfirmSkuButton = jsonElementshowConfirmSkuButton.getAsBoolean();
			}
		}{
			JsonElement jsonElementorderStatusUrl = json.get("orderStatusUrl");
			if (jsonElementorderStatusUrl != null && !jsonElementorderStatusUrl.isJsonNull()) {
				bean.orderStatusUrl = jsonElementorderStatusUrl.getAsString();
			}
		}
		{
			JsonElement jsonElementpaidAmountInt = json.get("paidAmountInt");
			if (jsonElementpaidAmountInt != null && !jsonElementpaidAmountInt.isJsonNull()) {
				// Taken directly from the payload as an int. It is not computed from paid_amount,
				// so the two can differ.
				bean.paidAmountInt = jsonElementpaidAmountInt.getAsInt();
			}
		}{
			JsonElement jsonElementtotalAmountInt = json.get("totalAmountInt");
			if (jsonElementtotalAmountInt != null && !jsonElementtotalAmountInt.isJsonNull()) {
				bean.totalAmountInt = jsonElementtotalAmountInt.getAsInt();
			}
		}{
			JsonElement jsonElementtotalPayAmount = json.get("totalPayAmount");
			if (jsonElementtotalPayAmount != null && !jsonElementtotalPayAmount.isJsonNull()) {
				// A separate double, not derived from the other amounts. For example, it stays 0.0
				// when absent even if paid_amount is set.
				bean.totalPayAmount = jsonElementtotalPayAmount.getAsDouble();
			}
		}{
			JsonElement jsonElementdiscountAmountInt = json.get("discountAmountInt");
			if (jsonElementdiscountAmountInt != null && !jsonElementdiscountAmountInt.isJsonNull()) {
				bean.discountAmountInt = jsonElementdiscountAmountInt.getAsInt();
			}
		}{
			JsonElement jsonElementpreSaleOrLadderGroupInfo = json.get("preSaleOrLadderGroupInfo");
			if (jsonElementpreSaleOrLadderGroupInfo != null && !jsonElementpreSaleOrLadderGroupInfo.isJsonNull()) {
				// Must be a JSON object when present, otherwise getAsJsonObject throws. The nested
				// type handles its own keys.
				bean.preSaleOrLadderGroupInfo = Api_ORDERS_OrderPreSaleOrLadderGroupInfo.deserialize(jsonElementpreSaleOrLadderGroupInfo.getAsJsonObject());
			}
		}{
			JsonElement jsonElementpayCountdown = json.get("payCountdown");
			if (jsonElementpayCountdown != null && !jsonElementpayCountdown.isJsonNull()) {
				// Read as an int and defaulting to 0 when absent. The code applies no time unit or
				// countdown logic here.
				bean.payCountdown = jsonElementpayCountdown.getAsInt();
			}
		}{
			JsonElement jsonElementgroupInvitationButton = json.get("groupInvitationButton");
			if (jsonElementgroupInvitationButton != null && !jsonElementgroupInvitationButton.isJsonNull()) {
				// Same object requirement as the other nested values. The button description is
				// built by its own deserialize.
				bean.groupInvitationButton = Api_ORDERS_ButtonOperationInfo.deserialize(jsonElementgroupInvitationButton.getAsJsonObject());
			}
		}{
			JsonElement jsonElementtransferWarrantSubmitButton = json.get("transferWarrantSubmitButton");
			if (jsonElementtransferWarrantSubmitButton != null && !jsonElementtransferWarrantSubmitButton.isJsonNull()) {
				bean.transferWarrantSubmitButton = jsonElementtransferWarrantSubmitButton.getAsBoolean();
			}
		}{
			JsonElement jsonElementtransferWarrantCheckButton = json.get("transferWarrantCheckButton");
			if (jsonElementtransferWarrantCheckButton != null && !jsonElementtransferWarrantCheckButton.isJsonNull()) {
				bean.transferWarrantCheckButton = jsonElementtransferWarrantCheckButton.getAsBoolean();
			}
		}{
			JsonElement jsonElementextraFeeList = json.get("extraFeeList");
			if (jsonElementextraFeeList != null && !jsonElementextraFeeList.isJsonNull()) {
				// Extra fees follow the same array handling as the item and supplier lists: a
				// non-array value throws, and JSON null entries are dropped.
				JsonArray array = jsonElementextraFeeList.getAsJsonArray();
				final int len = array.size();
				bean.extraFeeList = new ArrayList<Api_ORDERS_CellData>(len);
				for (int i = 0; i < len; ++i) {
					JsonObject extraFeeListElement = null;
					if (array.get(i).isJsonNull()) {
						extraFeeListElement = null;
					} else {
						extraFeeListElement = array.get(i).getAsJsonObject();
					}
					if (extraFeeListElement != null && !extraFeeListElement.isJsonNull()) {
						bean.extraFeeList.add(Api_ORDERS_CellData.deserialize(extraFeeListElement));
					}
				}
			}
		}
		{
			JsonElement jsonElementpageLink = json.get("pageLink");
			if (jsonElementpageLink != null && !jsonElementpageLink.isJsonNull()) {
				bean.pageLink = jsonElementpageLink.getAsString();
			}
		}{
			JsonElement jsonElementshopId = json.get("shopId");
			if (jsonElementshopId != null && !jsonElementshopId.isJsonNull()) {
				// shopId is an int, so a numeric string like "7" parses to 7, while a non-numeric
				// string throws NumberFormatException.
				bean.shopId = jsonElementshopId.getAsInt();
			}
		}{
			JsonElement jsonElementiconUrl = json.get("iconUrl");
			if (jsonElementiconUrl != null && !jsonElementiconUrl.isJsonNull()) {
				bean.iconUrl = jsonElementiconUrl.getAsString();
			}
		}{
			JsonElement jsonElementshopName = json.get("shopName");
			if (jsonElementshopName != null && !jsonElementshopName.isJsonNull()) {
				bean.shopName = jsonElementshopName.getAsString();
			}
		}{
			JsonElement jsonElementshopLink = json.get("shopLink");
			if (jsonElementshopLink != null && !jsonElementshopLink.isJsonNull()) {
				bean.shopLink = jsonElementshopLink.getAsString();
			}
		}{
			JsonElement jsonElementevaluateReturnPoint = json.get("evaluateReturnPoint");
			if (jsonElementevaluateReturnPoint != null && !jsonElementevaluateReturnPoint.isJsonNull()) {
				// Last key read. Adding a field means adding a matching block here and a matching
				// write in serialize, using the same key.
				bean.evaluateReturnPoint = jsonElementevaluateReturnPoint.getAsBoolean();
			}
		}
		// The returned bean has every recognized key that was present and non-null applied. Keys
		// this class does not know are ignored, so they are lost if the bean is serialized again.
		return bean;
	}

}
