/*
 * Binds the auction detail status layout, which holds day, hour, minute and second CircleTextViews
 * plus status and description texts, to typed fields. inflate adds the layout's views directly
 * into the given parent and then binds the parent itself, so the returned binding's root is that
 * parent. bind looks up ten views in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Only when all ten are found does it build the binding through
 * the private constructor.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.CircleTextView;

@SuppressWarnings("unused")
public final class YitAuctionLayoutDetailStatusBinding implements ViewBinding {
    /**
     * Typed as View rather than as a layout class, because inflate passes the caller's parent
     * here, whatever its type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CircleTextView ctvCountdownDay;

    @NonNull
    public final CircleTextView countdownHour;

    @NonNull
    public final CircleTextView countdownMinute;

    @NonNull
    public final CircleTextView countdownSecond;

    /**
     * A ConstraintLayout Group, a helper whose visibility setting is applied to every view it
     * references.
     */
    @NonNull
    public final Group groupDay;

    @NonNull
    public final TextView tvCountdownDesc;

    @NonNull
    public final TextView tvStatusTitle;

    /**
     * Receives every view that bind found, in bind's lookup order; code outside this class goes
     * through bind, which ensures that none of the arguments is null.
     */
    private YitAuctionLayoutDetailStatusBinding(@NonNull View rootView, @NonNull CircleTextView ctvCountdownDay,
            @NonNull CircleTextView countdownHour, @NonNull CircleTextView countdownMinute,
            @NonNull CircleTextView countdownSecond, @NonNull Group groupDay, @NonNull TextView tvCountdownDesc,
            @NonNull TextView dayText, @NonNull TextView minuteColonText,
            @NonNull TextView secondColonText, @NonNull TextView tvStatusTitle) {
        this.rootView = rootView;
        this.ctvCountdownDay = ctvCountdownDay;
        this.countdownHour = countdownHour;
        this.countdownMinute = countdownMinute;
        this.countdownSecond = countdownSecond;
        this.groupDay = groupDay;
        this.tvCountdownDesc = tvCountdownDesc;
        this.tvStatusTitle = tvStatusTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionLayoutDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a message naming parent, since the layout is inflated straight into it
        // and the parent then becomes the bound root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent and returns parent, so the lookups in bind
        // search the parent's whole subtree, not only the newly inflated views.
        inflater.inflate(R.layout.yit_auction_layout_detail_status, parent);
        return bind(parent);
    }

    @NonNull
    public static YitAuctionLayoutDetailStatusBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception reports the first missing view.
        int id;
        // Holds the name of the view currently being looked up; when a lookup returns null, break
        // leaves the labeled block with that name still set for the message.
        String missingId;
        missingId: {
            id = R.id.ctv_countdown_day;
            missingId = "ctvCountdownDay";
            CircleTextView ctvCountdownDay = rootView.findViewById(id);
            if (ctvCountdownDay == null) {
                break missingId;
            }

            // For example, if the hour view is absent, the block exits here and the thrown message
            // reads Missing required view with ID: ctvCountdownHour; later views are never
            // searched.
            id = R.id.ctv_countdown_hour;
            missingId = "ctvCountdownHour";
            CircleTextView countdownHour = rootView.findViewById(id);
            if (countdownHour == null) {
                break missingId;
            }

            id = R.id.ctv_countdown_minute;
            missingId = "ctvCountdownMinute";
            CircleTextView countdownMinute = rootView.findViewById(id);
            if (countdownMinute == null) {
                break missingId;
            }

            id = R.id.ctv_countdown_second;
            missingId = "ctvCountdownSecond";
            CircleTextView countdownSecond = rootView.findViewById(id);
            if (countdownSecond == null) {
                break missingId;
            }

            id = R.id.group_day;
            missingId = "groupDay";
            Group groupDay = rootView.findViewById(id);
            if (groupDay == null) {
                break missingId;
            }

            id = R.id.tv_countdown_desc;
            missingId = "tvCountdownDesc";
            TextView tvCountdownDesc = rootView.findViewById(id);
            if (tvCountdownDesc == null) {
                break missingId;
            }

            id = R.id.tv_day;
            missingId = "tvDay";
            TextView dayText = rootView.findViewById(id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.tv_minute_colon;
            missingId = "tvMinuteColon";
            TextView minuteColonText = rootView.findViewById(id);
            if (minuteColonText == null) {
                break missingId;
            }

            id = R.id.tv_second_colon;
            missingId = "tvSecondColon";
            TextView secondColonText = rootView.findViewById(id);
            if (secondColonText == null) {
                break missingId;
            }

            id = R.id.tv_status_title;
            missingId = "tvStatusTitle";
            TextView tvStatusTitle = rootView.findViewById(id);
            if (tvStatusTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new YitAuctionLayoutDetailStatusBinding(rootView, ctvCountdownDay, countdownHour,
                    countdownMinute, countdownSecond, groupDay, tvCountdownDesc, dayText,
                    minuteColonText, secondColonText, tvStatusTitle);
        }
        // Reachable only through a break, so missingId always holds the name of the first view
        // that findViewById could not find.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
