/*
 * Drives a two-level category menu in a RecyclerView as one flat list. Top-level nodes stay in
 * nodes, and the children of the open node are wrapped as CategoryNode objects in childNodes and
 * spliced in right after their parent. expandItem closes every other node, so at most one group's
 * children are shown at a time. A tap on a row goes through selectItem, which expands, collapses
 * or moves the check among the children, then tells the listener whose content to show. expandItem
 * and collapseItem keep nodes and childNodes in step and send the matching RecyclerView change
 * notifications, and selectNext moves the selection forward one row, wrapping.
 */
package com.dorsavex.modules.category.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item;
import com.dorsavex.modules.category.R;
import com.milania.common.theme.ThemeColors;
import com.milania.common.utils.SAStat;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.LinkedList;
import java.util.List;

public class TreeListAdapter  extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Rows as displayed: top-level nodes with the open node's children spliced in; indexes into
     * this list are adapter positions.
     */
    private final List<CategoryNode> nodes = new LinkedList<>();
    private final List<CategoryNode> sourceNodes = new LinkedList<>();
    /**
     * Wrappers for the open node's children; they sit in nodes as one contiguous run right after
     * the parent, are rebuilt on each expand and are cleared on collapse.
     */
    private final List<CategoryNode> childNodes = new LinkedList<>();
    private OnCategoryChangeListener categoryListener;

    /**
     * Opens the top-level node at position and returns its index after any old group is collapsed,
     * which can be smaller than the argument. An out-of-range or already open position comes back
     * unchanged, with nothing altered.
     */
    public int expandItem(int position) {
        if (position >= nodes.size()) return position;

        CategoryNode n = nodes.get(position);
        if (n.isOpen()) {
            return position;
        }

        //如果子项列表收起后可能影响点击的位置（源item在下面）
        if (!childNodes.isEmpty() &&
                nodes.containsAll(childNodes)) {
            // Children directly follow their parent, so the row before the first child is the open
            // parent. Collapsing it can shift n upward, hence the indexOf lookup: with A at 0 open
            // and children at 1 to 3, tapping B at 4 removes three rows and B becomes 1.
            int firstChildIndex = nodes.indexOf(childNodes.get(0));
            collapseItem(firstChildIndex > 0 ? firstChildIndex - 1 : firstChildIndex, true);
            position = nodes.indexOf(n);
        }

        //collapse other groups.
        for (int i = 0; i < nodes.size(); i++) {
            if (i == position) continue;

            // Every other open or checked row is closed, unchecked and has its remembered child
            // choice reset to 0, so only one group stays highlighted.
            CategoryNode node = nodes.get(i);
            if (node.isOpen() || node.isChecked()) {
                node.setChecked(false);
                node.setOpen(false);
                node.setCheckedChildIndex(0);
                notifyItemChanged(i);
            }
        }

        //expand this group
        n.setOpen(true);
        n.setChecked(true);

        // Child wrappers are built fresh, and the child at the parent's checkedChildIndex starts
        // checked. A group collapsed by a plain tap therefore reopens with its former child
        // selected.
        childNodes.clear();
        List<Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item> children = n.getItem().children;
        for (int i = 0; i < children.size(); i++) {
            CategoryNode node = new CategoryNode(children.get(i));
            node.setTopLevel(false);
            node.setParent(n);
            if (i == n.getCheckedChildIndex()) {
                node.setChecked(true);
            }
            childNodes.add(node);
        }

        notifyItemChanged(position);

        // A node without children is still marked open and checked, but no rows are inserted.
        if (!childNodes.isEmpty()) {
            nodes.addAll(position + 1, childNodes);
            notifyItemRangeInserted(position + 1, childNodes.size());
        }

        return position;
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    /**
     * A null or empty list is ignored and the current rows stay. Otherwise nodes is replaced by
     * the given list and the whole list is redrawn.
     */
    public synchronized void setDataList(List<CategoryNode> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            sourceNodes.clear();
            sourceNodes.addAll(dataList);
            nodes.clear();
            nodes.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void setOnCategoryChangeListener(OnCategoryChangeListener listener) {
        categoryListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final CategoryNode n = nodes.get(holder.getLayoutPosition());
        View listItemView = holder.findView(R.id.list_item_layout);
        View listItemLine = holder.findView(R.id.list_item_line);
        TextView listItemTitleText = holder.findView(R.id.list_item_title);

        listItemTitleText.setText(n.getItem().title);

        listItemTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // vidItem picks the item that decides the click event: a child row uses its own
                // item, a closed group with children uses its first child, and an operation-type
                // row uses itself. In any other case, such as an open non-operation group, no
                // click event is sent; the extras always carry n's own _vid.
                Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item vidItem = null;
                if (n.getParent() != null) {
                    vidItem = n.getItem();
                } else if (!n.isOpen() && !StringUtils.isEmpty(n.getItem().children)) {
                    vidItem = n.getItem().children.get(0);
                } else if ("OPERATION".equals(n.getItem().type)) {
                    vidItem = n.getItem();
                }
                SAStat.EventMore eventMore = buildEventMore(position, n);
                if (vidItem != null) {
                    if ("OPERATION".equals(vidItem.type)) {
                        SAStat.clickView(v, "e_6920211019164001", eventMore);
                    } else {
                        SAStat.clickView(v, "e_69202102231511", eventMore);
                    }
                }
                // The position is read at click time, because expanding and collapsing shift rows
                // after the view was bound.
                selectItem(holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (n.isTopLevel()) {
            //一级分类样式
            int TITLE_LEN_MAX = 5;
            // Titles longer than five characters after trimming get size 12 instead of 13: a
            // trimmed length of 6 gives 12, and 5 gives 13.
            if (TextUtils.getTrimmedLength(n.getItem().title) > TITLE_LEN_MAX) {
                listItemTitleText.setTextSize(12);
            } else {
                listItemTitleText.setTextSize(13);
            }

            if (n.isChecked()) {
                listItemTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                listItemView.setBackgroundColor(listItemTitleText.getResources().getColor(R.color.yit_category_list_white_bg));

                // A checked group with children hides its line, because the line marks its checked
                // child row instead; a checked leaf group shows it.
                if (n.getItem().children.isEmpty()) {
                    listItemLine.setVisibility(View.VISIBLE);
                } else {
                    listItemLine.setVisibility(View.INVISIBLE);
                }

                listItemTitleText.setTextColor(ThemeColors.checkedTitleColor);
            } else {
                listItemTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                listItemView.setBackgroundColor(listItemTitleText.getResources().getColor(R.color.yit_category_list_bg));
                listItemLine.setVisibility(View.INVISIBLE);
                listItemTitleText.setTextColor(0xff333333);
            }

            if("OPERATION".equals(n.getItem().type)) {
                //菜单是运营类型打点：
                // 浏览打点：e_6920211019164000
                // 点击打点：e_6920211019164001
                SAStat.exposeView(listItemView, "e_6920211019164000",buildEventMore(position,n));
            }
        } else {
            //二级分类样式
            SAStat.exposeView(listItemView, "e_69202102231510",buildEventMore(position,n));

            // Child rows share one normal, size-13 style on a white background, and only the text
            // colour and the line mark the checked child. Every bind of a child row sends an
            // exposure event.
            listItemTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            listItemTitleText.setTextSize(13);
            listItemView.setBackgroundColor(listItemTitleText.getResources().getColor(R.color.yit_category_list_white_bg));

            if (n.isChecked()) {
                listItemTitleText.setTextColor(ThemeColors.checkedChildTitleColor);
                listItemLine.setVisibility(View.VISIBLE);
            } else {
                listItemTitleText.setTextColor(ThemeColors.childTitleColor);
                listItemLine.setVisibility(View.INVISIBLE);
            }

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so layout params are set by hand. The width, a
        // quarter of the display width, overrides MATCH_PARENT: 1080 px gives 270.
        View view = View.inflate(parent.getContext(), R.layout.yit_category_list_item, null);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = DisplayUtils.getDisplayWidth()/4;
        view.setLayoutParams(lp);
        return new ViewHolder(view);
    }

    /**
     * The tracking extras carry only the node item's _vid.
     */
    private SAStat.EventMore buildEventMore(int position,CategoryNode node){
        return SAStat.EventMore.build()
                .withVid(node.getItem()._vid)
                ;
    }

    public void selectItem(int position) {
        CategoryNode node = nodes.get(position);
        if (!node.isTopLevel()) {
            // The currently checked child is looked up first. Tapping that same child returns with
            // no callback, and if no child is checked nothing changes.
            for (CategoryNode n : childNodes) {
                if (n.isChecked()) {
                    if (n.equals(node)) return;

                    n.setChecked(false);
                    notifyItemChanged(nodes.indexOf(n));

                    node.setChecked(true);
                    // The index is stored on the parent so that expandItem can restore this choice
                    // after a collapse that keeps the selection.
                    node.getParent().setCheckedChildIndex(childNodes.indexOf(node));
                    notifyItemChanged(position);

                    if (categoryListener != null) {
                        categoryListener.onCategoryChanged(node);
                    }
                    break;
                }
            }
        } else {
            // Tapping an open group collapses it but keeps it checked, with its child choice kept,
            // and fires no callback. Tapping a closed group expands it and reports either the
            // group itself, when it has no children, or its checked child.
            if (node.isOpen()) {
                collapseItem(position, false);
            } else {
                expandItem(position);
                if (categoryListener != null) {
                    if (childNodes.isEmpty()) {
                        categoryListener.onCategoryChanged(node);
                    } else {
                        categoryListener.onCategoryChanged(childNodes.get(node.getCheckedChildIndex()));
                    }
                }
            }
        }
    }

    /**
     * Removes the open group's child rows and closes the node at position, which must be the
     * parent's index; removing the children never moves it, since they follow it. With unselect,
     * the node is also unchecked and its child choice is reset.
     */
    private void collapseItem(int position, boolean unselect) {
        //收起目录item
        nodes.removeAll(childNodes);
        CategoryNode n = nodes.get(position);
        n.setOpen(false);
        if (unselect) {
            n.setCheckedChildIndex(0);
            n.setChecked(false);
        }

        notifyItemChanged(position);
        if (position + 1 <= nodes.size()) {
            // The removed count is read from childNodes before they are cleared below; clearing
            // first would report zero rows.
            notifyItemRangeRemoved(position + 1, childNodes.size());
        }
        childNodes.clear();
    }

    /**
     * Advances the selection one row, wrapping to 0 after the last. With no child rows, the last
     * checked row i leads to selectItem(i + 1). With child rows showing, the row after the checked
     * child is chosen, which is either the next sibling or the next top-level node: with A open at
     * 0, children at 1 and 2, and 2 checked, this gives selectItem(3).
     */
    public void selectNext() {
        int newIdx = 0;
        if (childNodes.isEmpty()) {
            for (int i = 0; i < nodes.size(); i++) {
                CategoryNode node = nodes.get(i);
                if (node.isChecked()) {
                    newIdx = i;
                }
            }
        } else if (nodes.containsAll(childNodes)) {
            for (CategoryNode node : childNodes) {
                if (node.isChecked()) {
                    int idx = nodes.indexOf(node) + 1;
                    newIdx = idx != nodes.size() ? idx : 0;
                    selectItem(newIdx);
                    return;
                }
            }
        }

        // If no row was found checked, newIdx stays 0 and row 1 is selected.
        int newIdx1 = newIdx + 1;
        if (newIdx1 == nodes.size()) newIdx1 = 0;
        selectItem(newIdx1);
    }

    /**
     * Receives the node whose content should be shown: a child, or a top-level node without
     * children.
     */
    public interface OnCategoryChangeListener {
        void onCategoryChanged(CategoryNode node);
    }
}
