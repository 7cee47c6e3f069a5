/*
 * Builds the auction search entry screen, showing the saved history words for the current scene
 * and the hot words that the host activity passes in. A tap on a word either submits a search
 * through AuctionSearchActivity or, for a hot word that carries a link and is not a plain keyword,
 * navigates to that link. Clearing history first asks for confirmation, then has the host activity
 * clear its history, then re-renders. newInstance must supply the arguments that initView reads
 * before any rendering happens. Every analytics event sends event_bu_type as 0 when activityId is
 * 0 and 1 otherwise.
 */
package com.dorsavex.modules.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2
import com.dorsavex.modules.search.R
import com.dorsavex.modules.search.activity.AuctionSearchActivity
import com.dorsavex.modules.search.activity.BaseSearchActivity
import com.dorsavex.modules.search.util.SearchSourceUtil
import com.dorsavex.modules.search.widgets.SearchItemView
import com.milania.common.base.BaseFragment
import com.milania.common.utils.SAStat
import com.milania.common.widgets.AutoSwitchLineViewGroup
import com.milania.common.widgets.CommonDialog
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.milania.utils.ActivityUtils

class AuctionSearchEntranceFragment : BaseFragment() {
    /**
     * Key passed to SearchSourceUtil.getHistoryWords, so each scene shows its own history list; it
     * stays empty until initView reads the arguments.
     */
    private var scene = ""

    /**
     * These lazy lookups search rootView on first use, so they are only touched from initView
     * onward, once the layout from getLayoutViewId exists.
     */
    private val cleanHistoryView by lazy { rootView.findViewById<YitIconTextView>(R.id.tv_search_history_clear) }
    private val historyLinearLayout by lazy { rootView.findViewById<RelativeLayout>(R.id.rl_search_history) }
    private val historyLayout by lazy { rootView.findViewById<AutoSwitchLineViewGroup>(R.id.fl_search_history_content) }
    private val llHistoryLayout by lazy { rootView.findViewById<LinearLayout>(R.id.ll_search_history) }
    private val rlArrowShadow by lazy { rootView.findViewById<RelativeLayout>(R.id.rl_arrow_shadow) }
    private val emptyHintTv by lazy { rootView.findViewById<TextView>(R.id.tv_search_history_empty) }
    private val searchIcon by lazy { rootView.findViewById<YitIconTextView>(R.id.ytv_search_item_icon) }
    private val hotwordsLayout by lazy { rootView.findViewById<LinearLayout>(R.id.ll_search_hot) }
    private val hotwordsGroup by lazy { rootView.findViewById<AutoSwitchLineViewGroup>(R.id.fl_search_hot_content) }

    //热词对应的路由映射
    @JvmField
    var hotWordLinks = HashMap<String, String>()

    /**
     * Zero means the default scene, which isDefaultScene maps to event_bu_type 0; any other value
     * gives 1.
     */
    private var activityId: Int = 0

    companion object {
        /**
         * The bundle keys written here must match the ones initView reads back.
         */
        @JvmStatic
        fun newInstance(scene: String, activityId: Int): AuctionSearchEntranceFragment {
            return AuctionSearchEntranceFragment().apply {
                arguments = Bundle().apply {
                    putString("scene", scene)
                    putInt("activityId", activityId)
                }
            }
        }

    }

    override fun getLayoutViewId(): Int {
        return R.layout.fragment_auction_search_entrance
    }

    override fun initView(layoutView: View?) {
        scene = arguments?.getString("scene") ?: ""

        // Bundle.getInt yields 0 when the key is absent, so a fragment made without newInstance
        // falls back to the default scene.
        activityId = arguments?.getInt("activityId") ?: 0

        // The confirmation dialog is built on each tap; cancelling it leaves history untouched.
        cleanHistoryView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityUtils.hideSoftInput(activity)
                val dialog = CommonDialog.Builder(activity)
                dialog.setMessage("确定要清空最近搜索记录吗？")
                dialog.setNegativeButton("取消", null)
                dialog.setPositiveButton("清空", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Runs after the host clears its history so that the re-render reads the
                        // updated list and switches to the empty hint.
                        notifyActivityReset()
                        renderHistory()
                        SAStat.clickEvent(
                            currentPageUrl,
                            "e_2021112518195011",
                            SAStat.EventMore.build().apply {
                                putKv(
                                    "event_bu_type",
                                    (if (isDefaultScene()) 0 else 1).toString()
                                )
                                putKv("event_extrapayload", "")
                            }
                        )
                    }
                })
                dialog.show()
            }
        })

        //默认不显示历史记录
        historyLayout.visibility = View.GONE
        // Starts in the empty-history state; refreshHistory below replaces it as soon as stored
        // words exist.
        emptyHintTv.visibility = View.VISIBLE
        historyLinearLayout.visibility = View.GONE

        //默认隐藏热词
        hotwordsLayout.visibility = View.GONE

        // Hot words are not loaded here; they stay hidden until the host calls renderHotWords with
        // a non-empty list.
        refreshHistory()
    }

    private fun refreshHistory() {
        renderHistory()
    }

    /**
     * 提交搜索词
     */
    private fun submitSearchWord(name:String) {
        (activity as? AuctionSearchActivity)?.submitSearch(name)
    }

    /**
     * Does nothing when the host is not a BaseSearchActivity.
     */
    private fun notifyActivityReset() {
        (activity as? BaseSearchActivity)?.clearHistory()
    }

    /**
     * Safe to call repeatedly, because the old chips are removed first and rebuilt from the stored
     * list, so nothing is duplicated.
     */
    private fun renderHistory() {
        //显示历史记录
        historyLayout.removeAllViews()
        val historyWords = SearchSourceUtil.getHistoryWords(scene)
        // The exposure event fires only when at least one history word exists, and it reports the
        // host's current query, or an empty string when the host is not an AuctionSearchActivity.
        if (historyWords.isNotEmpty()) {
            SAStat.exposeEvent(
                currentPageUrl,
                "e_2021112518134450",
                SAStat.EventMore.build().apply {
                    putKv(
                        "event_bu_type",
                        (if (isDefaultScene()) 0 else 1).toString()
                    )
                    putKv("event_extrapayload", "")
                    putKv(
                        "event_search_word",
                        (activity as? AuctionSearchActivity)?.searchQuery ?: ""
                    )
                }
            )
            historyLayout.visibility = View.VISIBLE
            // 展示
            llHistoryLayout.visibility = View.VISIBLE
            emptyHintTv.visibility = View.GONE
            //初始化内容
            val size = historyWords.size
            // Chips are added in list order, and each click listener captures its own historyText.
            for (index in 0 until size) {
                val historyText = historyWords[index]
                val itemView = SearchItemView(activity)
                itemView.bindText(historyText)
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        SAStat.clickEvent(
                            currentPageUrl,
                            "e_2021112518152252",
                            SAStat.EventMore.build().apply {
                                putKv(
                                    "event_bu_type",
                                    (if (isDefaultScene()) 0 else 1).toString()
                                )
                                putKv("event_extrapayload", "")
                                putKv("event_media_id", "")
                                putKv("event_media_type", "")
                                putKv("event_search_word", historyText)
                            }
                        )
                        // Submitting a history word does not add it to history again; the hot-word
                        // path does that explicitly.
                        submitSearchWord(historyText)
                    }
                })
                historyLayout.addView(itemView)
            }

            // The line check is posted so that it runs after layout, when lineCount reflects the
            // measured wrapping rather than zero.
            historyLinearLayout.visibility = View.VISIBLE
            //动态适应不超过一行
            historyLayout.post(object : Runnable {
                override fun run() {
                    if (historyLayout.lineCount > 1) {
                        // Example: ten words that wrap onto three lines are cut to one line, and
                        // the arrow shadow appears so the user can expand them.
                        historyLayout.maxShowLine = 1
                        rlArrowShadow.visibility = View.VISIBLE
                        // The listener is replaced on every render, so only the latest chip set is
                        // affected.
                        rlArrowShadow.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Expanding hides the shadow and appends an up-arrow chip at the
                                // end of the group; tapping that chip removes it, shows the shadow
                                // again and collapses the group to one line.
                                historyLayout.setSingleLine(false)
                                rlArrowShadow.visibility = View.GONE
                                val arrowView = LayoutInflater.from(context).inflate(
                                    R.layout.item_search_history_arrow_up,
                                    historyLayout,
                                    false
                                )
                                arrowView.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        historyLayout.removeView(arrowView)
                                        rlArrowShadow.visibility = View.VISIBLE
                                        historyLayout.setSingleLine(true)
                                    }
                                })
                                historyLayout.addView(arrowView)
                            }
                        })
                    } else {
                        rlArrowShadow.visibility = View.GONE
                    }
                }
            })
        } else {
            historyLayout.visibility = View.GONE
            // 隐藏
            llHistoryLayout.visibility = View.GONE
            emptyHintTv.visibility = View.VISIBLE
            historyLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Only activityId decides this; scene plays no part.
     */
    private fun isDefaultScene(): Boolean {
        return activityId == 0
    }


    /**
     * 渲染热词
     */
    fun renderHotWords(qList: List<Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2>?) {
        // The non-null assertion below assumes this check has excluded a null list.
        if (!StringUtils.isEmpty(qList)) {
            SAStat.exposeEvent(
                currentPageUrl,
                "e_2021112518285533",
                SAStat.EventMore.build().apply {
                    putKv(
                        "event_bu_type",
                        (if (isDefaultScene()) 0 else 1).toString()
                    )
                    putKv("event_extrapayload", "")
                    putKv(
                        "event_search_word",
                        (activity as? AuctionSearchActivity)?.searchQuery ?: ""
                    )
                }
            )

            // Old hot-word chips are cleared so that a second call replaces the list instead of
            // appending to it.
            hotwordsGroup.removeAllViews()
            var itemView: SearchItemView
            for (index in qList!!.indices) {
                val hotWord = qList[index]
                itemView = SearchItemView(activity)
                itemView.bindAuctionItem(hotWord)
                // Entries are keyed by name, so when two hot words share a name the later link
                // overwrites the earlier one, and entries from earlier calls are never removed.
                hotWordLinks[hotWord.name] = hotWord.link
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ActivityUtils.hideSoftInput(activity)
                        // Link-only hot words navigate away without touching history or sending
                        // the click event; the else branch needs the host to be a
                        // BaseSearchActivity, or the forced cast fails.
                        if (!hotWord.isSearchKeyword && !StringUtils.isEmptyString(hotWord.link)) {
                            Navigator.build(hotWord.link).navigate(activity!!, true)
                        } else {
                            (activity as BaseSearchActivity?)!!.addToHistory(hotWord.name)
                            // Submitting only reaches an AuctionSearchActivity host; the history
                            // entry has already been added before this call.
                            submitSearchWord(hotWord.name)
                            SAStat.clickEvent(
                                currentPageUrl,
                                "e_2021112518294860",
                                SAStat.EventMore.build().apply {
                                    putKv(
                                        "event_bu_type",
                                        (if (isDefaultScene()) 0 else 1).toString()
                                    )
                                    putKv("event_extrapayload", hotWord.extrapayload)
                                    putKv("event_media_id", "")
                                    putKv("event_search_word", hotWord.name)

                                }
                            )
                        }
                    }
                })
                hotwordsGroup.addView(itemView)
            }
            // The section becomes visible only after all chips are added; an empty or missing list
            // hides it.
            hotwordsLayout.visibility = View.VISIBLE
        } else {
            hotwordsLayout.visibility = View.GONE
        }
    }
}
