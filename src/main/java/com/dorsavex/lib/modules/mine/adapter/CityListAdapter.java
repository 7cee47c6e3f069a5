/*
 * Shows Region2 entries as text rows inside the AddressProvinceActivity that created it, marking
 * the checked entry through the row's selected state. A tap leaves only the tapped region of this
 * list checked, redraws the rows, asks the activity to add that region's page and, when the region
 * has no cities, asks it to confirm the choice.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.address.AddressProvinceActivity;
import com.dorsavex.lib.modules.mine.model.Region2;

import java.util.List;

/**
 * One page of the region picker: the regions of one level. A tap checks the region and opens its
 * next level; a region with no next level (the district) ends the choice.
 */
public class CityListAdapter extends BaseAdapter {
    private final AddressProvinceActivity activity;
    private final List<Region2> regions;

    public CityListAdapter(Context context, List<Region2> regions) {
        // The context must be an AddressProvinceActivity; any other context throws
        // ClassCastException here.
        this.activity = (AddressProvinceActivity) context;
        this.regions = regions;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never reached for it.
        return regions == null ? 0 : regions.size();
    }

    @Override
    public Region2 getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false));
        final Region2 region = getItem(position);
        view.setText(region.getName());
        // The selected state is set on every bind because a reused row would otherwise keep the
        // previous region's state.
        view.setSelected(region.isChecked());
        view.setOnClickListener(v -> {
            // Single choice within this page: tapping the second of three regions leaves their
            // flags false, true, false.
            for (Region2 r : regions) {
                r.setChecked(r == region);
            }
            notifyDataSetChanged();
            activity.addCityPage(region);
            // A leaf region (null or empty cities) ends the choice right after its page is added.
            if (region.getCities() == null || region.getCities().isEmpty()) {
                activity.confirmSelection();
            }
        });
        return view;
    }
}
