/*
 * Sends node_cart.saveCollectSpu with origin "node" and decodes the reply into the shared cart
 * response type. It carries a cart item id string and a list of numeric spu ids. The ids are
 * packed into a Gson array and sent as its JSON text. Optional city and top-SKU parameters are
 * added afterwards through the setters.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_RenderShoppingCartResp;

public class Node_cart_SaveCollectSpu extends ApiRequest<Api_NodeCART_RenderShoppingCartResp>{

	/**
	 * @param spuIds 要收藏的spuId列表
	 */
	public Node_cart_SaveCollectSpu(String cartItemIds,int[] spuIds) {
		super("node_cart.saveCollectSpu", 1);
		setOrigin("node");
		try {
			params.put("cartItemIds", cartItemIds);
			JsonArray jsonArray = new JsonArray();
			// A null array is not an error: it yields an empty JSON array, so spuIds is always
			// sent, as "[]" in that case.
			if (spuIds != null) {
				for (int spuIds_ele: spuIds) {
					jsonArray.add(new JsonPrimitive(spuIds_ele));
				}
			}
			// For spuIds {3, 7} the stored value is the compact text [3,7].
			params.put("spuIds", jsonArray.toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}


	/**
	 * 所在城市id
	 */
	public void setDeliveryCityId(String deliveryCityId) {
		try {
			params.put("deliveryCityId", deliveryCityId);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	/**
	 * 置顶展示的商品id
	 */
	public void setPlaceToTopSkus(String placeToTopSkus) {
		try {
			params.put("placeToTopSkus", placeToTopSkus);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	@Override
	protected Api_NodeCART_RenderShoppingCartResp getResult(JsonObject data) {
		try{
			Api_NodeCART_RenderShoppingCartResp resp = Api_NodeCART_RenderShoppingCartResp.deserialize(data);
			return resp;
		} catch (Exception e) {
			logger.error("Api_NodeCART_RenderShoppingCartResp deserialize failed.",e);
			return null;
		}
	}

	@SuppressWarnings("unused")
	private Node_cart_SaveCollectSpu(){
	super("node_cart.saveCollectSpu", 1);
	setOrigin("node");
	}
}
