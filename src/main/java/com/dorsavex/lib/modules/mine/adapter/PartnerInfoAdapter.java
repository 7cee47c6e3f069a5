/*
 * Binds each PartnerInfoItem to a reused row: the icon text in the item's colour, the partner
 * name, and either the nick or an unbound label. Only unbound rows get a click, which opens the
 * third-party login page for a result, choosing thirdType from the partner type.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.model.PartnerInfoItem;
import com.milania.navigator.Navigator;

import java.util.List;

/**
 * The linked third-party accounts of the profile page: icon, name, and the nick when bound; an
 * unbound row opens the authorization (result code 10002 to the page, with the token and type).
 */
public class PartnerInfoAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<PartnerInfoItem> items;

    public PartnerInfoAdapter(Activity activity, List<PartnerInfoItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public PartnerInfoItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since the items carry none used here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused through convertView, so every view state below is set on each bind.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_partner_info, parent, false);
        final PartnerInfoItem item = getItem(position);
        TextView icon = view.findViewById(R.id.ytv_partner_icon);
        icon.setText(item.getIcon());
        // Color.parseColor throws IllegalArgumentException when the icon colour is not a colour
        // string it can parse.
        icon.setTextColor(Color.parseColor(item.getIcon_color()));
        ((TextView) view.findViewById(R.id.tv_partner_name)).setText(item.getPartnerTypeName());
        ((TextView) view.findViewById(R.id.tv_partner_state)).setText(item.isbind() ? item.getPartnerNick() : "未绑定");
        // Bound rows get a null listener so a reused row does not keep the click of the unbound
        // item it showed before.
        view.setOnClickListener(item.isbind() ? null : v -> Navigator.build("/apponly_thirdlogin.html")
                .withInt("thirdType", PartnerInfoItem.TYPE_WX.equals(item.getPartnerType()) ? 1 : 2)
                .withBoolean("needResult", true)
                .navigateForResult(activity, 10002));
        return view;
    }
}
