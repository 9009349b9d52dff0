/*
 * Fills adapter_notify_chat rows with an AiChatBean's name and essentialinformation and reports a
 * row tap through NotifyItemListener. Items and the context come from BaseRecyclerAdapter through
 * getItems and getContext. The listener is checked when the tap happens, not at bind time, so
 * setOnItemClickListener may be called before or after the rows are bound.
 */
package com.cynemex.ai44.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.AiChatBean;

public class NotifyChatAdapter extends BaseRecyclerAdapter<AiChatBean> {

    private NotifyItemListener listener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //设置名字为空判断
        TextView name = holder.view.findViewById(R.id.name);
        AiChatBean bean = getItems().get(position);
        // A null or empty name shows an empty name.
        if (!TextUtils.isEmpty(bean.name)) {
            name.setText(bean.name);
        } else {
            name.setText("");
        }
        //副标题名称
        TextView tvContent = holder.view.findViewById(R.id.tvContent);
        // A null essentialinformation goes straight to setText, which shows an empty text view.
        tvContent.setText(bean.essentialinformation);
        //设置点击事件
        holder.getView().findViewById(R.id.rootSearchHistory)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Reports the item at the holder's current position.
                            listener.onItemClick(getItems().get(holder.getBindingAdapterPosition()));
                        }
                    }
                });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_notify_chat, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Protected, so only this package or a subclass can create it; it passes null for both
     * base-class arguments.
     */
    protected NotifyChatAdapter() {
        super(null, null);
    }


    public void setOnItemClickListener(NotifyItemListener listener) {
        this.listener = listener;
    }

    public interface NotifyItemListener {
        void onItemClick(AiChatBean bean);
    }
}
