package com.dorsavex.auction.modules.details

/** A loading state of the lot page, with the gateway's message when it failed. */
class DetailLoadState @JvmOverloads constructor(val loadState: LoadState, val errorMessage: String? = null)
