/*
 * Shows category tags in a single horizontal row inside a RecyclerView and opens a tag's link when
 * it is tapped. The strip starts hidden and becomes visible only once setTags receives a non-empty
 * list, which it wraps in a new CategoryTagAdapter. That adapter's view holders set each tag's
 * name and click handler on bind.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient;
import com.dorsavex.modules.search.R;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

import java.util.List;

public class FCategoryTagsView extends LinearLayout {

    Context context;
    RecyclerView tagRecycler;

    public FCategoryTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.wgt_fcategory_tags, this);

        initViews();
    }

    void initViews() {
        // Hidden until setTags supplies tags, so an unbound strip takes no space.
        this.setVisibility(GONE);

        tagRecycler = findViewById(R.id.rcy_search_fcategory_tags);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagRecycler.setLayoutManager(layoutManager);
    }

    public void setTags(List<Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient> tags) {
        // Empty input hides the strip but leaves any earlier adapter in place; otherwise a new
        // adapter replaces the old one rather than updating it.
        if (StringUtils.isEmpty(tags)) {
            this.setVisibility(GONE);
        } else {
            tagRecycler.setAdapter(new CategoryTagAdapter(tags));
            this.setVisibility(VISIBLE);
        }
    }

    class CategoryTagAdapter extends RecyclerView.Adapter<CategoryTagAdapter.TagViewHolder> {

        /**
         * The same list object that was passed to setTags; item count and binding read it
         * directly.
         */
        List<Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient> tags;

        public CategoryTagAdapter(List<Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient> tags) {
            this.tags = tags;
        }


        @Override
        public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
            holder.bindTag(tags.get(position));
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the RecyclerView as parent but not attached, so the item's layout
            // params come from the item layout.
            return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_fcategory_tags, parent, false));
        }

        class TagViewHolder extends RecyclerView.ViewHolder {

            private TextView tagText;

            public TagViewHolder(View itemView) {
                super(itemView);
                tagText = itemView.findViewById(R.id.tv_search_fcate_tag);
            }


            public void bindTag(final Api_NodeFCATEGORYV3CLIENT_FCategoryTagResultClientFCategoryTagClient tag) {
                // A null tag or an empty name shows blank text instead of keeping the text of a
                // recycled row.
                if (tag == null || StringUtils.isEmpty(tag.tagName)) {
                    tagText.setText("");
                } else {
                    tagText.setText(tag.tagName);
                }
                // A new listener is set on each bind so a recycled row opens the tag it currently
                // shows; with a null tag the tap does nothing.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tag == null) {
                            return;
                        }
                        Navigator.build(tag.tagLink).navigate(context);
                    }
                });
            }
        }

    }
}
