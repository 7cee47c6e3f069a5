package com.dorsavex.modules.productinfo.adapter

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_VoucherInfo

/**
 * One voucher row of the full-gift dialog with its expand flag (the flag lives on the item, so
 * it survives rebinding).
 */
class CouponExchangeItem(val voucherInfo: Api_NodePRODUCT_VoucherInfo, var expand: Boolean)
