package com.dorsavex.auction.modules.entrance.util

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dorsavex.m.app.client.api.request.Node_auctionClient_BatGetLotAuctionInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import java.util.WeakHashMap

/**
 * The auction info of the venue [auctionId]'s lots, by sku: those the venue load brought, the
 * others loaded when a row first shows them. Rows showing a lot's extension countdown register
 * for a tick a second.
 */
class AuctionListCache(val auctionId: Int) {

    fun interface DelayListener {
        fun onTick(delayTimes: Int, remainMillis: Long)
    }

    interface AuctionInfoListener {
        fun onAuctionInfo(info: Api_NodeAUCTIONCLIENT_LotAuctionInfo)
    }

    private val infos = HashMap<Int, Api_NodeAUCTIONCLIENT_LotAuctionInfo>()
    /** When each info came, to count its countdown down from. */
    private val loadedAt = HashMap<Int, Long>()
    private val loading = HashSet<Int>()
    /** The sku each row view shows now; an answer for another sku is not handed to it. */
    private val boundSku = WeakHashMap<View, Int>()
    private val waiting = HashMap<Int, MutableList<Pair<View, AuctionInfoListener>>>()
    private val delays = LinkedHashMap<Long, Pair<Int, DelayListener>>()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            delays.values.toList().forEach { (skuId, listener) ->
                val info = infos[skuId] ?: return@forEach
                listener.onTick(info.delayTimes, remainMillis(skuId))
            }
            if (delays.isNotEmpty()) {
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun put(info: Api_NodeAUCTIONCLIENT_LotAuctionInfo) {
        val skuId = info.lotBasicInfo?.skuId ?: return
        infos[skuId] = info
        loadedAt[skuId] = System.currentTimeMillis()
    }

    fun hasAuctionInfo(skuId: Int): Boolean = infos.containsKey(skuId)

    /** Hands [listener] the lot's info at once when held, else once it has loaded and [view] still shows the lot. */
    fun requestAuctionInfo(view: View, skuId: Int, listener: AuctionInfoListener) {
        boundSku[view] = skuId
        val info = infos[skuId]
        if (info != null) {
            listener.onAuctionInfo(info)
            return
        }
        waiting.getOrPut(skuId) { mutableListOf() }.add(view to listener)
        if (!loading.add(skuId)) {
            return
        }
        ApiClient.request(Node_auctionClient_BatGetLotAuctionInfo(auctionId, intArrayOf(skuId)),
            object : ApiCallback<Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp>() {
                override fun onSuccess(result: Api_NodeAUCTIONCLIENT_LotAuctionInfoQueryResp?) {
                    result?.lotAuctionInfoList?.forEach { put(it) }
                }

                override fun onComplete() {
                    loading.remove(skuId)
                    val loaded = infos[skuId]
                    waiting.remove(skuId)?.forEach { (v, l) ->
                        if (loaded != null && boundSku[v] == skuId) {
                            l.onAuctionInfo(loaded)
                        }
                    }
                }
            })
    }

    /** The lot's time left now, from the countdown its info came with. */
    fun remainMillis(skuId: Int): Long {
        val info = infos[skuId] ?: return 0
        val passed = System.currentTimeMillis() - (loadedAt[skuId] ?: 0L)
        return maxOf(0L, info.expectEndTimeCountdown - passed)
    }

    /** Ticks [listener] with the lot's countdown until the row [uniqueId] registers another lot or is removed. */
    fun registerDelay(skuId: Int, listener: DelayListener, uniqueId: Long) {
        val first = delays.isEmpty()
        delays[uniqueId] = skuId to listener
        if (first) {
            handler.postDelayed(tick, 1000)
        }
    }

    fun removeDelayListener(uniqueId: Long) {
        delays.remove(uniqueId)
    }

    /** Forgets every info, so the rows load their lots afresh. */
    fun clear() {
        infos.clear()
        loadedAt.clear()
    }

    fun release() {
        delays.clear()
        waiting.clear()
        handler.removeCallbacks(tick)
    }
}
