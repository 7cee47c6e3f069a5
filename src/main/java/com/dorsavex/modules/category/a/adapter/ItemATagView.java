/*
 * A wrapping row of tappable tag labels. The constructor inflates a container holding an
 * AutoSwitchLineViewGroup, then adds one TextView per tag to it. Each label gets its own BI
 * tracker and a listener that reports the click and navigates to the tag's link.
 */
package com.dorsavex.modules.category.a.adapter;

import com.dorsavex.modules.category.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.model.CategoryTag;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.common.widgets.AutoSwitchLineViewGroup;
import com.milania.navigator.Navigator;

import java.util.List;

public class ItemATagView extends LinearLayout {
    AutoSwitchLineViewGroup tagLayout;

    public ItemATagView(Context context, List<CategoryTag> tags) {
        super(context);
        // The content is inflated without attaching, then added explicitly, so the findViewById
        // below searches this new child.
        View content = LayoutInflater.from(context).inflate(R.layout.item_a_tagview, this, false);

        addView(content);

        tagLayout = findViewById(R.id.ll_cate2_tag_items);
        addTags(tags);
    }

    private void addTags(List<CategoryTag> tags) {
        for (CategoryTag tag : tags) {
            // Each label is inflated against tagLayout to get matching layout params. It is added
            // only after its text and listener are set.
            TextView tagItem = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_a_tag, tagLayout, false);
            tagItem.setText(tag.title);

            final ExposureTracker exposureTracker = BiHelper.createTracker(tagItem, tag.biInfo);
            tagItem.setOnClickListener(new TagClickListener(this, exposureTracker, tag));

            tagLayout.addView(tagItem);
        }
    }

    class TagClickListener implements View.OnClickListener {
        final ExposureTracker exposureTracker;
        final CategoryTag tag;
        final ItemATagView tagView;

        TagClickListener(ItemATagView tagView, ExposureTracker exposureTracker, CategoryTag tag) {
            this.tagView = tagView;
            this.exposureTracker = exposureTracker;
            this.tag = tag;
        }

        @Override
        public void onClick(View view) {
            BiTracker.get().track(exposureTracker);
            // Navigation uses the context that was passed to the constructor.
            Navigator.navigate(tagView.getContext(), tag.linkUrl);
        }
    }
}
