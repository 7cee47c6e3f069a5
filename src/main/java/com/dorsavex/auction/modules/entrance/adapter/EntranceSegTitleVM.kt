package com.dorsavex.auction.modules.entrance.adapter

/**
 * A venue segment's title row (EntranceSegTitleAdapter) or subtitle row (EntranceSegSubTitleAdapter):
 * its text and the venue's activity state (a PREDICTING venue's subtitle is set larger).
 */
class EntranceSegTitleVM(var title: String? = null, var activityState: String? = null)
