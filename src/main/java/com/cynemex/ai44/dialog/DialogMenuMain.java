/*
 * Shows a fixed list of example drawing prompts in a vertical RecyclerView and reports the index
 * of the row the user settles on. StrAdapter reports each tap through MenuSelectCallback.num,
 * which writes the static selectedIndex. The tvClick button then passes that index to
 * selectListener and closes the dialog. Because selectedIndex is static, the last choice carries
 * over to later instances and is handed back to StrAdapter as the starting selection.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.ui.adapter.StrAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * doc :图文菜单
 */
public class DialogMenuMain extends AbsBaseCircleDialog {
    /**
     * The caller must assign this before tvClick is tapped, because the click handler calls num on
     * it directly.
     */
    public MenuSelectCallback selectListener;
    public static int selectedIndex = 0;

    private void onPrimaryClick(View v) {
        dismiss();
    }

    @Override
    public View i(Context context, LayoutInflater inflater, final ViewGroup group) {
        View view = inflater.inflate(R.layout.dialog_menu_main, group, false);

        // Row order is the index contract: selectedIndex 0 means the first string, and 13 means
        // the last of these 14.
        final List<String> list = new ArrayList<>();
        list.add("黑神话：悟空");
        list.add("长头发的女孩，好看的五官，穿着时髦");
        list.add("好看的风景，画面内有多种元素");
        list.add("阳光明媚的海滩，海浪拍岸，有印象主义风格");
        list.add("一个好看的花园，有油画风格");
        list.add("樱桃树上长满了樱桃，干净的画面背景");
        list.add("插画风金发的女孩，穿着好看裙子，戴着饰品");
        list.add("一张好看绚丽的黑寡妇的连环画");
        list.add("画一条中国金龙盘旋在云端");
        list.add("知性的都市女子的二次元风格肖像写真");
        list.add("抽象艺术版画，有地球，太空，星星等元素");
        list.add("有禅意的雪景和建筑");
        list.add("粉红色的云朵，有棉花糖的感觉");
        list.add("CG感觉的阳光帅气的男孩，有电影质感");


        StrAdapter adapter = new StrAdapter(context, list, selectedIndex);
        adapter.setListener(new MenuSelectCallback() {
            @Override
            public void num(int pos) {
                // Only the index is recorded here; the adapter's ok callback is left empty, so
                // prompt text never leaves this method.
                selectedIndex = pos;
            }

            @Override
            public void ok(String name) {
            }
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the index stored by the last tap, or the value kept from an earlier dialog
                // if nothing was tapped this time.
                selectListener.num(selectedIndex);
                dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.tvPrimary).setOnClickListener(v -> {
            onPrimaryClick(v);
        });
        return view;
    }

    public interface MenuSelectCallback {
        void num(int pos);

        void ok(String name);
    }
}
