/*
 * Runs a filter panel for an NFT collection that drops down over the screen and keeps the user's
 * chip choices as "type#*#value" keys in one set. bind fills in the title and count, and builds
 * one chip group for each filter. show snapshots the selection and slides the panel in. Toggling a
 * chip, pressing the reset button or opening the panel asks the server how many NFTs match and
 * refreshes the confirm button. Confirming closes the panel and runs the callback; tapping the
 * shadow closes it and restores the snapshot. Callers read the result through getFilterValueList,
 * getFilterValueListString or getFilterValueSize.
 */
package com.dorsavex.modules.social.nft.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.request.Nft_GetSelectedNftNum
import com.dorsavex.m.app.client.api.resp.Api_NFT_NftFilterValue
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_ClientNftFilter
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftFilterValue
import com.dorsavex.m.app.client.api.resp.Api_NumberResp
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.app.AppSession
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.FlowLayout
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils
import com.milania.utils.statusbar.StatusBarUtils

/**
 * NFT藏馆下拉筛选面板（从顶部下拉显示）。
 *
 * - 入参：Api_NodeNFT_ClientNftFilter列表（服务端返回的筛选项）
 * - 筛选值拼接格式：type#*#value
 * - 点击确定后调用 queryListener 回调
 *
 * 用法：
 * ```
 * filterView.bind(userId, title, nftCount, filterList) {
 *     reloadWithFilter(filterView.getFilterValueList())
 * }
 * filterView.show()
 * ```
 */
public class NftCollectionFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up on first access. init inflates the layout before touching any of
     * them, so none may be read before that inflate call.
     */
    private val statusView by lazy { findViewById<View>(R.id.v_nft_collection_filter_status) }
    private val titleView by lazy { findViewById<TextView>(R.id.tv_nft_collection_filter_title) }
    private val contentLayout by lazy { findViewById<LinearLayout>(R.id.ll_nft_collection_filter_content) }
    private val countView by lazy { findViewById<TextView>(R.id.tv_nft_collection_filter_count) }
    private val selectView by lazy { findViewById<TextView>(R.id.tv_nft_collection_filter_select) }
    private val itemLayout by lazy { findViewById<LinearLayout>(R.id.ll_nft_collection_filter_item) }
    private val resetView by lazy { findViewById<TextView>(R.id.tv_nft_collection_filter_reset) }
    private val queryView by lazy { findViewById<TextView>(R.id.tv_nft_collection_filter_query) }
    private val shadowView by lazy { findViewById<View>(R.id.v_nft_collection_filter_shadow) }

    /** 当前选中的筛选值集合，格式: "type#*#value" */
    private val selectedValues = HashSet<String>()

    /** 打开面板时的快照（用于点击空白关闭时回退） */
    private var snapshotValues = HashSet<String>()

    /**
     * Stays null until bind runs; until then the confirm button only closes the panel.
     */
    private var queryListener: (() -> Unit)? = null
    /**
     * Stays 0 until bind runs. fetchSelectedCount attaches a user id only when this is above 0, so
     * a count requested before bind goes out without one.
     */
    private var userId = 0

    // 主色 #FF32E980
    private val primaryColor = Color.parseColor("#FF32E980")
    // 禁用色 #4D32E980
    private val disabledColor = Color.parseColor("#4D32E980")

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The layout is attached with this view as its root, which is why the lazy findViewById
        // lookups above resolve against it.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_collection_filter, this, true)

        // 状态栏适配
        val statusHeight = StatusBarUtils.getStatusBarHeight(context)
        // The spacer takes the status bar height only when a positive height is reported;
        // otherwise the height from the layout file stays.
        if (statusHeight > 0) {
            val lp = statusView.layoutParams
            lp.height = statusHeight
            statusView.layoutParams = lp
        }

        // 样式
        val radius = Dimens.buttonRadius.toFloat()
        // RoundRectShape takes eight radii, an x and y pair for each of the four corners, so every
        // corner gets the same button radius.
        resetView.background = ShapeDrawable(RoundRectShape(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), null, null)).also { s ->
            s.paint.style = Paint.Style.FILL
            s.paint.color = ThemeColors.lightGray
        }
        // reset() on its own does not refresh the count, so this button triggers the fetch itself.
        resetView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                reset()
                fetchSelectedCount()
            }
        })

        queryView.background = ShapeDrawable(RoundRectShape(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), null, null)).also { s ->
            s.paint.style = Paint.Style.FILL
            s.paint.color = primaryColor
        }
        queryView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // The panel closes without reverting, and the snapshot is cleared before the
                // listener runs. The listener therefore sees the confirmed selection when it reads
                // getFilterValueList.
                dismissPanel(false)
                queryListener?.invoke()
            }
        })

        // 点击阴影层关闭（回退到打开时的快照）
        shadowView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Closing through the shadow discards every toggle made since show() and restores
                // the chips to the snapshot.
                dismissPanel(true)
            }
        })
        // 拦截内容区域的点击，避免穿透
        contentLayout.setOnClickListener(TrackClickListener)
    }

    /**
     * 显示筛选面板。
     */
    fun show() {
        // The snapshot is a separate copy, so later toggles on selectedValues leave it unchanged
        // until the panel is dismissed.
        snapshotValues.clear()
        snapshotValues.addAll(selectedValues)
        visibility = VISIBLE
        updateSelectLabel()
        // Fetched on every open so the confirm button reflects the selection carried over from
        // last time.
        fetchSelectedCount()

        val slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_top_in)
        slideIn.duration = 200
        contentLayout.startAnimation(slideIn)

        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.common_fade_in)
        fadeIn.duration = 200
        shadowView.startAnimation(fadeIn)
    }

    /**
     * 绑定筛选数据并设置回调。
     *
     * @param userId 藏馆用户ID，为空时使用当前登录用户
     * @param title 标题文案
     * @param nftCount 藏馆 NFT 数量
     * @param filters 服务端返回的筛选条件列表
     * @param queryListener 点击确定的回调
     */
    @SuppressLint("SetTextI18n")
    public fun bind(
        userId: String,
        title: String,
        nftCount: Int,
        filters: List<Api_NodeNFT_ClientNftFilter>?,
        queryListener: () -> Unit
    ) {
        // An empty userId falls back to the logged-in session user; otherwise the string is
        // parsed, so "1024" becomes 1024.
        this.userId = if (StringUtils.isEmpty(userId)) AppSession.getInstance().userId.toInt() else StringUtils.parseInt(userId)
        this.queryListener = queryListener
        titleView.text = title
        // For example, nftCount 12 shows "/12件".
        countView.text = "/$nftCount" + "件"

        // A null or empty list leaves the previously built groups in place. selectedValues is not
        // cleared here, so rebuilt chips whose keys are still in the set are drawn as selected.
        if (filters != null && filters.isNotEmpty()) {
            itemLayout.removeAllViews()
            // Filters whose filterValues are null or empty produce no group at all.
            filters.filter { !it.filterValues.isNullOrEmpty() }.forEach { addFilterGroup(it) }
        }
        updateSelectLabel()

        // 限制内容区域最大高度为屏幕65%
        contentLayout.post(object : Runnable {
            override fun run() {
                val maxHeight = (DisplayUtils.getDisplayHeight() * 0.65f).toInt()
                if (contentLayout.height > maxHeight) {
                    val lp = contentLayout.layoutParams
                    lp.height = maxHeight
                    contentLayout.layoutParams = lp
                }
            }
        })
    }

    /**
     * 关闭面板。
     * @param revertToSnapshot 是否回退到打开时的快照（true=点击空白关闭会回退，false=确定关闭正常提交）
     */
    private fun dismissPanel(revertToSnapshot: Boolean) {
        // Restores the selection and redraws the chips before the exit animation starts.
        if (revertToSnapshot) {
            selectedValues.clear()
            selectedValues.addAll(snapshotValues)
            syncItemStates()
        }
        // Cleared in both paths; the next show() takes a fresh snapshot.
        snapshotValues.clear()

        val slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_top_out)
        slideOut.duration = 200
        contentLayout.startAnimation(slideOut)

        val fadeOut = AnimationUtils.loadAnimation(context, R.anim.common_fade_out)
        fadeOut.duration = 200
        shadowView.startAnimation(fadeOut)
        // The view is set INVISIBLE after 200 ms. The slide and fade animations above run for 200
        // ms. INVISIBLE keeps the view's layout space.
        ThreadUtils.getMain().postDelayed(object : Runnable {
            override fun run() {
                visibility = INVISIBLE
            }
        }, 200)
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectLabel() {
        // The label shows the number of selected values across all groups, for example "3项" for
        // three chips.
        if (selectedValues.isEmpty()) {
            selectView.text = "筛选"
        } else {
            selectView.text = "${selectedValues.size}项"
        }
    }

    /**
     * 重置所有筛选选项
     */
    public fun reset() {
        selectedValues.clear()
        syncItemStates()
        updateSelectLabel()
    }

    /**
     * 获取当前筛选条件字符串。
     * 格式: type_value,type_value...
     */
    public fun getFilterValueListString(): String {
        // An empty selection returns "" instead of reaching the substring below.
        if (selectedValues.isEmpty()) return ""
        val sb = StringBuilder()
        for (value in selectedValues) {
            // The key "rarity#*#gold" becomes "rarity_gold". HashSet iteration order is
            // unspecified, so the order of entries in the string is not fixed.
            sb.append(value.replace("#*#", "_")).append(",")
        }
        // Drops the trailing comma, so {"a#*#1","b#*#2"} yields "a_1,b_2" or "b_2,a_1".
        return sb.substring(0, sb.length - 1)
    }

    /**
     * 获取已选筛选项数量
     */
    public fun getFilterValueSize(): Int {
        return selectedValues.size
    }

    /**
     * 获取按 type 分组的筛选值列表
     */
    public fun getFilterValueList(): List<Api_NodeNFT_NftFilterValue> {
        if (selectedValues.isEmpty()) return emptyList()
        // Groups values by type: {"a#*#1","a#*#2","b#*#3"} gives a:[1,2] and b:[3]. Neither the
        // HashMap nor the set keeps a fixed order.
        val map = HashMap<String, ArrayList<String>>()
        for (value in selectedValues) {
            // kv[0] is the filter type and kv[1] the value, matching the key built in
            // addFilterGroup.
            val kv = value.split("#*#")
            val key = kv[0]
            val vals = kv[1]
            if (map.containsKey(key)) {
                map[key]?.add(vals)
            } else {
                map[key] = arrayListOf(vals)
            }
        }
        return map.entries.map { entry ->
            Api_NodeNFT_NftFilterValue().also { f ->
                f.type = entry.key
                f.values = entry.value
            }
        }
    }

    /**
     * 同步所有选项的选中状态UI
     */
    private fun syncItemStates() {
        // Relies on every child of itemLayout being a group from addFilterGroup, whose FlowLayout
        // holds only TextView chips tagged with their String key.
        if (itemLayout.childCount > 0) {
            for (i in 0 until itemLayout.childCount) {
                val layout = itemLayout.getChildAt(i).findViewById<FlowLayout>(R.id.wgt_nft_collection_filter_item_group)
                if (layout.childCount > 0) {
                    for (j in 0 until layout.childCount) {
                        val view = layout.getChildAt(j) as TextView
                        val value = view.tag as String
                        setChipState(view, selectedValues.contains(value))
                    }
                }
            }
        }
    }

    /**
     * 请求已选筛选条件对应的数量并刷新确定按钮
     */
    @SuppressLint("SetTextI18n")
    private fun fetchSelectedCount() {
        // Repeats the grouping of getFilterValueList but builds the request type
        // Api_NFT_NftFilterValue. An empty selection sends an empty list.
        val filterList = ArrayList<Api_NFT_NftFilterValue>()
        if (selectedValues.isNotEmpty()) {
            val map = HashMap<String, ArrayList<String>>()
            for (value in selectedValues) {
                val kv = value.split("#*#")
                val key = kv[0]
                val vals = kv[1]
                if (map.containsKey(key)) {
                    map[key]?.add(vals)
                } else {
                    map[key] = arrayListOf(vals)
                }
            }
            for (entry in map.entries) {
                filterList.add(Api_NFT_NftFilterValue().also { f ->
                    f.type = entry.key
                    f.values = entry.value
                })
            }
        }
        // The request is scoped with the fixed string "COLLECTION_HALL".
        val req = Nft_GetSelectedNftNum("COLLECTION_HALL", filterList)
        if (userId > 0) {
            req.setUserId(userId)
        }
        ApiClient.call(req, object : ApiCallback<Api_NumberResp>() {
            override fun onSuccess(resp: Api_NumberResp) {
                // A new background is built on every response, so the button's colour follows the
                // latest count.
                val radius = Dimens.buttonRadius.toFloat()
                val bg = ShapeDrawable(RoundRectShape(floatArrayOf(
                    radius, radius, radius, radius, radius, radius, radius, radius), null, null)).also { s ->
                    s.paint.style = Paint.Style.FILL
                }
                // A count of zero or below disables confirm and dims it; for example, a value of 0
                // shows "确定(0)" on a disabled button.
                if (resp.value <= 0) {
                    queryView.isEnabled = false
                    bg.paint.color = disabledColor
                } else {
                    queryView.isEnabled = true
                    bg.paint.color = primaryColor
                }
                queryView.background = bg
                queryView.text = "确定(${resp.value})"
            }
        })
    }

    /**
     * This stateless singleton has an empty onClick. Giving contentLayout a listener makes it
     * clickable, so taps inside the panel are consumed there.
     */
    private object TrackClickListener: View.OnClickListener {
        override fun onClick(view: View?) {}
    }

    /**
     * 动态添加单组筛选（标签 + FlowLayout），每个 ClientNftFilter 一组。
     */
    private fun addFilterGroup(filter: Api_NodeNFT_ClientNftFilter) {
        // Inflated without attaching so the chips are added first; the group is attached to
        // itemLayout at the end.
        val groupView = LayoutInflater.from(context).inflate(
            R.layout.wgt_social_nft_collection_filter_item, itemLayout, false
        )
        val nameTextView = groupView.findViewById<TextView>(R.id.tv_nft_collection_filter_item_label)
        val flowLayout = groupView.findViewById<FlowLayout>(R.id.wgt_nft_collection_filter_item_group)

        nameTextView.text = filter.name

        val filterValues = filter.filterValues
        for (item in filterValues) {
            // Built in the same "type#*#value" form that getFilterValueList and fetchSelectedCount
            // split apart.
            val value = "${filter.type}#*#${item.value}"
            val textView = TextView(context)
            // The chip's first state comes from the current selection, so re-binding keeps earlier
            // choices marked.
            setChipState(textView, selectedValues.contains(value))
            val padding = Dimens.chipHorizontalPadding
            val verticalPadding = Dimens.chipBottomPadding
            textView.setPadding(padding, 0, padding, verticalPadding)
            textView.textSize = 12f
            textView.gravity = Gravity.CENTER
            textView.text = item.showName
            // The tag carries the selection key that both the click handler and syncItemStates
            // read back.
            textView.tag = value
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val tv = view as TextView
                    val v = tv.tag as String
                    // Toggles the key in the set, then refreshes the chip, the label and the
                    // server count, in that order.
                    if (selectedValues.contains(v)) {
                        selectedValues.remove(v)
                    } else {
                        selectedValues.add(v)
                    }
                    setChipState(tv, selectedValues.contains(v))
                    updateSelectLabel()
                    fetchSelectedCount()
                }
            })
            // Every chip has a fixed height from Dimens with a start and top margin, and the
            // FlowLayout wraps the chips across rows.
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Dimens.chipHeight)
            params.setMarginStart(Dimens.chipMargin)
            params.topMargin = Dimens.chipMargin
            flowLayout.addView(textView, params)
        }

        itemLayout.addView(groupView)
    }

    /**
     * Both branches set the background and the text colour, so a reused chip never keeps the other
     * state's look.
     */
    private fun setChipState(view: TextView, selected: Boolean) {
        if (selected) {
            view.background = createChipBackground(true)
            view.setTextColor(ThemeColors.selectedText)
        } else {
            view.setTextColor(ThemeColors.normalText)
            view.background = createChipBackground(false)
        }
    }

    private fun createChipBackground(selected: Boolean): Drawable {
        val radius = Dimens.chipRadius.toFloat()
        return ShapeDrawable(
            RoundRectShape(
                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                null, null
            )
        ).also { shape ->
            shape.paint.style = Paint.Style.FILL
            // Unselected chips use the same light gray as the reset button.
            shape.paint.color = if (selected) ThemeColors.selectedBackground else ThemeColors.lightGray
        }
    }
}
