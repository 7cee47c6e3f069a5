/*
 * Hosts the filter panel, a RecyclerView that lists filter groups through an
 * ArtworkFilterItemAdapter, plus reset and confirm buttons. Callers pass groups in with
 * setArtworkFilterVMList and read the selection back with countSelectedItems or
 * getArtworkFilterVMList. Item taps go to the listener that is forwarded to the adapter. The reset
 * button clears the selection of every item, then calls the button listener.
 */
package com.dorsavex.modules.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.modules.search.R
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.RectangleTextView

class ArtworkFilterView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.yit_search_layout_artwork_filter, this, true)

    private val adapter = ArtworkFilterItemAdapter<ShopContentItem>(ArrayList())

    private var viewOnClickListener: ArtworkFilterItemClickListener? = null
    private var btnOnClickListener: ArtworkFilterBtnClickListener? = null
    internal val tvResetFilter: RectangleTextView
    internal val tvConfirmFilter: RectangleTextView
    internal val viewDivider: View


    var artworkFilterBtnOnClickListener: ArtworkFilterBtnClickListener?
        get() = btnOnClickListener
        set(value) {
            btnOnClickListener = value
        }

    /**
     * The value is also pushed into the adapter, so rows bound after this use it, while chips
     * already bound keep the listener they captured until they are rebound.
     */
    internal var artworkFilterViewOnClickListener: ArtworkFilterItemClickListener?
        get() = viewOnClickListener
        set(value) {
            viewOnClickListener = value
            adapter.artworkFilterViewOnClickListener = value
        }

    fun setArtworkFilterVMList(artworkFilterVMList: List<ArtworkFilterGroup<out ShopContentItem>>) {
        adapter.artworkFilterVMList = artworkFilterVMList
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns a new list of the same group objects. Adding or removing groups in it leaves the
     * adapter unchanged, but changing the selection of its items changes the panel.
     */
    internal fun getArtworkFilterVMList(): ArrayList<ArtworkFilterGroup<out ShopContentItem>> {
        val list = ArrayList<ArtworkFilterGroup<out ShopContentItem>>()
        list.addAll(adapter.artworkFilterVMList)
        return list
    }

    internal val contentLayout: View
        get() = rootView.findViewById(R.id.cl_content)

    /**
     * @return 该视图选中的项数
     */
    fun countSelectedItems(): Int {
        // Sums the selected items across all groups: groups with 2 and 1 selected give 3, and an
        // empty list gives 0.
        return adapter.artworkFilterVMList.sumOf {
            it.artworkFilterPureTextItems.count { item -> item.isSelected() }
        }
    }

    private fun clearSelections(){
        adapter.artworkFilterVMList.forEach { group -> 
            group.artworkFilterPureTextItems.forEach {
                it.setSelected(false)
            }
        }
        // Chips read the selection only when bound, so every row is rebound to drop the selected
        // styling.
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs after rootView and adapter are set because it is declared below them. Moving it above
     * them would use them before they are initialised.
     */
    init{
        rootView.findViewById<RecyclerView>(R.id.rv_filter_content).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ArtworkFilterView.adapter
        }

        tvResetFilter = rootView.findViewById(R.id.tv_reset_filter)
        tvConfirmFilter = rootView.findViewById(R.id.tv_confirm_filter)
        viewDivider = rootView.findViewById(R.id.view_divider)

        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        tvResetFilter.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Selections are cleared before the button listener runs, so countSelectedItems
                // returns 0 inside that callback.
                clearSelections()
                btnOnClickListener?.run {
                    onClick()
                }
            }
        })
    }

}
