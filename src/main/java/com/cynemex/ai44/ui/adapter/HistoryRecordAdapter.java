/*
 * Shows saved creation records, one per row: introduction, title, time and a background image. The
 * time comes from DateUtils, which turns the stored value into a Date and formats it as "MM-dd
 * HH:mm". The image is a drawable looked up by the name the record holds. Tapping a row passes
 * that record to the OnRecordClickListener, which must be set before any row is tapped, because
 * the click handler calls it without a null check.
 */
package com.cynemex.ai44.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.database.entity.CreationRecordInfo;
import com.cynemex.ai44.util.DateUtils;

import java.util.List;

/**
 * 历史记录
 */
public class HistoryRecordAdapter extends BaseRecyclerAdapter<CreationRecordInfo> {
    public HistoryRecordAdapter(Context context, List<CreationRecordInfo> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CreationRecordInfo bean = getItems().get(position);
        TextView tvContext = holder.getView().findViewById(R.id.tvContext);
        tvContext.setText(bean.getIntroduction());
        TextView name = holder.getView().findViewById(R.id.name);
        name.setText(bean.getTitle());
        TextView tvTime = holder.getView().findViewById(R.id.tvTime);
        try {
            // If the time cannot be parsed or formatted, the error is printed and tvTime keeps its
            // earlier text, which can be a time from a recycled row.
            tvTime.setText(DateUtils.format(DateUtils.toDate(bean.getTime()), "MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView imgalg = holder.getView().findViewById(R.id.imgalg);
        holder.getView().findViewById(R.id.rootSearchHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the item at click time using the position captured at bind time, rather
                // than the bean that was bound.
                listener.onRecordClick(getItems().get(position));
            }
        });
        // When no drawable has that name, getDrawableId returns 0, and setBackgroundResource(0)
        // removes the background.
        imgalg.setBackgroundResource(getDrawableId(getContext(), bean.getImg()));
    }

    /**
     * 根据资源名返回drawable的id
     */
    public final int getDrawableId(Context mContext, String name) {
        // The search uses the application's package name and the "drawable" type, so a name that
        // is not a drawable resource yields 0.
        return mContext.getResources().getIdentifier(name, "drawable",
                MyApplication.getInstance().getPackageName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_history_record, parent, false);
        return new ViewHolder(itemView);
    }

    public OnRecordClickListener listener;

    public void setOnItemClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecordClickListener {
        void onRecordClick(CreationRecordInfo bean);
    }
}
