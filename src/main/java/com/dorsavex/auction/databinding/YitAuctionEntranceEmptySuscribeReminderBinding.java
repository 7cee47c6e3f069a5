/*
 * Binds a layout with no child views that need lookup: inflate builds
 * yit_auction_entrance_empty_suscribe_reminder, optionally adds it to rootView, and bind just
 * casts the root to LinearLayout. The binding therefore exposes nothing beyond getRoot.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionEntranceEmptySuscribeReminderBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;
	
	
    private YitAuctionEntranceEmptySuscribeReminderBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


	@NonNull
	public static YitAuctionEntranceEmptySuscribeReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootView, boolean attachToRoot) {
	    View view = inflater.inflate(R.layout.yit_auction_entrance_empty_suscribe_reminder,rootView, false);
	    if(attachToRoot) {
	       rootView.addView(view);
	    }
	    return bind(view);
	}
    
	
    /**
     * Bind the views in view to members of {@link com.dorsavex.auction.databinding.YitAuctionEntranceEmptySuscribeReminderBinding}
     *
     * @throws NullPointerException if the root view is null.
     */
    @NonNull
    public static com.dorsavex.auction.databinding.YitAuctionEntranceEmptySuscribeReminderBinding bind(@NonNull View view) {
        // The root view is required
		if (null == view) {
            // This explicit null check stands in for the per-id checks of other bindings; a root
            // that is not a LinearLayout would instead fail with ClassCastException at the cast
            // below.
            throw new NullPointerException("rootView");
        }
        
        // Create data binding item
        return  new com.dorsavex.auction.databinding.YitAuctionEntranceEmptySuscribeReminderBinding((LinearLayout)view);
    }
}
