/*
 * Drives a feedback form in a RecyclerView from a flat list of AdviceRow entries, each tagged with
 * an int type: 3 is the title, 1 an option, 2 the text input, 4 the image picker and 5 the order
 * number input. setAdvices rebuilds the rows as the title, one option per AdviceOption, then the
 * input and image rows. updateOrderNumInput and removeOrderNumInput add or drop a type 5 row just
 * above the text input, and hasOrderNumInput tracks whether one is present. The selected position
 * decides which option looks selected and which hint the input shows. getImages returns the list
 * captured when the image row was last bound.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.widget.ProductAdviceChooseImageLayout;
import com.dorsavex.lib.modules.mine.widget.ProductAdviceInputLayout;
import com.dorsavex.lib.modules.mine.widget.ProductAdviceSelectItemLayout;
import com.dorsavex.lib.modules.mine.widget.ProductOrderInputLayout;
import com.dorsavex.m.app.client.api.model.AdviceOption;
import com.milania.common.adapter.holder.SimpleViewHolder;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductAdviceAdapter extends RecyclerView.Adapter {

    /**
     * type doubles as the RecyclerView view type. value holds an AdviceOption, a list of image
     * paths or an order number string, depending on that type, and it can be replaced in place.
     */
    public static class AdviceRow<T> {
        public int type;
        public T value;

        public AdviceRow(int type, T value) {
            this.type = type;
            this.value = value;
        }
    }

    private Context context;

    /**
     * Raw-typed so that one list can hold rows with different value types. The casts in bindItem
     * rely on each type tag matching its value.
     */
    private List<AdviceRow> items = new ArrayList<>();

    // 当前选择的意见索引
    private int selectedPos = -1;

    // 储存当前选择的图片
    private List<String> chooseImages;
    // 标记是否显示了输入订单号的item
    private boolean hasOrderNumInput = false;

    /**
     * The advice watcher is read only when a type 2 holder is created, so setting it afterwards
     * does not reach an existing holder. The order number watcher, by contrast, is applied on
     * every bind.
     */
    private TextWatcher adviceInputMonitor;
    private TextWatcher orderNumMonitor;

    public ProductAdviceAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置选择项数据
     */
    public void setAdvices(List<AdviceOption> list) {
        rebuildItems(list);
        // Uses a full refresh because rebuildItems replaces every row and resets the order number
        // flag.
        notifyDataSetChanged();
    }

    /**
     * 显示订单号输入框，已显示时清空其内容
     */
    public void updateOrderNumInput() {
        // 当前控件是显示状态，则清空内容
        int pos;
        // When the order row already exists, only its value is blanked and that single row is
        // rebound.
        if (hasOrderNumInput) {
            for (pos = 0; pos < items.size(); pos++) {
                if (items.get(pos).type == 5) {
                    items.get(pos).value = "";
                    notifyItemChanged(pos);
                    break;
                }
            }
        } else {
            // 增加数据项
            pos = -1;
            // The order row goes directly above the first type 2 row. With a title and two options
            // the input sits at index 3, so the new row takes 3 and the input moves to 4. Nothing
            // is inserted if there is no input row or it sits at index 0, and in that case the
            // flag stays false.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).type == 2) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                if (pos > 0) {
                    items.add(pos, new AdviceRow<String>(5, ""));
                    notifyItemInserted(pos);
                    hasOrderNumInput = true;
                }
            }
        }
    }

    public void removeOrderNumInput() {
        if (!hasOrderNumInput) {
            return;
        }
        int pos;
        // Removes only the first type 5 row found, and clears the flag only when such a row
        // exists.
        for (pos = 0; pos < items.size(); pos++) {
            if (items.get(pos).type == 5) {
                items.remove(pos);
                notifyItemRemoved(pos);
                hasOrderNumInput = false;
                break;
            }
        }
    }

    /**
     * Appends to the list of the last type 4 row, creating that list on first use, so repeated
     * calls accumulate paths. Null input is ignored, and the whole list is refreshed rather than
     * just that row.
     */
    public void setChooseImages(List<String> imgs) {
        if (imgs != null) {
            for (int i = items.size() - 1; i >= 0; i--) {
                AdviceRow row = items.get(i);
                if (row.type == 4) {
                    if (row.value == null) {
                        row.value = new ArrayList<String>();
                    }
                    ((List) row.value).addAll(imgs);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    public void setAdviceInputMonitor(TextWatcher monitor) {
        adviceInputMonitor = monitor;
    }

    public void setOrderNumMonitor(TextWatcher monitor) {
        orderNumMonitor = monitor;
    }

    /**
     * Builds each row's view in code. Any type not listed still gets a plain TextView.
     */
    public SimpleViewHolder createItemHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                ProductAdviceSelectItemLayout layout = new ProductAdviceSelectItemLayout(context);
                return new SimpleViewHolder(layout);

            case 2:
                ProductAdviceInputLayout edit = new ProductAdviceInputLayout(context);
                edit.setTextWatcher(adviceInputMonitor);
                return new SimpleViewHolder(edit, true);

            case 3:
                TextView text = new TextView(context);
                text.setTextSize(15);
                text.setTypeface(text.getTypeface(), Typeface.BOLD);
                text.setText("请选择您的问题类型");
                text.setTextColor(Color.parseColor("#000000"));
                text.setGravity(Gravity.CENTER);
                text.setFocusable(true);
                text.setFocusableInTouchMode(true);
                // RecyclerView.LayoutParams are used because the view is placed directly in the
                // RecyclerView. The 16dp margins are converted to pixels for the device density.
                final RecyclerView.LayoutParams titleParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                titleParams.topMargin = DensityUtils.dpToPx(context, 16);
                titleParams.bottomMargin = DensityUtils.dpToPx(context, 16);
                text.setLayoutParams(titleParams);
                return new SimpleViewHolder(text);

            case 4:
                final ProductAdviceChooseImageLayout image = new ProductAdviceChooseImageLayout(context);
                return new SimpleViewHolder(image, true);

            case 5:
                ProductOrderInputLayout input = new ProductOrderInputLayout(context);
                return new SimpleViewHolder(input);

            default:
                return new SimpleViewHolder(new TextView(context));
        }
    }

    public void bindItem(SimpleViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                AdviceOption advice = (AdviceOption) items.get(position).value;
                if (advice != null) {
                    ProductAdviceSelectItemLayout list_item = (ProductAdviceSelectItemLayout) holder.itemView;
                    list_item.setAdvice(advice);
                    // Compared against selectedPos, which indexes items including the title, not
                    // the list of options.
                    list_item.setAdviceSelected(position == selectedPos);
                }
                break;

            case 2:
                ProductAdviceInputLayout adviceInputLayout = (ProductAdviceInputLayout) holder.itemView;
                // 第0项为标题，所以>0，<size
                if (selectedPos > 0 && selectedPos < items.size()) {
                    // The selected row's AdviceOption supplies the hint, and an empty hint falls
                    // back to a fixed prompt. With no valid selection, the hint is left as it was.
                    AdviceOption op = (AdviceOption) items.get(selectedPos).value;
                    if (op != null) {
                        if (!TextUtils.isEmpty(((AdviceOption) op).hint)) {
                            adviceInputLayout.setHint(op.hint);
                        } else {
                            adviceInputLayout.setHint("请输入你的建议");
                        }
                    }
                }
                break;

            case 4:
                ProductAdviceChooseImageLayout chooseImgLayout = (ProductAdviceChooseImageLayout) holder.itemView;
                // Side effect: the bound row's list becomes the one getImages returns. It is the
                // same list object that setChooseImages appends to.
                chooseImages = (List<String>) items.get(position).value;
                chooseImgLayout.setImagePaths(chooseImages);
                break;

            case 5:
                ProductOrderInputLayout orderInputLayout = (ProductOrderInputLayout) holder.itemView;
                orderInputLayout.setTextWatcher(orderNumMonitor);
                // The whole row is passed in, and its value is the string that updateOrderNumInput
                // blanks before rebinding this position.
                orderInputLayout.setItem(items.get(position));
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Rebinds every row, because the old and new selected options and the input hint all depend on
     * the selection.
     */
    public void setCurrentSelectedPos(int position) {
        selectedPos = position;
        notifyDataSetChanged();
    }

    /**
     * 标记当前选中的问题是不是已被解决
     */
    public boolean isSolved(int pos) {
        // Meaningful only for positions holding an option. A solved value of 1 counts as solved
        // and any other value does not; an out-of-range position returns false.
        if (pos >= 0 && pos < items.size()) {
            return ((AdviceOption) items.get(pos).value).solved == 1 ? true : false;
        }

        return false;
    }

    public List<String> getImages() {
        // Until an image row has been bound, this returns a fresh empty list that is not stored,
        // so changes made to it are kept nowhere.
        return chooseImages != null ? chooseImages : new ArrayList<String>();
    }

    private void rebuildItems(List<AdviceOption> list) {
        // Options are appended first and the title is then inserted at 0, so options start at
        // index 1. The input and image rows always come last. With no options, those two are the
        // only rows.
        items.clear();
        hasOrderNumInput = false;
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                items.add(new AdviceRow(1, list.get(i)));
            }
            // 添加title
            items.add(0, new AdviceRow(3, null));
        }
        items.add(new AdviceRow(2, null));
        items.add(new AdviceRow(4, null));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates so that the switch over row types lives in createItemHolder and bindItem.
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((SimpleViewHolder) holder, i);
    }
}
