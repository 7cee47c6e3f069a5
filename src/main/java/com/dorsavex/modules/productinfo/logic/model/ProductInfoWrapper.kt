package com.dorsavex.modules.productinfo.logic.model

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetProductDetailV2Response

/**
 * One load of the product page: the gateway's product detail.
 */
class ProductInfoWrapper(@JvmField var productInfo: Api_NodePRODUCT_GetProductDetailV2Response?)
