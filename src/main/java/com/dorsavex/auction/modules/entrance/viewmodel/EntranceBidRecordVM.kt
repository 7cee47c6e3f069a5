/*
 * Holds the fixed values for the bid record footer: the bid count shown, the ids for navigation,
 * and the tracking data.
 */
package com.dorsavex.auction.modules.entrance.viewmodel

import androidx.databinding.BaseObservable

class EntranceBidRecordVM(val bidCount: Int,
                          val activityId: Int,
                          val spuId: Int,
                          val skuId: Int,
                          val spm: String?,
                          val spmValue: Map<String, String>?) : BaseObservable()
