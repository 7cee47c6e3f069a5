/*
 * Shows a bottom-anchored dialog with two actions on one media item, a cover button that opens
 * CorpMediaActivity and a preview button, plus a cancel button. newInstance puts the media and its
 * type into the fragment arguments, and onAttach reads them back into fields before any click is
 * handled. The corpListener is held only in a field, not in the arguments. When the cover button
 * is pressed, that listener is registered with ActionRegistry. onStart then styles the window as a
 * full-width sheet at the bottom of the screen.
 */
package com.dorsavex.modules.social.publish.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.picker.api.ActionRegistry;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.media.CorpMediaActivity;
import com.dorsavex.module.social.R;

import java.util.ArrayList;
import java.util.Objects;

public class OptMediaDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Filled from the arguments in onAttach; both stay null when the fragment has no arguments.
     */
    private MediaFile media;
    private String mediaType;
    /**
     * Set only by newInstance and never restored from the arguments, so an instance the system
     * recreates has none.
     */
    private ActionRegistry.ActionCallback listener;

    /**
     * The keys written here must match the ones onAttach reads.
     */
    public static OptMediaDialog newInstance(MediaFile media, String mediaType, ActionRegistry.ActionCallback previewListener, ActionRegistry.ActionCallback corpListener) {
        OptMediaDialog dialog = new OptMediaDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arguments_media", media);
        bundle.putString("arguments_mediaType", mediaType);
        dialog.setArguments(bundle);
        dialog.listener = corpListener;
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Without arguments the fields stay null, and onClick would then pass a list holding a
        // single null element.
        if (bundle == null) return;
        media = bundle.getParcelable("arguments_media");
        mediaType = bundle.getString("arguments_mediaType");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // Both the crop start and the preview take a list, so the single media item is wrapped in
        // a one-element list.
        ArrayList<MediaFile> mediaChosenList = new ArrayList<>(1);
        mediaChosenList.add(media);
        if (id == R.id.btn_opt_cover) {
            // requireNonNull throws NullPointerException if the fragment is no longer attached to
            // an activity.
            CorpMediaActivity.start2(Objects.requireNonNull(getActivity()), mediaType, mediaChosenList);
            // Registers the callback under the key CORP_PUBLISH so later lookups of that key find
            // it; nothing is registered when the listener is null.
            if (listener != null) ActionRegistry.getInstance().register("CORP_PUBLISH", listener);
            dismiss();
        } else if (id == R.id.btn_opt_preview_media) {
            ImageFileUtils.preview(Objects.requireNonNull(getActivity()), mediaChosenList, true);
            dismiss();
        }
        // Runs for every click, including ids that neither branch matches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, so it is done
        // here, before the inflated view is returned.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_opt_media, container, false);
        // Clips the children to the root view's outline, so they follow the shape of its
        // background.
        view.setClipToOutline(true);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart, by which time the dialog window exists.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        // A transparent background and zero decor padding let the layout reach the screen edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5F;
        lp.alpha = 1F;
        lp.horizontalMargin = 0F;
        lp.verticalMargin = 0F;
        // Anchors the sheet to the bottom edge; dimAmount 0.5 darkens what lies behind it by half.
        lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        lp.windowAnimations = R.style.bottomSheet_animation;
        DisplayMetrics dm = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Uses the full display width in pixels, while the height follows the content.
        lp.width = dm.widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_opt_cover).setOnClickListener(this);
        view.findViewById(R.id.btn_opt_preview_media).setOnClickListener(this);
        // Cancel only dismisses the dialog, with no callback.
        view.findViewById(R.id.btn_opt_cancel).setOnClickListener(btnOptCancel -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(btnOptCancel);
        });
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * This and the following lifecycle overrides call super first, then forward the event to
     * FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
