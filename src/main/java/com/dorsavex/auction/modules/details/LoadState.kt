/*
 * Lists the loading, success, failure and invalid states for the detail and bid-record loads.
 */
package com.dorsavex.auction.modules.details

enum class LoadState {
    LOADING_DETAIL,

    LOAD_DETAIL_SUCCEED,

    LOAD_DETAIL_FAILED,

    LOAD_AUCTION_DETAIL_INVALID,

    LOADING_BID_RECORD,

    LOAD_BID_RECORD_SUCCEED,

    LOAD_BID_RECORD_FAILED
}
