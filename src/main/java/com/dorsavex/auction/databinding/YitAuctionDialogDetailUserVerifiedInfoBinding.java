/*
 * Binds the views of the yit_auction_dialog_detail_user_verified_info layout, whose root is a
 * LinearLayout. inflate builds the view and always calls bind; bind checks five ids in order,
 * throws NullPointerException naming the first one absent, and otherwise casts the root to
 * LinearLayout and builds the binding, which throws ClassCastException if the layout's root is
 * another type. The confirm button, the MaxHeightScrollView and the tv_desc text are kept as
 * fields, while the title and divider only have to exist.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.MaxHeightScrollView;
import com.milania.common.widgets.RectangleTextView;

public final class YitAuctionDialogDetailUserVerifiedInfoBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;
	
	@NonNull
	public final RectangleTextView rtvConfirmBtn;
	
	@NonNull

	public final MaxHeightScrollView descScroll;
	
	@NonNull
	public final TextView tvDesc;
	
	
    /**
     * Takes titleText and viewDivider from bind but keeps neither; each kept field is non-null
     * because bind only calls this after all five lookups succeed.
     */
    private YitAuctionDialogDetailUserVerifiedInfoBinding(@NonNull LinearLayout root, @NonNull RectangleTextView rtvConfirmBtn,@NonNull MaxHeightScrollView descScroll, @NonNull TextView tvDesc, @NonNull TextView titleText, @NonNull View viewDivider) {
        this.root = root;
        this.rtvConfirmBtn = rtvConfirmBtn;
        this.descScroll = descScroll;

        this.tvDesc = tvDesc;
        
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

	@NonNull
	public static YitAuctionDialogDetailUserVerifiedInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static com.dorsavex.auction.databinding.YitAuctionDialogDetailUserVerifiedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootView, boolean attachToRoot) {
	    // rootView only supplies layout params here; attaching happens on the next lines and needs
	    // a non-null rootView when attachToRoot is true.
	    View view = inflater.inflate(R.layout.yit_auction_dialog_detail_user_verified_info,rootView, false);
	    if(attachToRoot) {
	       rootView.addView(view);
	    }
	    return bind(view);
	}
	
    
	
    /**
     * Bind the views in view to members of {@link com.dorsavex.auction.databinding.YitAuctionDialogDetailUserVerifiedInfoBinding}
     *
     * @throws NullPointerException if some views were  not found and their names.
     */
    @NonNull
    public static com.dorsavex.auction.databinding.YitAuctionDialogDetailUserVerifiedInfoBinding bind(@NonNull View view) {
        // Only the first missing id is recorded: for instance, with sv_desc and view_divider both
        // absent the message names svDesc.
        String missingErrorId = null;
        
        // view with id: R.id.rtv_confirm_btn;
        RectangleTextView rtvConfirmBtn = view.findViewById(R.id.rtv_confirm_btn);
        if(rtvConfirmBtn != null ) {
		} else {
            // Nothing precedes this lookup, so the name is assigned without testing
            // missingErrorId.
            missingErrorId ="rtvConfirmBtn";
        }
        
        // view with id: R.id.sv_desc;
        MaxHeightScrollView descScroll = view.findViewById(R.id.sv_desc);
        if(descScroll != null ) {
        } else if (missingErrorId == null) {
            missingErrorId ="svDesc";
        }
        
        // view with id: R.id.tv_desc;
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        if(tvDesc != null ) {
		} else if (missingErrorId == null) {
            missingErrorId ="tvDesc";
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
        return  new com.dorsavex.auction.databinding.YitAuctionDialogDetailUserVerifiedInfoBinding((LinearLayout)view,rtvConfirmBtn,descScroll,tvDesc,titleText,viewDivider);
    }
}
