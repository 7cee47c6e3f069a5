/*
 * Binds the views of the yit_auction_dialog_bid_by_agent_hint layout to typed fields. Callers
 * either inflate the layout, which then calls bind, or pass an already inflated view straight to
 * bind. bind looks up five child views by id, records the name of the first one missing, and
 * throws NullPointerException naming it. Otherwise it casts the root to ConstraintLayout and hands
 * every view to the private constructor, which keeps the root, the close button and three text
 * views.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionDialogBidByAgentHintBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout root;
	
	@NonNull
	public final YitIconTextView closeButton;
	
	@NonNull
	public final TextView descText;
	
	@NonNull
	public final TextView operateText;
	
	@NonNull
	public final TextView titleText;
	
    /**
     * Only reached from bind after every view has been found, so each stored field is non-null;
     * viewDivider must exist for bind to succeed but is not kept as a field.
     */
    private YitAuctionDialogBidByAgentHintBinding(@NonNull ConstraintLayout root, @NonNull YitIconTextView closeButton, @NonNull TextView descText, @NonNull TextView operateText, @NonNull TextView titleText, @NonNull View viewDivider) {
        this.root = root;
        this.closeButton = closeButton;
        this.descText = descText;
        this.operateText = operateText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

	@NonNull
	public static YitAuctionDialogBidByAgentHintBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment, so the returned root gets no layout params
		// from a parent.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static com.dorsavex.auction.databinding.YitAuctionDialogBidByAgentHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootView, boolean attachToRoot) {
	    // Passing false means LayoutInflater only uses rootView for layout params; attaching is
	    // done by hand below, so rootView must be non-null whenever attachToRoot is true.
	    View view = inflater.inflate(R.layout.yit_auction_dialog_bid_by_agent_hint,rootView, false);
	    if(attachToRoot) {
	       rootView.addView(view);
	    }
	    // bind runs after any addView, so a layout missing a required id throws only after the
	    // view has already been added to rootView.
	    return bind(view);
	}
	
    
	
    /**
     * Bind the views in view to members of {@link com.dorsavex.auction.databinding.YitAuctionDialogBidByAgentHintBinding}
     *
     * @throws NullPointerException if some views were  not found and their names.
     */
    @NonNull
    public static com.dorsavex.auction.databinding.YitAuctionDialogBidByAgentHintBinding bind(@NonNull View view) {
        // Holds the camelCase name of the first view not found; later misses leave it unchanged,
        // so only one id is ever reported. For example, if tv_desc and tv_title are both absent,
        // the message ends in tvDesc.
        String missingErrorId = null;
        
        // view with id: R.id.itv_close;
        YitIconTextView closeButton = view.findViewById(R.id.itv_close);
        if(closeButton != null ) {
		} else {
            // This is the first lookup, so there is no earlier miss to preserve and the name is
            // assigned without testing missingErrorId.
            missingErrorId ="itvClose";
        }
        
        // view with id: R.id.tv_desc;
        TextView descText = view.findViewById(R.id.tv_desc);
        if(descText != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvDesc";
        }
        
        // view with id: R.id.tv_operate;
        TextView operateText = view.findViewById(R.id.tv_operate);
        if(operateText != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvOperate";
        }
        
        // view with id: R.id.tv_title;
        TextView titleText = view.findViewById(R.id.tv_title);
        if(titleText != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvTitle";
        }
        
        // view with id: R.id.view_divider;
        View viewDivider = view.findViewById(R.id.view_divider);
        if(viewDivider != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="viewDivider";
        }
        

        //Check for missing ids
		if (missingErrorId != null) {
			// Miss some id value in xml
            throw new NullPointerException("Missing required view with ID: ".concat(missingErrorId));
        }
        
        // Create data binding item
        return  new com.dorsavex.auction.databinding.YitAuctionDialogBidByAgentHintBinding((ConstraintLayout)view,closeButton,descText,operateText,titleText,viewDivider);
    }
}
