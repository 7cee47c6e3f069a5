/*
 * Keeps the offered tags, the ids of the chosen ones and each tag's first view, so that a change
 * of the recommendation flag can repaint views already made without a full rebind. setData resets
 * all three; the view model's LiveData feeds setAllowRecommend; a tap toggles the tag's id in the
 * selection only while the view model allows it; getSelectTagIds reads the selection back.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.viewmodel.UserProfileInterestViewModel;
import com.dorsavex.m.app.client.api.resp.Api_USER_ProfileTag;
import com.milania.common.widgets.LoadImageView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The interest tags of the profile page: a tap selects or unselects a tag while personalized
 * recommendation is on (the view model's allowRecommend); the selection goes out as tag ids.
 */
public class ProfileTagAdapter extends BaseAdapter {
    private final Context context;
    private final UserProfileInterestViewModel viewModel;
    private final List<Api_USER_ProfileTag> tags = new ArrayList<>();
    /**
     * A LinkedHashSet keeps ids in the order they were added and drops duplicates from tagIds.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private final List<View> views = new ArrayList<>();
    /**
     * Drives only the drawn look (alpha); taps are gated by the view model's getAllowRecommend
     * instead.
     */
    private boolean allowRecommend = true;

    public ProfileTagAdapter(Context context, LifecycleOwner owner, UserProfileInterestViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        // A null value from the LiveData counts as not allowed.
        viewModel.getAllowSelectedUpdateLd().observe(owner, allow -> setAllowRecommend(allow != null && allow));
    }

    /** The tags offered, those already chosen (may be null), and whether choosing is allowed. */
    public void setData(List<Api_USER_ProfileTag> profileTags, int[] tagIds, boolean allowRecommend) {
        tags.clear();
        // profileTags must not be null; ArrayList.addAll throws NullPointerException for it.
        tags.addAll(profileTags);
        selected.clear();
        if (tagIds != null) {
            for (int id : tagIds) {
                selected.add(id);
            }
        }
        this.allowRecommend = allowRecommend;
        // The views list is emptied so the next layout pass records fresh views for the new tags.
        views.clear();
        notifyDataSetChanged();
    }

    public void setAllowRecommend(boolean allowRecommend) {
        this.allowRecommend = allowRecommend;
        // Relies on views.get(i) being the view of tags.get(i), which holds when the first views
        // were made in position order.
        for (int i = 0; i < views.size(); i++) {
            show(views.get(i), tags.get(i));
        }
    }

    /**
     * Ids come out in the set's order: with tagIds {3, 5}, tapping tag 3 twice gives [5, 3].
     */
    public int[] getSelectTagIds() {
        int[] ids = new int[selected.size()];
        int i = 0;
        for (int id : selected) {
            ids[i++] = id;
        }
        return ids;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Api_USER_ProfileTag getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_profile_tag, parent, false);
        final Api_USER_ProfileTag tag = getItem(position);
        ((LoadImageView) view.findViewById(R.id.iv_profile_tag)).loadImage(tag.tagPicUrl);
        ((TextView) view.findViewById(R.id.tv_profile_tag)).setText(tag.tagName);
        view.setOnClickListener(v -> {
            if (!viewModel.getAllowRecommend()) {
                return;
            }
            // remove returning false means the tag was not chosen, so it is added; otherwise the
            // tap has just unchosen it.
            if (!selected.remove(tag.tagId)) {
                selected.add(tag.tagId);
            }
            show(v, tag);
        });
        show(view, tag);
        // Only the first view made for each position, in order, is kept for later repainting.
        if (position == views.size()) {
            views.add(view);
        }
        return view;
    }

    private void show(View view, Api_USER_ProfileTag tag) {
        boolean on = selected.contains(tag.tagId);
        view.setSelected(on);
        // Tags are shown faded to 0.4 alpha while choosing is not allowed, whether chosen or not.
        view.setAlpha(allowRecommend ? 1f : 0.4f);
        view.setBackgroundColor(on ? 0xFFFBEAEA : 0xFFF5F5F5);
        ((TextView) view.findViewById(R.id.tv_profile_tag)).setTextColor(on ? 0xFFC13B38 : 0xFF333333);
    }
}
