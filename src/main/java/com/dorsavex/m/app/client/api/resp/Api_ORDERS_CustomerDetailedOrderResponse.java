/*
 * Holds one customer's detailed order as public fields and converts it to and from Gson JSON
 * trees. serialize() walks the fields in declaration order, builds a fresh JsonObject, and hands
 * each nested type to that type's own serialize(). The two static deserialize methods go the other
 * way: the String overload parses text and passes the resulting object to the JsonObject overload,
 * which fills a new instance key by key and calls each nested type's deserialize(). The only
 * conversion beyond copying values is pointArriveTime, which is formatted and parsed with the
 * pattern "yyyy-MM-dd HH:mm:ss".
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Instances are plain mutable holders with no validation, and any reference field may be null.
 * serialize() always writes the eight primitive fields, so its output is never an empty object. A
 * default instance therefore survives a round trip through deserialize(JsonObject) as an instance
 * rather than null.
 */
public class Api_ORDERS_CustomerDetailedOrderResponse implements JsonSerializable {
	public String orderNumberForShow;
	public String orderNumber;
	public String subOrderNumber;
	public String orderState;
	public String orderStatus;
	public String orderStatusDesc;
	/**
	 * createdTime and lastPayTime stay as the raw strings from the JSON and are never parsed,
	 * unlike pointArriveTime, so no format is imposed on them here.
	 */
	public String createdTime;
	public String lastPayTime;
	public String bizType;
	public String bizId;
	/**
	 * Primitive with default 0, so a missing key and an explicit 0 end up the same after
	 * deserialize, and serialize always writes it back.
	 */
	public int groupId;
	public String idCard;
	public String idCardName;
	public String cancelReason;
	/**
	 * Deprecated, but serialize and deserialize still write and read it exactly like the other
	 * nested objects.
	 */
	@Deprecated
	public Api_ORDERS_CustomerDetailedOrderResponse_OrderingInfo orderingInfo;
	/**
	 * Always written by serialize even when 0, because a long has no null state to signal absence.
	 */
	public long cancelCountdownSecond;
	public String snapshotRedirectUrl;
	public Api_ORDERS_AddressInfo orderAddressInfo;
	/**
	 * A null list omits the key entirely, while an empty list is written as [], so callers can
	 * tell "not sent" from "sent empty".
	 */
	public List<String> productTypes;
	public List<Api_ORDERS_PageLinkWapper> productShareUrls;
	public List<Api_ORDERS_CustomerDetailedOrderResponse_OrderItemGroupInfo> orderItemGroups;
	public String deliveryDelayLatestText;
	public List<String> announcementTextList;
	public Api_ORDERS_OrderDetailAmountInfo orderDetailAmountInfo;
	/**
	 * Deprecated, yet still round-tripped. Null entries are dropped on both write and read, like
	 * the other object lists.
	 */
	@Deprecated
	public List<Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo> redeemCodeInfos;
	public Api_ORDERS_ShopIMBasicInfoInOrder shopImBasicInfo;
	/** 修改订单地址按钮 */
	public Api_ORDERS_OrderButtonInfo addressChangeButton;
	/** 订单按钮 */
	public List<Api_ORDERS_OrderButtonInfo> orderButtonInfoList;
	/**
	 * consumePoint and earnedPoint are longs read with getAsLong and always written, so 0 covers
	 * both "absent" and "zero".
	 */
	public long consumePoint;
	public long earnedPoint;
	/**
	 * The only Date field. Its text form has one-second precision, so milliseconds are lost in a
	 * serialize/deserialize round trip.
	 */
	public Date pointArriveTime;
	public String pointEarningTips;
	public String autoConfirmTip;
	/**
	 * needClearanceInfo, requireAddress and supportRmaOperation default to false when their key is
	 * missing or JSON null.
	 */
	public boolean needClearanceInfo;
	public boolean requireAddress;
	public Api_ORDERS_CustomerDetailedOrderResponse_DeliveryDelayRefundRmaInfo deliveryDelayRefundRmaInfo;
	public String orderAddressTips;
	public boolean supportRmaOperation;
	/** 不满足退货原因 */
	public String notRmaReason;
	public Api_ORDERS_CustomerDetailedOrderResponse_StoreInfo storeInfo;
	public String presaleOrderPaidState;
	public Api_ORDERS_CustomerDetailedOrderResponse_OrderInvoiceInfo invoiceInfo;
	public Api_ORDERS_CustomerDetailedOrderResponse_BankTransferInfo bankTransferInfo;
	public List<Api_ORDERS_OrderReturnItemInfo> orderReturnItemInfoList;
	/**
	 * A primitive array, so unlike the string lists it cannot hold null entries, and deserialize
	 * requires every element to be numeric.
	 */
	public int[] announcementSnapshotIds;
	public List<Api_ORDERS_PackageLogisticsInfo> packageLatestLogisticsInfoList;
	/**
	 * Copied as received. Nothing here ties packageQty to the length of
	 * packageLatestLogisticsInfoList.
	 */
	public int packageQty;
	public String logisticsDetailPage;

	/**
	 * Returns null for null or "" without invoking the parser. Malformed text makes Gson throw a
	 * parse exception, and a top-level array or primitive makes getAsJsonObject throw
	 * IllegalStateException. Text "{}" also yields null, through the JsonObject overload's empty
	 * check.
	 */
	public static Api_ORDERS_CustomerDetailedOrderResponse deserialize(String json)
	{
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * Each call builds a new JsonObject, and Gson's JsonObject keeps insertion order, so keys
	 * appear in field declaration order. Reference fields are omitted when null; primitives are
	 * always present.
	 */
	@Override
	public JsonObject serialize()
	{
		JsonObject obj0 = new JsonObject();
		if (orderNumberForShow != null) obj0.addProperty("orderNumberForShow", orderNumberForShow);
		if (orderNumber != null) obj0.addProperty("orderNumber", orderNumber);
		if (subOrderNumber != null) obj0.addProperty("subOrderNumber", subOrderNumber);
		if (orderState != null) obj0.addProperty("orderState", orderState);
		if (orderStatus != null) obj0.addProperty("orderStatus", orderStatus);
		if (orderStatusDesc != null) obj0.addProperty("orderStatusDesc", orderStatusDesc);
		if (createdTime != null) obj0.addProperty("createdTime", createdTime);
		if (lastPayTime != null) obj0.addProperty("lastPayTime", lastPayTime);
		if (bizType != null) obj0.addProperty("bizType", bizType);
		if (bizId != null) obj0.addProperty("bizId", bizId);
		// groupId is written unconditionally because an int cannot signal "unset"; the same holds
		// for every other primitive below.
		obj0.addProperty("groupId", groupId);
		if (idCard != null) obj0.addProperty("idCard", idCard);
		if (idCardName != null) obj0.addProperty("idCardName", idCardName);
		if (cancelReason != null) obj0.addProperty("cancelReason", cancelReason);
		if (orderingInfo != null) obj0.add("orderingInfo", orderingInfo.serialize());
		obj0.addProperty("cancelCountdownSecond", cancelCountdownSecond);
		if (snapshotRedirectUrl != null) obj0.addProperty("snapshotRedirectUrl", snapshotRedirectUrl);
		if (orderAddressInfo != null) obj0.add("orderAddressInfo", orderAddressInfo.serialize());
		// Each string is wrapped as a JSON primitive in list order, so positions match the Java
		// list one for one.
		if (productTypes != null)
		{
			JsonArray arr1 = new JsonArray();
			for (String e : productTypes)
			{
				arr1.add(new JsonPrimitive(e));
			}
			obj0.add("productTypes", arr1);
		}
		// Null elements are skipped rather than written as JSON null. For example, a list of [a,
		// null, b] serializes as a two-element array, and the indices after the gap shift down by
		// one.
		if (productShareUrls != null)
		{
			JsonArray arr1 = new JsonArray();
			for (Api_ORDERS_PageLinkWapper e : productShareUrls)
			{
				if (e == null) continue;
				arr1.add(e.serialize());
			}
			obj0.add("productShareUrls", arr1);
		}
		if (orderItemGroups != null)
		{
			JsonArray arr1 = new JsonArray();
			for (Api_ORDERS_CustomerDetailedOrderResponse_OrderItemGroupInfo e : orderItemGroups)
			{
				if (e == null) continue;
				arr1.add(e.serialize());
			}
			obj0.add("orderItemGroups", arr1);
		}
		if (deliveryDelayLatestText != null) obj0.addProperty("deliveryDelayLatestText", deliveryDelayLatestText);
		if (announcementTextList != null)
		{
			JsonArray arr1 = new JsonArray();
			for (String e : announcementTextList)
			{
				arr1.add(new JsonPrimitive(e));
			}
			obj0.add("announcementTextList", arr1);
		}
		if (orderDetailAmountInfo != null) obj0.add("orderDetailAmountInfo", orderDetailAmountInfo.serialize());
		if (redeemCodeInfos != null)
		{
			JsonArray arr1 = new JsonArray();
			for (Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo e : redeemCodeInfos)
			{
				if (e == null) continue;
				arr1.add(e.serialize());
			}
			obj0.add("redeemCodeInfos", arr1);
		}
		if (shopImBasicInfo != null) obj0.add("shopImBasicInfo", shopImBasicInfo.serialize());
		if (addressChangeButton != null) obj0.add("addressChangeButton", addressChangeButton.serialize());
		if (orderButtonInfoList != null)
		{
			JsonArray arr1 = new JsonArray();
			for (Api_ORDERS_OrderButtonInfo e : orderButtonInfoList)
			{
				if (e == null) continue;
				arr1.add(e.serialize());
			}
			obj0.add("orderButtonInfoList", arr1);
		}
		obj0.addProperty("consumePoint", consumePoint);
		obj0.addProperty("earnedPoint", earnedPoint);
		// A new SimpleDateFormat is created per call because instances of that class are not safe
		// to share between threads. It formats in the JVM's default time zone, so the text depends
		// on the device setting.
		if (pointArriveTime != null)
		{
			obj0.addProperty("pointArriveTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(pointArriveTime));
		}
		if (pointEarningTips != null) obj0.addProperty("pointEarningTips", pointEarningTips);
		if (autoConfirmTip != null) obj0.addProperty("autoConfirmTip", autoConfirmTip);
		obj0.addProperty("needClearanceInfo", needClearanceInfo);
		obj0.addProperty("requireAddress", requireAddress);
		if (deliveryDelayRefundRmaInfo != null)
		{
			obj0.add("deliveryDelayRefundRmaInfo", deliveryDelayRefundRmaInfo.serialize());
		}
		if (orderAddressTips != null) obj0.addProperty("orderAddressTips", orderAddressTips);
		obj0.addProperty("supportRmaOperation", supportRmaOperation);
		if (notRmaReason != null) obj0.addProperty("notRmaReason", notRmaReason);
		if (storeInfo != null) obj0.add("storeInfo", storeInfo.serialize());
		if (presaleOrderPaidState != null) obj0.addProperty("presaleOrderPaidState", presaleOrderPaidState);
		if (invoiceInfo != null) obj0.add("invoiceInfo", invoiceInfo.serialize());
		if (bankTransferInfo != null) obj0.add("bankTransferInfo", bankTransferInfo.serialize());
		if (orderReturnItemInfoList != null)
		{
			JsonArray arr1 = new JsonArray();
			for (Api_ORDERS_OrderReturnItemInfo e : orderReturnItemInfoList)
			{
				if (e == null) continue;
				arr1.add(e.serialize());
			}
			obj0.add("orderReturnItemInfoList", arr1);
		}
		// Each int becomes a JSON number, and order is preserved.
		if (announcementSnapshotIds != null)
		{
			JsonArray arr1 = new JsonArray();
			for (int e : announcementSnapshotIds)
			{
				arr1.add(new JsonPrimitive(e));
			}
			obj0.add("announcementSnapshotIds", arr1);
		}
		if (packageLatestLogisticsInfoList != null)
		{
			JsonArray arr1 = new JsonArray();
			for (Api_ORDERS_PackageLogisticsInfo e : packageLatestLogisticsInfoList)
			{
				if (e == null) continue;
				arr1.add(e.serialize());
			}
			obj0.add("packageLatestLogisticsInfoList", arr1);
		}
		obj0.addProperty("packageQty", packageQty);
		if (logisticsDetailPage != null) obj0.addProperty("logisticsDetailPage", logisticsDetailPage);
		return obj0;
	}

	/**
	 * Returns null for a null argument or an object with no keys, so "{}" gives null rather than
	 * an all-default instance. Every key is read independently. A missing key leaves the Java
	 * default (null, 0 or false), so the result never distinguishes absent from default for
	 * primitives. A value of the wrong JSON shape throws from the matching getAs call, and no
	 * partial object is returned.
	 */
	public static Api_ORDERS_CustomerDetailedOrderResponse deserialize(JsonObject json0)
	{
		if (json0 == null || json0.isJsonNull() || json0.size() == 0) return null;
		Api_ORDERS_CustomerDetailedOrderResponse obj0 = new Api_ORDERS_CustomerDetailedOrderResponse();
		JsonElement json1;
		// Both checks are needed: get returns Java null for a missing key but a JsonNull element
		// for an explicit null, and calling getAsString on JsonNull would throw.
		json1 = json0.get("orderNumberForShow");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.orderNumberForShow = json1.getAsString();
		}
		json1 = json0.get("orderNumber");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.orderNumber = json1.getAsString();
		}
		json1 = json0.get("subOrderNumber");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.subOrderNumber = json1.getAsString();
		}
		json1 = json0.get("orderState");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.orderState = json1.getAsString();
		}
		json1 = json0.get("orderStatus");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.orderStatus = json1.getAsString();
		}
		json1 = json0.get("orderStatusDesc");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.orderStatusDesc = json1.getAsString();
		}
		json1 = json0.get("createdTime");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.createdTime = json1.getAsString();
		}
		json1 = json0.get("lastPayTime");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.lastPayTime = json1.getAsString();
		}
		json1 = json0.get("bizType");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.bizType = json1.getAsString();
		}
		json1 = json0.get("bizId");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.bizId = json1.getAsString();
		}
		json1 = json0.get("groupId");
		if (json1 != null && !json1.isJsonNull())
		{
			// Gson's getAsInt also accepts a numeric string such as "12" by parsing it. A
			// non-numeric string throws NumberFormatException and aborts the whole
			// deserialization.
			obj0.groupId = json1.getAsInt();
		}
		json1 = json0.get("idCard");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.idCard = json1.getAsString();
		}
		json1 = json0.get("idCardName");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.idCardName = json1.getAsString();
		}
		json1 = json0.get("cancelReason");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.cancelReason = json1.getAsString();
		}
		json1 = json0.get("orderingInfo");
		if (json1 != null && !json1.isJsonNull())
		{
			// getAsJsonObject throws IllegalStateException if the value is an array or primitive.
			// The nested type's deserialize decides what an empty object becomes.
			obj0.orderingInfo = Api_ORDERS_CustomerDetailedOrderResponse_OrderingInfo.deserialize(json1.getAsJsonObject());
		}
		json1 = json0.get("cancelCountdownSecond");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.cancelCountdownSecond = json1.getAsLong();
		}
		json1 = json0.get("snapshotRedirectUrl");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.snapshotRedirectUrl = json1.getAsString();
		}
		json1 = json0.get("orderAddressInfo");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.orderAddressInfo = Api_ORDERS_AddressInfo.deserialize(json1.getAsJsonObject());
		}
		json1 = json0.get("productTypes");
		if (json1 != null && !json1.isJsonNull())
		{
			JsonArray cache2;
			cache2 = json1.getAsJsonArray();
			int size1 = cache2.size();
			// The list is presized to the array length. Each loop pass appends exactly one
			// element, so the list index always equals i1.
			obj0.productTypes = new ArrayList<>(size1);
			for (int i1 = 0; i1 < size1; i1++)
			{
				if (!cache2.get(i1).isJsonNull())
				{
					obj0.productTypes.add(cache2.get(i1).getAsString());
				} else
				{
					// At this point the list holds exactly i1 elements, so add(i1, null) appends.
					// JSON ["a", null, "b"] becomes [a, null, b], keeping nulls in position,
					// unlike the object lists.
					obj0.productTypes.add(i1, null);
				}
			}
		}
		json1 = json0.get("productShareUrls");
		if (json1 != null && !json1.isJsonNull())
		{
			JsonArray cache2;
			cache2 = json1.getAsJsonArray();
			int size1 = cache2.size();
			obj0.productShareUrls = new ArrayList<>(size1);
			for (int i1 = 0; i1 < size1; i1++)
			{
				JsonObject json2;
				// A JSON null entry is mapped to a Java null here so the check below can skip it.
				// Any other non-object entry makes getAsJsonObject throw.
				if (cache2.get(i1).isJsonNull())
				{
					json2 = null;
				} else
				{
					json2 = cache2.get(i1).getAsJsonObject();
				}
				// Skipping means the list can end up shorter than the JSON array: [{...}, null,
				// {...}] yields two entries, so indices do not line up with the source array.
				if (json2 == null || json2.isJsonNull()) continue;
				obj0.productShareUrls.add(Api_ORDERS_PageLinkWapper.deserialize(json2));
			}
		}
		json1 = json0.get("orderItemGroups");
		if (json1 != null && !json1.isJsonNull())
		{
			JsonArray cache2;
			cache2 = json1.getAsJsonArray();
			int size1 = cache2.size();
			obj0.orderItemGroups = new ArrayList<>(size1);
			for (int i1 = 0; i1 < size1; i1++)
			{
				JsonObject json2;
				if (cache2.get(i1).isJsonNull())
				{
					json2 = null;
				} else
				{
					json2 = cache2.get(i1).getAsJsonObject();
				}
				if (json2 == null || json2.isJsonNull()) continue;
				obj0.orderItemGroups.add(Api_ORDERS_CustomerDetailedOrderResponse_OrderItemGroupInfo.deserialize(json2));
			}
		}
		json1 = json0.get("deliveryDelayLatestText");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.deliveryDelayLatestText = json1.getAsString();
		}
		json1 = json0.get("announcementTextList");
		if (json1 != null && !json1.isJsonNull())
		{
			JsonArray cache2;
			cache2 = json1.getAsJsonArray();
			int size1 = cache2.size();
			obj0.announcementTextList = new ArrayList<>(size1);
			for (int i1 = 0; i1 < size1; i1++)
			{
				if (!cache2.get(i1).isJsonNull())
				{
					obj0.announcementTextList.add(cache2.get(i1).getAsString());
				} else
				{
					// Same in-place append as in productTypes: a JSON null keeps its slot as a
					// Java null, so announcement positions are preserved.
					obj0.announcementTextList.add(i1, null);
				}
			}
		}
		json1 = json0.get("orderDetailAmountInfo");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.orderDetailAmountInfo = Api_ORDERS_OrderDetailAmountInfo.deserialize(json1.getAsJsonObject());
		}
		json1 = json0.get("redeemCodeInfos");
		if (json1 != null && !json1.isJsonNull())
		{
			JsonArray cache2;
			cache2 = json1.getAsJsonArray();
			int size1 = cache2.size();
			obj0.redeemCodeInfos = new ArrayList<>(size1);
			for (int i1 = 0; i1 < size1; i1++)
			{
				JsonObject json2;
				if (cache2.get(i1).isJsonNull())
				{
					json2 = null;
				} else
				{
					json2 = cache2.get(i1).getAsJsonObject();
				}
				// Null entries are dropped here too, matching serialize, which also skips nulls
				// when writing this list.
				if (json2 == null || json2.isJsonNull()) continue;
				obj0.redeemCodeInfos.add(Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo.deserialize(json2));
			}
		}
		json1 = json0.get("shopImBasicInfo");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.shopImBasicInfo = Api_ORDERS_ShopIMBasicInfoInOrder.deserialize(json1.getAsJsonObject());
		}
		json1 = json0.get("addressChangeButton");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.addressChangeButton = Api_ORDERS_OrderButtonInfo.deserialize(json1.getAsJsonObject());
		}
		json1 = json0.get("orderButtonInfoList");
		if (json1 != null && !json1.isJsonNull())
		{
			JsonArray cache2;
			cache2 = json1.getAsJsonArray();
			int size1 = cache2.size();
			obj0.orderButtonInfoList = new ArrayList<>(size1);
			for (int i1 = 0; i1 < size1; i1++)
			{
				JsonObject json2;
				if (cache2.get(i1).isJsonNull())
				{
					json2 = null;
				} else
				{
					json2 = cache2.get(i1).getAsJsonObject();
				}
				// For the button list, a null entry is dropped, and the remaining buttons keep
				// their relative order.
				if (json2 == null || json2.isJsonNull()) continue;
				obj0.orderButtonInfoList.add(Api_ORDERS_OrderButtonInfo.deserialize(json2));
			}
		}
		json1 = json0.get("consumePoint");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.consumePoint = json1.getAsLong();
		}
		json1 = json0.get("earnedPoint");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.earnedPoint = json1.getAsLong();
		}
		json1 = json0.get("pointArriveTime");
		if (json1 != null && !json1.isJsonNull())
		{
			// Only ParseException is caught. A non-primitive value still throws from getAsString
			// before parsing starts.
			try
			{
				// A new formatter per call, parsing in the JVM's default time zone with
				// SimpleDateFormat's default lenient mode. In that mode an out-of-range field,
				// such as month 13, rolls over into the next year instead of failing.
				obj0.pointArriveTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json1.getAsString());
			} catch (ParseException e)
			{
				// On a parse failure the stack trace is printed, pointArriveTime stays null, and
				// the remaining keys are still read.
				e.printStackTrace();
			}
		}
		json1 = json0.get("pointEarningTips");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.pointEarningTips = json1.getAsString();
		}
		json1 = json0.get("autoConfirmTip");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.autoConfirmTip = json1.getAsString();
		}
		json1 = json0.get("needClearanceInfo");
		if (json1 != null && !json1.isJsonNull())
		{
			// Gson's getAsBoolean treats a string value as true only if it equals "true" ignoring
			// case. Any other string, such as "yes" or "1", gives false instead of an error.
			obj0.needClearanceInfo = json1.getAsBoolean();
		}
		json1 = json0.get("requireAddress");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.requireAddress = json1.getAsBoolean();
		}
		json1 = json0.get("deliveryDelayRefundRmaInfo");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.deliveryDelayRefundRmaInfo = Api_ORDERS_CustomerDetailedOrderResponse_DeliveryDelayRefundRmaInfo.deserialize(json1.getAsJsonObject());
		}
		json1 = json0.get("orderAddressTips");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.orderAddressTips = json1.getAsString();
		}
		json1 = json0.get("supportRmaOperation");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.supportRmaOperation = json1.getAsBoolean();
		}
		json1 = json0.get("notRmaReason");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.notRmaReason = json1.getAsString();
		}
		json1 = json0.get("storeInfo");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.storeInfo = Api_ORDERS_CustomerDetailedOrderResponse_StoreInfo.deserialize(json1.getAsJsonObject());
		}
		json1 = json0.get("presaleOrderPaidState");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.presaleOrderPaidState = json1.getAsString();
		}
		json1 = json0.get("invoiceInfo");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.invoiceInfo = Api_ORDERS_CustomerDetailedOrderResponse_OrderInvoiceInfo.deserialize(json1.getAsJsonObject());
		}
		json1 = json0.get("bankTransferInfo");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.bankTransferInfo = Api_ORDERS_CustomerDetailedOrderResponse_BankTransferInfo.deserialize(json1.getAsJsonObject());
		}
		json1 = json0.get("orderReturnItemInfoList");
		if (json1 != null && !json1.isJsonNull())
		{
			JsonArray cache2;
			cache2 = json1.getAsJsonArray();
			int size1 = cache2.size();
			obj0.orderReturnItemInfoList = new ArrayList<>(size1);
			for (int i1 = 0; i1 < size1; i1++)
			{
				JsonObject json2;
				if (cache2.get(i1).isJsonNull())
				{
					json2 = null;
				} else
				{
					json2 = cache2.get(i1).getAsJsonObject();
				}
				if (json2 == null || json2.isJsonNull()) continue;
				obj0.orderReturnItemInfoList.add(Api_ORDERS_OrderReturnItemInfo.deserialize(json2));
			}
		}
		json1 = json0.get("announcementSnapshotIds");
		if (json1 != null && !json1.isJsonNull())
		{
			JsonArray cache2;
			cache2 = json1.getAsJsonArray();
			int size1 = cache2.size();
			// Unlike the lists, the array is allocated at its exact final length, and every slot
			// is filled because nothing is skipped.
			obj0.announcementSnapshotIds = new int[size1];
			for (int i1 = 0; i1 < size1; i1++)
			{
				// There is no null check here, so a JSON null element makes getAsInt throw
				// UnsupportedOperationException and ends the whole deserialization.
				obj0.announcementSnapshotIds[i1] = cache2.get(i1).getAsInt();
			}
		}
		json1 = json0.get("packageLatestLogisticsInfoList");
		if (json1 != null && !json1.isJsonNull())
		{
			JsonArray cache2;
			cache2 = json1.getAsJsonArray();
			int size1 = cache2.size();
			obj0.packageLatestLogisticsInfoList = new ArrayList<>(size1);
			for (int i1 = 0; i1 < size1; i1++)
			{
				JsonObject json2;
				if (cache2.get(i1).isJsonNull())
				{
					json2 = null;
				} else
				{
					json2 = cache2.get(i1).getAsJsonObject();
				}
				// Null package entries are skipped, so the list length can differ from both the
				// JSON array and packageQty.
				if (json2 == null || json2.isJsonNull()) continue;
				obj0.packageLatestLogisticsInfoList.add(Api_ORDERS_PackageLogisticsInfo.deserialize(json2));
			}
		}
		json1 = json0.get("packageQty");
		if (json1 != null && !json1.isJsonNull())
		{
			// Read independently of the package list above, with no cross-check between the two.
			obj0.packageQty = json1.getAsInt();
		}
		json1 = json0.get("logisticsDetailPage");
		if (json1 != null && !json1.isJsonNull())
		{
			obj0.logisticsDetailPage = json1.getAsString();
		}
		// The instance is returned with only the keys present in the JSON filled in. No field is
		// checked against another.
		return obj0;
	}
}
