/*
 * Shows strings as tappable chips and keeps the chosen one in a selection list, which one of four
 * MyApplication lists may back depending on the listType given at construction. A tap on an
 * unselected chip puts it into that list, tells the listener through ok, and rebinds every row.
 * Binding colours each chip by whether its text is in the list. Because the list is shared,
 * selections made here are visible to other code that reads the same MyApplication list.
 */
package com.cynemex.ai44.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class Str22Adapter extends BaseRecyclerAdapter<String> {
    public List<String> list=new ArrayList<>();

    public Str22Adapter(Context context, List<String> items, int listType) {
        super(context, items);
        // listType picks one of four lists held by MyApplication; the field is shared by
        // reference, so taps change that list for every holder. Any other listType keeps a fresh
        // empty list.
        if(listType==1)
        list= MyApplication.getInstance().artistList;
        else if(listType==2)
            list= MyApplication.getInstance().angleList;
        else if(listType==3)
            list= MyApplication.getInstance().shotList;
        else if(listType==4)
            list= MyApplication.getInstance().lightList;
    }
    public OnHistoryChangeListener listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_str22, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        TextView rootSearchHistory = holder.view.findViewById(R.id.rootSearchHistory);

        String item= getItems().get(position);
        rootSearchHistory.setText(item);

        rootSearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a chip that is already in the list returns here, so the listener hears
                // nothing and nothing is redrawn.
                if(list!=null){
                    for (int i=0;i<list.size();i++){
                        if(item.equals(list.get(i))){
                            return;
                        }
                    }
                }
                // only one item is kept selected at a time
                if(list!=null&&list.size()==1){
                    // With ["X"] and a tap on "Y", X is dropped here and Y is added below, giving
                    // ["Y"]. A list holding two or more entries is not cleared, so the new item is
                    // appended to it.
                    list.remove(0);
                }
                if(list!=null)
                list.add(item);
                // listener must be set before the first tap that reaches this line.
                listener.ok("1");
                notifyDataSetChanged();
            }
        });

        // Selection means membership in the shared list, so several chips can be highlighted if
        // that list holds several entries.
        boolean isSelected=false;

        for (int i=0;i<list.size();i++){
            if(item.equals(list.get(i))){
                isSelected=true;
                break;
            }
        }
        if(isSelected) {
            rootSearchHistory.setTextColor(Color.parseColor("#ffffff"));
            rootSearchHistory.setBackgroundResource(R.drawable.shapebg_0fa884);
        }
        else {
            rootSearchHistory.setTextColor(Color.parseColor("#99ffffff"));
            rootSearchHistory.setBackgroundResource(R.drawable.shapebg_084d3e);
        }
    }

    public interface OnHistoryChangeListener{
        void ok(String s);
    }

    public void setListener(OnHistoryChangeListener listener) {
        this.listener = listener;
    }
}
