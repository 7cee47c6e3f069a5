package com.dorsavex.modules.share.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareInfo;
import com.dorsavex.modules.share.R;
import com.milania.common.service.ReportService;
import com.milania.common.utils.ToastUtils;
import com.milania.yitbridge.DebugFlags;

import java.util.List;

/**
 * The share sheet's report reasons (as ReportFragment lists them): a tap sends the reason for the
 * shared content (shareInfo.reportInfo) and closes the sheet.
 */
public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Closes the sheet (the activity, or ShareFragment's dialog) once a reason is sent. */
    private final Runnable close;
    private final List<String> reasons;
    private final Api_SHARE_ShareInfo shareInfo;

    ReportAdapter(ShareActivity activity, List<String> reasons, Api_SHARE_ShareInfo shareInfo) {
        this(activity::finish, reasons, shareInfo);
    }

    public ReportAdapter(Runnable close, List<String> reasons, Api_SHARE_ShareInfo shareInfo) {
        this.close = close;
        this.reasons = reasons;
        this.shareInfo = shareInfo;
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_report, parent, false);
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final String reason = reasons.get(position);
        TextView reportView = holder.itemView.findViewById(R.id.tv_share_report);
        reportView.setText(reason);
        holder.itemView.findViewById(R.id.view_share_report)
                .setVisibility(position == reasons.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        reportView.setOnClickListener(v -> {
            ToastUtils.show("已收到您的举报");
            ReportService service = DebugFlags.getService(ReportService.class);
            if (service != null && shareInfo.reportInfo != null) {
                service.submitReport(shareInfo.reportInfo.entityType, shareInfo.reportInfo.entityId, reason, null);
            }
            close.run();
        });
    }
}
