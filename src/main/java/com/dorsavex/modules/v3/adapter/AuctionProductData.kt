package com.dorsavex.modules.v3.adapter

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_AuctionProduct

/** One auction product of a v3 CMS auction floor, with the title layout of its row. */
data class AuctionProductData(val auctionProduct: Api_NodeCMS_AuctionProduct, val titleLayout: AuctionTitleLayout)
