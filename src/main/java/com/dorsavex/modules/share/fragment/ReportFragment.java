/*
 * Shows a dialog that lists report reasons fetched from the server for one entity and sends the
 * reason the user taps. newInstance stores the entity type and id in the arguments, and initViews
 * reads them back before calling ShareHelper.loadReportReasons. The callback shows a loading
 * indicator while the request runs. On success it fills the RecyclerView with the reasons; on
 * error it shows the message and closes the dialog. Tapping a row shows a confirmation toast,
 * submits the report through ReportService when one is available, and closes the dialog.
 */
package com.dorsavex.modules.share.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_StringArrayResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.api.ShareHelper;
import com.milania.common.base.BaseDialogFragment;
import com.milania.common.service.ReportService;
import com.milania.utils.StringUtils;
import com.milania.yitbridge.DebugFlags;
import com.milania.yitbridge.YitBridgeTrojan;

import java.util.List;

public class ReportFragment extends BaseDialogFragment {

    String entityType;
    String entityId;
    LinearLayout contentLayout;
    RecyclerView itemsView;

    /**
     * Values go into the argument Bundle rather than straight into fields, so they survive the
     * fragment being recreated; initViews reads them back under the same two keys.
     */
    public static ReportFragment newInstance(String entityType, String entityId) {
        ReportFragment fragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("entityType", entityType);
        bundle.putString("entityId", entityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    protected void initViews() {
        // Without arguments both fields stay null, and the null type is still passed to
        // loadReportReasons and later to submitReport.
        Bundle arguments = getArguments();
        if (null != arguments) {
            entityType = arguments.getString("entityType");
            entityId = arguments.getString("entityId");
        }
        contentLayout = rootView.findViewById(R.id.ll_report_content);
        itemsView = rootView.findViewById(R.id.rv_report_items);
        TextView cancelView = rootView.findViewById(R.id.tv_report_cancel);
        // A click that reaches the root view itself closes the dialog; clicks that child views
        // consume never reach this listener.
        rootView.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ShareHelper.loadReportReasons(entityType, new ApiCallback2<Api_StringArrayResp>() {

            @Override
            public void onStart() {
                showLoading("");
            }

            @Override
            public void onError(SimpleMsg error) {
                // On error no reasons are shown. Loading is cleared here directly before the
                // dialog closes.
                showToast(error.getContent());
                dismissLoading();
                dismissAllowingStateLoss();
            }

            @Override
            public void onSuccess(final Api_StringArrayResp result) {
                // The content layout is only made visible once reasons have arrived.
                contentLayout.setVisibility(View.VISIBLE);
                final List<String> items = result.value;
                itemsView.setPadding(0, 0, 0, 0);
                itemsView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // An inline adapter over the fetched list; each row uses a bare ViewHolder that
                // caches no views, so onBindViewHolder looks its views up again on every bind.
                itemsView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @Override
                    public int getItemCount() {
                        return items.size();
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                        final TextView reportView = holder.itemView.findViewById(R.id.tv_share_report);
                        reportView.setText(items.get(position));
                        final View dividerView = holder.itemView.findViewById(R.id.view_share_report);
                        // Only the last row hides its divider. The else branch is needed because a
                        // recycled row may still be INVISIBLE from an earlier bind; with 3
                        // reasons, position 2 hides the divider and positions 0 and 1 show it.
                        if (position == items.size() - 1) {
                            dividerView.setVisibility(View.INVISIBLE);
                        } else {
                            dividerView.setVisibility(View.VISIBLE);
                        }
                        reportView.setOnClickListener(v -> {
                            // The toast is shown before submission and whether or not a
                            // ReportService is found.
                            Toast toast = Toast.makeText(YitBridgeTrojan.getApplicationContext(), "已收到您的举报", Toast.LENGTH_SHORT);
                            toast.setText("已收到您的举报");
                            toast.show();

                            // If no ReportService is registered, nothing is sent but the dialog
                            // still closes. The id string is converted with 0L passed as the
                            // fallback value.
                            ReportService service = DebugFlags.getService(ReportService.class);
                            if (service != null) {
                                service.submitReport(entityType, StringUtils.toLong(entityId, 0L), items.get(position), null);
                            }
                            dismissAllowingStateLoss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        // attachToRoot is false because the RecyclerView adds the row view itself.
                        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_report, parent, false);
                        return new RecyclerView.ViewHolder(itemView) {
                        };
                    }
                });
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }
}
