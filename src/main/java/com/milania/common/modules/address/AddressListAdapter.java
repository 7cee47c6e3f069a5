/*
 * Shows recipient addresses in a RecyclerView, marking the selected one and reporting taps. The
 * adapter inflates one row layout per holder and binds each AddressItem by position.
 * AddressViewHolder reads the address info, builds the display text and forwards clicks to the
 * AddressSelectCallback passed at construction.
 */
package com.milania.common.modules.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.milania.common.R;
import com.zzhoujay.html.Html;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder> {
    /**
     * Held by reference from the caller; getItemCount and the last-row check both read it.
     */
    private List<AddressItem> addressList;
    private LayoutInflater inflater;
    private AddressSelectCallback listener;

    public AddressListAdapter(Context context, List<AddressItem> addressList, AddressSelectCallback listener) {
        this.addressList = addressList;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(inflater.inflate(R.layout.item_address_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        holder.bind(addressList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        ImageView selectIcon;
        TextView addressText;
        View divider;
        RelativeLayout itemLayout;

        public AddressViewHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_selIcon);
            addressText = itemView.findViewById(R.id.tv_address);
            divider = itemView.findViewById(R.id.v_devider);
            itemLayout = itemView.findViewById(R.id.rl_item);
        }

        public void bind(final AddressItem addressItem, int pos) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout for unselected rows.
            if (addressItem.isSelected()) {
                selectIcon.setVisibility(View.VISIBLE);
            } else {
                selectIcon.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on each bind so that a reused row reports the item it
            // currently shows.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelected(addressItem);
                }
            });
            Api_USER_RecAddressInfo addressInfo = addressItem.getAddressInfo();
            if (addressInfo != null) {
                // Province, city, region and detail are joined with no separator between them.
                String text = addressInfo.provinceName + addressInfo.cityName + addressInfo.regionName + addressInfo.detail;
                // An isDefault value of 1 marks the default address, which gets a red tag in front
                // of the text through HTML markup.
                if (addressInfo.isDefault == 1) {
                    addressText.setText(Html.fromHtml("<font color='#ad0e11'>[默认]</font>" + text));
                } else {
                    addressText.setText(text);
                }

            }
            // The last row hides its divider; with three items, position 2 hides it while
            // positions 0 and 1 show it. Both branches set visibility because holders are reused
            // across positions.
            if (pos == addressList.size() - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
