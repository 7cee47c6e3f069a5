/*
 * Renders a single title row for typed post items, using the item_post_title layout. The adapter
 * hands out one TitleItem per row. Its onBindViews caches the title TextView, and its
 * onUpdateViews writes the title only for items of type 1.
 */
package com.dorsavex.lib.modules.post.adapter.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.model.TypedPostItem;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;

public class ItemPostTitleAdapter<T extends TypedPostItem> extends CommonVLayoutRcvAdapter<T> {
    @NonNull
    @Override
    public AdapterItemImpl<T> createItem(Object o) {
        return new TitleItem<>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    /**
     * This T is declared apart from the adapter's T, and onUpdateViews accepts any TypedPostItem,
     * not just this T.
     */
    public class TitleItem<T extends TypedPostItem> extends AdapterItemImpl<T> {
        TextView titleView;

        @Override
        public int getLayoutResId() {
            return R.layout.item_post_title;
        }

        @Override
        public void onBindViews(View view) {
            super.onBindViews(view);
            // titleView stays null until this runs, and onUpdateViews relies on it having been
            // set.
            titleView = view.findViewById(R.id.tv_title);
        }

        @Override
        public void onUpdateViews(TypedPostItem item, int position) {
            // Only type 1 sets the text. For any other type the text is cleared,
            // so a recycled row shows no title from another item.
            if (1 == item.getType()) {
                titleView.setText(item.getTitle());
            } else {
                titleView.setText("");
            }
        }
    }
}
