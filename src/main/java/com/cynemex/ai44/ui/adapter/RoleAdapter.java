/*
 * Fills adapter_role rows from an EventStrImgInputBean: context becomes the subtitle, name the
 * title, strHint the right-hand hint and icon the avatar resource. Row taps are reported through
 * RoleItemListener. The constructor hands the list and context to BaseRecyclerAdapter, and the
 * code reads them back through getItems and getContext.
 */
package com.cynemex.ai44.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.EventStrImgInputBean;

import java.util.List;

public class RoleAdapter extends BaseRecyclerAdapter<EventStrImgInputBean> {

    private RoleItemListener listener;

    /**
     * The click handler captures the position passed to this bind, so it reports the item at that
     * index as of the row's last bind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventStrImgInputBean bean = getItems().get(position);
        //设置副标题
        TextView tvContext = holder.view.findViewById(R.id.tvContext);
        tvContext.setText(bean.context);
        //设置标题
        TextView name = holder.view.findViewById(R.id.tvName);
        name.setText(bean.name);
        //设置右侧提示
        TextView strHint = holder.view.findViewById(R.id.tv3);
        strHint.setText(bean.strHint);
        //设置头像
        ImageView head = holder.view.findViewById(R.id.img);
        head.setImageResource(bean.icon);

        //设置点击事件
        holder.getView().findViewById(R.id.rootSearchHistory)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(getItems().get(position));
                    }
                });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_role, parent, false);
        return new ViewHolder(itemView);
    }


    public void setOnItemClickListener(RoleItemListener listener) {
        this.listener = listener;
    }


    public interface RoleItemListener {
        void onItemClick(EventStrImgInputBean bean);
    }

    /**
     * Items and context go straight to the base class; the listener stays unset until
     * setOnItemClickListener is called.
     */
    public RoleAdapter(Context context, List<EventStrImgInputBean> items) {
        super(context, items);
    }
}
