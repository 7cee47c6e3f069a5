/*
 * Binds the views of the yit_auction_entrance_announcement layout. inflate builds the layout
 * without attaching it, adds it to rootView when attachToRoot is true, and passes it to bind. bind
 * requires four views, a FrameLayout, two YitIconTextViews and an AppCompatTextView, reports the
 * first absent one in a NullPointerException, and casts the root to ConstraintLayout. Three of
 * them become public fields; the announcement icon is checked but not kept.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionEntranceAnnouncementBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout root;
	
	@NonNull
	public final FrameLayout flIconArrow;
	
	@NonNull
	public final YitIconTextView iconArrow;
	@NonNull
	public final AppCompatTextView tvAuctionAnnouncement;
	
    /**
     * Only bind calls this, after all four views are found; announcementIcon is accepted but not
     * stored.
     */
    private YitAuctionEntranceAnnouncementBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flIconArrow, @NonNull YitIconTextView iconArrow, @NonNull YitIconTextView announcementIcon, @NonNull AppCompatTextView tvAuctionAnnouncement) {
        this.root = root;
        this.flIconArrow = flIconArrow;
        this.iconArrow = iconArrow;
        this.tvAuctionAnnouncement = tvAuctionAnnouncement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }




	@NonNull
	public static YitAuctionEntranceAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootView, boolean attachToRoot) {
	    // With attachToRoot true, rootView must be non-null, since addView is called on it
	    // directly.
	    View view = inflater.inflate(R.layout.yit_auction_entrance_announcement,rootView, false);
	    if(attachToRoot) {
	       rootView.addView(view);
	    }
	    return bind(view);
	}
    
	
    /**
     * Bind the views in view to members of {@link com.dorsavex.auction.databinding.YitAuctionEntranceAnnouncementBinding}
     *
     * @throws NullPointerException if some views were  not found and their names.
     */
    @NonNull
    public static com.dorsavex.auction.databinding.YitAuctionEntranceAnnouncementBinding bind(@NonNull View view) {
        // Records just the earliest missing id: if both fl_icon_arrow and tv_auction_announcement
        // are absent, the message names flIconArrow.
        String missingErrorId = null;
        
        //view with id: R.id.fl_icon_arrow;
        FrameLayout flIconArrow = view.findViewById(R.id.fl_icon_arrow);
        if(flIconArrow != null ) {
		} else {
            missingErrorId ="flIconArrow";
        }
        
        //view with id: R.id.icon_arrow;
        YitIconTextView iconArrow = view.findViewById(R.id.icon_arrow);
        if(iconArrow != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="iconArrow";
        }
        
        //view with id: R.id.iv_auction_announcement;
        YitIconTextView announcementIcon = view.findViewById(R.id.iv_auction_announcement);
        if(announcementIcon != null ) {
		} else if (missingErrorId == null) {
            // This name comes from the id iv_auction_announcement even though the view is a
            // YitIconTextView held in announcementIcon.
            missingErrorId ="ivAuctionAnnouncement";
        }

        //view with id: R.id.tv_auction_announcement;
        AppCompatTextView tvAuctionAnnouncement = view.findViewById(R.id.tv_auction_announcement);
        if(tvAuctionAnnouncement != null ) {
        } else if (missingErrorId == null) {
            missingErrorId ="tvAuctionAnnouncement";
        }

        //Check for missing ids
		if (missingErrorId != null) {
			// Miss some id value in xml
            throw new NullPointerException("Missing required view with ID: ".concat(missingErrorId));
        }
        
        // Create data binding item
        return  new com.dorsavex.auction.databinding.YitAuctionEntranceAnnouncementBinding((ConstraintLayout)view,flIconArrow,iconArrow,announcementIcon,tvAuctionAnnouncement);
    }
}
