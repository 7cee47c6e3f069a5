/*
 * Binds the views of the yit_auction_dialog_refund_deposit_tip layout, which shows three deposit
 * values. inflate inflates the layout detached, optionally adds it to rootView, and calls bind.
 * bind looks up seven views in a fixed order, keeps the name of the first one not found, and
 * throws NullPointerException with it; when all exist it casts the root to ConstraintLayout and
 * calls the private constructor. Three value TextViews and the unlock unit TextView become public
 * fields for callers to fill; the two hint texts and the divider only need to be present.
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

public final class YitAuctionDialogRefundDepositTipBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout root;
	
	@NonNull

	public final TextView lockDepositValue;
	
	@NonNull
	public final TextView unlockDepositUnit;
	
	@NonNull

	public final TextView unlockDepositValue;
	
	@NonNull

	public final TextView validDepositValue;
	
	
    /**
     * Parameters follow bind's lookup order; lockDepositHint, validDepositHint and viewDivider are
     * accepted but not stored, so the binding offers no handle to them.
     */
    private YitAuctionDialogRefundDepositTipBinding(@NonNull ConstraintLayout root, @NonNull TextView lockDepositHint, @NonNull TextView lockDepositValue, @NonNull TextView unlockDepositUnit, @NonNull TextView unlockDepositValue,@NonNull TextView validDepositHint, @NonNull TextView validDepositValue, @NonNull View viewDivider) {
        this.root = root;
        this.lockDepositValue = lockDepositValue;
        this.unlockDepositUnit = unlockDepositUnit;
        this.unlockDepositValue = unlockDepositValue;
        this.validDepositValue = validDepositValue;
        
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

	@NonNull
	public static YitAuctionDialogRefundDepositTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootView, boolean attachToRoot) {
	    // Passing false keeps LayoutInflater from attaching; the addView below does that instead
	    // and so needs rootView to be non-null whenever attachToRoot is true.
	    View view = inflater.inflate(R.layout.yit_auction_dialog_refund_deposit_tip,rootView, false);
	    if(attachToRoot) {
	       rootView.addView(view);
	    }
	    // bind runs after any addView, so a layout missing a required id throws only after the
	    // view has already been added to rootView.
	    return bind(view);
	}
	
    
	
    /**
     * Bind the views in view to members of {@link com.dorsavex.auction.databinding.YitAuctionDialogRefundDepositTipBinding}
     *
     * @throws NullPointerException if some views were  not found and their names.
     */
    @NonNull
    public static com.dorsavex.auction.databinding.YitAuctionDialogRefundDepositTipBinding bind(@NonNull View view) {
        // Null means every view so far was found. The first miss sets it and later misses skip
        // assignment, so with tv_paid_unlock_deposit_unit and view_divider both missing the
        // message is Missing required view with ID: tvPaidUnlockDepositUnit.
        String missingErrorId = null;
        
        // view with id: R.id.tv_paid_lock_deposit_hint;
        TextView lockDepositHint = view.findViewById(R.id.tv_paid_lock_deposit_hint);
        if(lockDepositHint != null ) {
		} else {
            // Nothing precedes this lookup, so the name is assigned without testing
            // missingErrorId.
            missingErrorId ="tvPaidLockDepositHint";
        }
        
        // view with id: R.id.tv_paid_lock_deposit_value;
        TextView lockDepositValue = view.findViewById(R.id.tv_paid_lock_deposit_value);
        if(lockDepositValue != null ) {
        } else if (missingErrorId == null) {
            missingErrorId ="tvPaidLockDepositValue";
        }
        
        // view with id: R.id.tv_paid_unlock_deposit_unit;
        TextView unlockDepositUnit = view.findViewById(R.id.tv_paid_unlock_deposit_unit);
        if(unlockDepositUnit != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvPaidUnlockDepositUnit";
        }
        
        // view with id: R.id.tv_paid_unlock_deposit_value;
        TextView unlockDepositValue = view.findViewById(R.id.tv_paid_unlock_deposit_value);
        if(unlockDepositValue != null ) {
        } else if (missingErrorId == null) {
            missingErrorId ="tvPaidUnlockDepositValue";
        }
        
        // view with id: R.id.tv_paid_valid_deposit_hint;
        TextView validDepositHint = view.findViewById(R.id.tv_paid_valid_deposit_hint);
        if(validDepositHint != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvPaidValidDepositHint";
        }
        
        // view with id: R.id.tv_paid_valid_deposit_value;
        TextView validDepositValue = view.findViewById(R.id.tv_paid_valid_deposit_value);
        if(validDepositValue != null ) {
        } else if (missingErrorId == null) {
            missingErrorId ="tvPaidValidDepositValue";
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
        return  new com.dorsavex.auction.databinding.YitAuctionDialogRefundDepositTipBinding((ConstraintLayout)view,lockDepositHint,lockDepositValue,unlockDepositUnit,unlockDepositValue,validDepositHint,validDepositValue,viewDivider);
    }
}
