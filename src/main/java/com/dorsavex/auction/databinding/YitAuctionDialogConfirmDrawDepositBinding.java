/*
 * Binds the views of the yit_auction_dialog_confirm_draw_deposit layout, a dialog with a title and
 * two buttons. bind looks up ten child views by id in a fixed order, remembers the name of the
 * first that is missing, and throws NullPointerException with it; when all are present it casts
 * the root to ConstraintLayout and passes the views to the private constructor. Only the root,
 * both RectangleTextView buttons and the title stay reachable afterward; the two icons, the
 * RectangleConstraintLayout and four texts are checked for presence only. inflate always goes
 * through bind, so a layout lacking any of the ten ids fails at inflation time.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleConstraintLayout;
import com.milania.common.widgets.RectangleTextView;

public final class YitAuctionDialogConfirmDrawDepositBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout root;
	
	@NonNull
	public final RectangleTextView leftButton;
	
	@NonNull
	public final RectangleTextView rightButton;
	
	@NonNull
	public final TextView titleText;
	
    /**
     * Receives all ten found views in bind's lookup order but stores only the root, the two
     * buttons and the title; the other views are not reachable from the binding.
     */
    private YitAuctionDialogConfirmDrawDepositBinding(@NonNull ConstraintLayout root, @NonNull ImageView bidByAgentRightIcon, @NonNull ImageView unlimitedQuotaRightIcon, @NonNull RectangleConstraintLayout unlimitedQuotaRightLayout, @NonNull RectangleTextView leftButton, @NonNull RectangleTextView rightButton, @NonNull TextView bidByAgentRightDesc, @NonNull TextView bidByAgentRightTitle, @NonNull TextView titleText, @NonNull TextView unlimitedQuotaRightDesc, @NonNull TextView unlimitedQuotaRightTitle) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

	@NonNull
	public static YitAuctionDialogConfirmDrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
		// Convenience overload with no parent and no attachment, so the returned root has no
		// layout params from a parent.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static com.dorsavex.auction.databinding.YitAuctionDialogConfirmDrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootView, boolean attachToRoot) {
	    // Attachment is handled here rather than by LayoutInflater; with attachToRoot true,
	    // rootView must be non-null or the addView call throws NullPointerException.
	    View view = inflater.inflate(R.layout.yit_auction_dialog_confirm_draw_deposit,rootView, false);
	    if(attachToRoot) {
	       rootView.addView(view);
	    }
	    // bind runs after any addView, so a missing id throws only after the view may already have
	    // been added to rootView.
	    return bind(view);
	}
	
    
	
    /**
     * Bind the views in view to members of {@link com.dorsavex.auction.databinding.YitAuctionDialogConfirmDrawDepositBinding}
     *
     * @throws NullPointerException if some views were  not found and their names.
     */
    @NonNull
    public static com.dorsavex.auction.databinding.YitAuctionDialogConfirmDrawDepositBinding bind(@NonNull View view) {
        // Name of the first missing view in lookup order; each later check assigns only while it
        // is still null. Example: if rtv_right_btn and tv_title are absent, the exception reads
        // Missing required view with ID: rtvRightBtn.
        String missingErrorId = null;
        
        // view with id: R.id.iv_bid_by_agent_right;
        ImageView bidByAgentRightIcon = view.findViewById(R.id.iv_bid_by_agent_right);
        if(bidByAgentRightIcon != null ) {
		} else {
            // First lookup, so no prior miss can exist and the name is set directly.
            missingErrorId ="ivBidByAgentRight";
        }
        
        // view with id: R.id.iv_unlimited_quota_right;
        ImageView unlimitedQuotaRightIcon = view.findViewById(R.id.iv_unlimited_quota_right);
        if(unlimitedQuotaRightIcon != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="ivUnlimitedQuotaRight";
        }
        
        // view with id: R.id.rcl_unlimited_quote_right;
        RectangleConstraintLayout unlimitedQuotaRightLayout = view.findViewById(R.id.rcl_unlimited_quote_right);
        if(unlimitedQuotaRightLayout != null ) {
		} else if (missingErrorId == null) {
            // The reported name follows the resource id rcl_unlimited_quote_right, not the local
            // variable name unlimitedQuotaRightLayout.
            missingErrorId ="rclUnlimitedQuoteRight";
        }
        
        // view with id: R.id.rtv_left_btn;
        RectangleTextView leftButton = view.findViewById(R.id.rtv_left_btn);
        if(leftButton != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="rtvLeftBtn";
        }
        
        // view with id: R.id.rtv_right_btn;
        RectangleTextView rightButton = view.findViewById(R.id.rtv_right_btn);
        if(rightButton != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="rtvRightBtn";
        }
        
        // view with id: R.id.tv_bid_by_agent_right_desc;
        TextView bidByAgentRightDesc = view.findViewById(R.id.tv_bid_by_agent_right_desc);
        if(bidByAgentRightDesc != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvBidByAgentRightDesc";
        }
        
        // view with id: R.id.tv_bid_by_agent_right_title;
        TextView bidByAgentRightTitle = view.findViewById(R.id.tv_bid_by_agent_right_title);
        if(bidByAgentRightTitle != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvBidByAgentRightTitle";
        }
        
        // view with id: R.id.tv_title;
        TextView titleText = view.findViewById(R.id.tv_title);
        if(titleText != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvTitle";
        }
        
        // view with id: R.id.tv_unlimited_quota_right_desc;
        TextView unlimitedQuotaRightDesc = view.findViewById(R.id.tv_unlimited_quota_right_desc);
        if(unlimitedQuotaRightDesc != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvUnlimitedQuotaRightDesc";
        }
        
        // view with id: R.id.tv_unlimited_quota_right_title;
        TextView unlimitedQuotaRightTitle = view.findViewById(R.id.tv_unlimited_quota_right_title);
        if(unlimitedQuotaRightTitle != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvUnlimitedQuotaRightTitle";
        }
        

        //Check for missing ids
		if (missingErrorId != null) {
			// Miss some id value in xml
            throw new NullPointerException("Missing required view with ID: ".concat(missingErrorId));
        }
        
        // Create data binding item
        return  new com.dorsavex.auction.databinding.YitAuctionDialogConfirmDrawDepositBinding((ConstraintLayout)view,bidByAgentRightIcon,unlimitedQuotaRightIcon,unlimitedQuotaRightLayout,leftButton,rightButton,bidByAgentRightDesc,bidByAgentRightTitle,titleText,unlimitedQuotaRightDesc,unlimitedQuotaRightTitle);
    }
}
