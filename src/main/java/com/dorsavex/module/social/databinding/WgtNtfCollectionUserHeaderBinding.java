/*
 * Connects the collection user header layout to typed fields: inflate attaches the layout to a
 * parent and hands the result to bind, which looks up each required child by resource ID in a
 * fixed order. The first child that cannot be found ends the lookups and raises a
 * NullPointerException carrying that child's binding name, so a binding object exists only when
 * every lookup succeeded. The constructor is private and all fields are final, so instances come
 * only from bind, which inflate also calls, and their references never change afterwards.
 */
package com.dorsavex.module.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.module.social.R;
import com.milania.common.widgets.ArrowView;
import com.milania.common.widgets.MarqueeTextView;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.YitIconTextView;

public final class WgtNtfCollectionUserHeaderBinding implements ViewBinding {
    /**
     * The view that bind was given; after inflate this is the parent ViewGroup, not the layout's
     * own top view, because inflate passes the inflater's return value straight to bind.
     */
    @NonNull
    private final View rootView;

    /**
     * Each public field below is set once by the constructor from a lookup in bind that had
     * already passed its null check, so none can be null on a returned binding.
     */
    @NonNull
    public final ArrowView arrowMyRightTip;

    @NonNull
    public final TextView allCollectNumberText;

    @NonNull
    public final TextView allCollectText;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final ImageView operationBtnIcon;

    @NonNull
    public final RectangleTextView operationBtnText;

    @NonNull
    public final RectangleLayout openDigitalArtUserLayout;

    @NonNull
    public final TextView openDigitalArtUserText;

    @NonNull
    public final TextView myRightTipText;

    @NonNull
    public final LinearLayout myRightLayout;

    /**
     * Comes from the RelativeLayout id rl_ntf_collection_my_right_tip; the LinearLayout with the
     * similar id ll_ntf_collection_my_right_tip is checked in bind but kept in no field.
     */
    @NonNull
    public final RelativeLayout myRightTipLayout;

    @NonNull
    public final ImageView releaseDescIcon;

    @NonNull
    public final RelativeLayout releaseDescLayout;

    @NonNull
    public final MarqueeTextView releaseDescText;

    @NonNull
    public final RoundImageView userHeaderImage;

    @NonNull
    public final TextView userFansNumberText;

    @NonNull
    public final TextView userFansText;

    @NonNull
    public final TextView userFollowNumberText;

    @NonNull
    public final TextView userFollowText;

    @NonNull
    public final TextView userNameText;

    /**
     * Stores each reference as given; many parameters share the TextView type and their order
     * differs from bind's lookup order, so swapping two arguments in the call would still compile
     * and silently cross-wire the fields.
     */
    private WgtNtfCollectionUserHeaderBinding(@NonNull View rootView,
            @NonNull ArrowView arrowMyRightTip, @NonNull TextView allCollectNumberText,
            @NonNull TextView allCollectText, @NonNull LinearLayout filterLayout,
            @NonNull TextView filterText, @NonNull ImageView operationBtnIcon,
            @NonNull RectangleTextView operationBtnText,
            @NonNull RectangleLayout openDigitalArtUserLayout,
            @NonNull TextView openDigitalArtUserText,
            @NonNull TextView myRightTipText, @NonNull LinearLayout myRightLayout,
            @NonNull RelativeLayout myRightTipLayout,
            @NonNull ImageView releaseDescIcon, @NonNull RelativeLayout releaseDescLayout,
            @NonNull MarqueeTextView releaseDescText,
            @NonNull RoundImageView userHeaderImage,
            @NonNull TextView userFansNumberText, @NonNull TextView userFansText,
            @NonNull TextView userFollowNumberText, @NonNull TextView userFollowText,
            @NonNull TextView userNameText) {
        this.rootView = rootView;
        this.arrowMyRightTip = arrowMyRightTip;
        this.allCollectNumberText = allCollectNumberText;
        this.allCollectText = allCollectText;
        this.filterLayout = filterLayout;
        this.filterText = filterText;
        this.operationBtnIcon = operationBtnIcon;
        this.operationBtnText = operationBtnText;
        this.openDigitalArtUserLayout = openDigitalArtUserLayout;
        this.openDigitalArtUserText = openDigitalArtUserText;
        this.myRightTipText = myRightTipText;
        this.myRightLayout = myRightLayout;
        this.myRightTipLayout = myRightTipLayout;
        this.releaseDescIcon = releaseDescIcon;
        this.releaseDescLayout = releaseDescLayout;
        this.releaseDescText = releaseDescText;
        this.userHeaderImage = userHeaderImage;
        this.userFansNumberText = userFansNumberText;
        this.userFansText = userFansText;
        this.userFollowNumberText = userFollowNumberText;
        this.userFollowText = userFollowText;
        this.userNameText = userNameText;
    }

    /**
     * Inflates the header layout into parent and binds it, failing with NullPointerException if
     * parent is null or any required child is missing.
     */
    @NonNull
    public static WgtNtfCollectionUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this explicit check is what makes
        // a null parent fail with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the inflated layout to parent
        // and returns parent itself, so bind searches parent's whole subtree and getRoot later
        // returns parent.
        View root = inflater.inflate(R.layout.wgt_ntf_collection_user_header, parent);
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Finds every required child under view and builds the binding, or throws NullPointerException
     * naming the first child not found.
     */
    @NonNull
    public static WgtNtfCollectionUserHeaderBinding bind(@NonNull View view) {
        // Each failed lookup records the binding name of the missing view for the error message.
        int id;
        String missingName;
        // Every failed lookup breaks out of this labeled block, which skips the return at its end
        // and falls through to the throw; the return is the only normal way out.
        missingId: {
            id = R.id.arrow_ntf_collection_my_right_tip;
            // findViewById searches view and its descendants and gives null when nothing matches;
            // the assignment casts to ArrowView, so a view with this id but another class throws
            // ClassCastException instead of reaching the null check.
            ArrowView arrowMyRightTip = view.findViewById(id);
            if (arrowMyRightTip == null) {
                missingName = "arrowNtfCollectionMyRightTip";
                break missingId;
            }

            // Lookups stop at the first failure: if both the filter icon and the user header image
            // were absent, only ivNtfCollectionFilter would be reported.
            id = R.id.iv_nft_collection_operation_btn;
            ImageView operationBtnIcon = view.findViewById(id);
            if (operationBtnIcon == null) {
                missingName = "ivNftCollectionOperationBtn";
                break missingId;
            }

            id = R.id.iv_ntf_collection_filter;
            // This child is required like the others, so its absence aborts the bind, even though
            // the found view is passed to no field.
            ImageView filterIcon = view.findViewById(id);
            if (filterIcon == null) {
                missingName = "ivNtfCollectionFilter";
                break missingId;
            }

            id = R.id.iv_ntf_collection_release_desc;
            ImageView releaseDescIcon = view.findViewById(id);
            if (releaseDescIcon == null) {
                missingName = "ivNtfCollectionReleaseDesc";
                break missingId;
            }

            id = R.id.iv_ntf_collection_user_header;
            RoundImageView userHeaderImage = view.findViewById(id);
            if (userHeaderImage == null) {
                missingName = "ivNtfCollectionUserHeader";
                break missingId;
            }

            id = R.id.ll_follower_followed;
            // Required as well: a missing ll_follower_followed view makes bind throw, although the
            // reference is not stored in the binding.
            LinearLayout followerFollowedLayout = view.findViewById(id);
            if (followerFollowedLayout == null) {
                missingName = "llFollowerFollowed";
                break missingId;
            }

            id = R.id.ll_ntf_collection_filter;
            LinearLayout filterLayout = view.findViewById(id);
            if (filterLayout == null) {
                missingName = "llNtfCollectionFilter";
                break missingId;
            }

            id = R.id.ll_ntf_collection_my_right;
            LinearLayout myRightLayout = view.findViewById(id);
            if (myRightLayout == null) {
                missingName = "llNtfCollectionMyRight";
                break missingId;
            }

            id = R.id.ll_ntf_collection_my_right_tip;
            // A presence check only: failure here throws, but the LinearLayout found is not handed
            // to the constructor.
            LinearLayout myRightTipLinearLayout = view.findViewById(id);
            if (myRightTipLinearLayout == null) {
                missingName = "llNtfCollectionMyRightTip";
                break missingId;
            }

            id = R.id.ll_ntf_collection_open_digital_art_user;
            RectangleLayout openDigitalArtUserLayout = view.findViewById(id);
            if (openDigitalArtUserLayout == null) {
                missingName = "llNtfCollectionOpenDigitalArtUser";
                break missingId;
            }

            id = R.id.ll_ntf_collection_release_desc;
            RelativeLayout releaseDescLayout = view.findViewById(id);
            if (releaseDescLayout == null) {
                missingName = "llNtfCollectionReleaseDesc";
                break missingId;
            }

            id = R.id.rl_ntf_collection_my_right_tip;
            RelativeLayout myRightTipLayout = view.findViewById(id);
            if (myRightTipLayout == null) {
                missingName = "rlNtfCollectionMyRightTip";
                break missingId;
            }

            id = R.id.tv_ntf_collection_all_collect;
            TextView allCollectText = view.findViewById(id);
            if (allCollectText == null) {
                missingName = "tvNtfCollectionAllCollect";
                break missingId;
            }

            id = R.id.tv_ntf_collection_all_collect_number;
            TextView allCollectNumberText = view.findViewById(id);
            if (allCollectNumberText == null) {
                missingName = "tvNtfCollectionAllCollectNumber";
                break missingId;
            }

            id = R.id.tv_ntf_collection_filter;
            TextView filterText = view.findViewById(id);
            if (filterText == null) {
                missingName = "tvNtfCollectionFilter";
                break missingId;
            }

            id = R.id.tv_ntf_collection_my_right_tip;
            TextView myRightTipText = view.findViewById(id);
            if (myRightTipText == null) {
                missingName = "tvNtfCollectionMyRightTip";
                break missingId;
            }

            id = R.id.tv_ntf_collection_open_digital_art_user;
            TextView openDigitalArtUserText = view.findViewById(id);
            if (openDigitalArtUserText == null) {
                missingName = "tvNtfCollectionOpenDigitalArtUser";
                break missingId;
            }

            id = R.id.tv_ntf_collection_open_digital_art_user_arrow;
            // The arrow text view must exist for bind to succeed, though the binding keeps no
            // field for it.
            YitIconTextView openDigitalArtUserArrow = view.findViewById(id);
            if (openDigitalArtUserArrow == null) {
                missingName = "tvNtfCollectionOpenDigitalArtUserArrow";
                break missingId;
            }

            id = R.id.tv_ntf_collection_operation_btn;
            RectangleTextView operationBtnText = view.findViewById(id);
            if (operationBtnText == null) {
                missingName = "tvNtfCollectionOperationBtn";
                break missingId;
            }

            id = R.id.tv_ntf_collection_release_desc;
            MarqueeTextView releaseDescText = view.findViewById(id);
            if (releaseDescText == null) {
                missingName = "tvNtfCollectionReleaseDesc";
                break missingId;
            }

            id = R.id.tv_ntf_collection_user_fans;
            TextView userFansText = view.findViewById(id);
            if (userFansText == null) {
                missingName = "tvNtfCollectionUserFans";
                break missingId;
            }

            id = R.id.tv_ntf_collection_user_fans_number;
            TextView userFansNumberText = view.findViewById(id);
            if (userFansNumberText == null) {
                missingName = "tvNtfCollectionUserFansNumber";
                break missingId;
            }

            id = R.id.tv_ntf_collection_user_follow;
            TextView userFollowText = view.findViewById(id);
            if (userFollowText == null) {
                missingName = "tvNtfCollectionUserFollow";
                break missingId;
            }

            id = R.id.tv_ntf_collection_user_follow_number;
            TextView userFollowNumberText = view.findViewById(id);
            if (userFollowNumberText == null) {
                missingName = "tvNtfCollectionUserFollowNumber";
                break missingId;
            }

            id = R.id.tv_ntf_collection_user_name;
            TextView userNameText = view.findViewById(id);
            if (userNameText == null) {
                missingName = "tvNtfCollectionUserName";
                break missingId;
            }

            // Arguments are matched by position, not by name, so each TextView must line up with
            // its parameter; for example, allCollectNumberText comes before allCollectText here,
            // the reverse of their lookup order above.
            return new WgtNtfCollectionUserHeaderBinding(view, arrowMyRightTip, allCollectNumberText,
                    allCollectText, filterLayout,
                    filterText, operationBtnIcon,
                    operationBtnText, openDigitalArtUserLayout,
                    openDigitalArtUserText,
                    myRightTipText, myRightLayout,
                    myRightTipLayout, releaseDescIcon, releaseDescLayout,
                    releaseDescText, userHeaderImage,
                    userFansNumberText, userFansText,
                    userFollowNumberText, userFollowText,
                    userNameText);
        }
        // Reached only through a break, and every break sets missingName first, so the
        // concatenation always has a value; if only the user name view were missing, the message
        // would be "Missing required view with ID: tvNtfCollectionUserName", giving the camel-case
        // binding name rather than the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
