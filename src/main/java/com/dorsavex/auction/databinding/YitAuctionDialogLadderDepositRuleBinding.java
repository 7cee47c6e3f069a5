/*
 * Binds the views of the yit_auction_dialog_ladder_deposit_rule layout. Only the three-argument
 * inflate exists here, and it always ends in bind, which looks up the close button, the content
 * LinearLayout and an AppCompatTextView title, throws NullPointerException for the first one
 * missing, and casts the root to ConstraintLayout. The close button and content layout become
 * public fields; the title is checked but not kept.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionDialogLadderDepositRuleBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout root;
	
	@NonNull
	public final YitIconTextView closeButton;
	
	@NonNull
	public final LinearLayout contentLayout;

	
    /**
     * Called only by bind after all three lookups succeed; titleText arrives here but is not
     * stored.
     */
    private YitAuctionDialogLadderDepositRuleBinding(@NonNull ConstraintLayout root, @NonNull YitIconTextView closeButton, @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }


	@NonNull
	public static YitAuctionDialogLadderDepositRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootView, boolean attachToRoot) {
	    // rootView gives layout params only; callers wanting attachment pass attachToRoot true
	    // together with a non-null rootView.
	    View view = inflater.inflate(R.layout.yit_auction_dialog_ladder_deposit_rule,rootView, false);
	    if(attachToRoot) {
	       rootView.addView(view);
	    }
	    return bind(view);
	}
    
	
    /**
     * Bind the views in view to members of {@link com.dorsavex.auction.databinding.YitAuctionDialogLadderDepositRuleBinding}
     *
     * @throws NullPointerException if some views were  not found and their names.
     */
    @NonNull
    public static com.dorsavex.auction.databinding.YitAuctionDialogLadderDepositRuleBinding bind(@NonNull View view) {
        // Stays null until a lookup fails; later failures don't overwrite it, so the message names
        // only the earliest miss, e.g. itvClose when both itv_close and
        // ll_ladder_deposit_rule_content are absent.
        String missingErrorId = null;
        
        // view with id: R.id.itv_close;
        YitIconTextView closeButton = view.findViewById(R.id.itv_close);
        if(closeButton != null ) {
		} else {
            missingErrorId ="itvClose";
        }
        
        // view with id: R.id.ll_ladder_deposit_rule_content;
        LinearLayout contentLayout = view.findViewById(R.id.ll_ladder_deposit_rule_content);
        if(contentLayout != null ) {
		} else if (missingErrorId == null) {
            // The reported name is the camelCase form of the resource id,
            // llLadderDepositRuleContent, not the field name contentLayout.
            missingErrorId ="llLadderDepositRuleContent";
        }
        
        // view with id: R.id.tv_ladder_deposit_rule_title;
        AppCompatTextView titleText = view.findViewById(R.id.tv_ladder_deposit_rule_title);
        if(titleText != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvLadderDepositRuleTitle";
        }

        //Check for missing ids
		if (missingErrorId != null) {
			// Miss some id value in xml
            throw new NullPointerException("Missing required view with ID: ".concat(missingErrorId));
        }
        
        // Create data binding item
        return  new com.dorsavex.auction.databinding.YitAuctionDialogLadderDepositRuleBinding((ConstraintLayout)view,closeButton,contentLayout,titleText);
    }
}
