/*
 * Lists the signed-in user's saved drawings in a two-column staggered grid, switching between two
 * lists through the global drawListMode flag on MyApplication. Tapping either tab header sets that
 * flag, restyles both headers and calls loadData. loadData either shows the empty state when no
 * user name is cached, or asks the FolderLoader to load the list for the current mode. The
 * loader's callbacks then switch between the loading GIF, the grid with its filter button, and the
 * empty view. loadData depends on initData having already created the adapter and the loader, and
 * onResume reloads the list each time the fragment comes back to the foreground.
 */
package com.cynemex.ai44.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.databinding.FragmentMyWorksBinding;
import com.cynemex.ai44.entity.DrawBean;
import com.cynemex.ai44.net.CacheUtils;
import com.cynemex.ai44.ui.adapter.RecordAdapter222;
import com.cynemex.ai44.util.FolderLoader;

import login.LoginJumper;

import java.util.List;

public class MyWorksFragment extends BaseFragment<FragmentMyWorksBinding> {

    /**
     * Created in initData. loadData calls its load with the current mode, and it reports back
     * through the LoadCallback defined there.
     */
    public FolderLoader drawLoader;
    public RecordAdapter222 adapter;
    /**
     * Read from the "isEdit" argument in initData and passed to the adapter as its select mode
     * when the grid is built. It stays false when no arguments were set.
     */
    public boolean editMode = false;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_works;
    }

    /**
     * The highlighted tab gets the 147584 background and opaque white text, and the other tab gets
     * the 081b15 background and 99-alpha white text. selectSecondTab applies the same pairs the
     * other way round. Both reload so the grid matches the new mode.
     */
    private void selectFirstTab(View view) {
        MyApplication.getInstance().drawListMode = false;
        viewBinding.titleText.setBackgroundResource(R.drawable.shapebg_147584_radio18);
        viewBinding.subtitleText.setBackgroundResource(R.drawable.shapebg_081b15_radio18);
        viewBinding.titleText.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.subtitleText.setTextColor(Color.parseColor("#99ffffff"));
        loadData();
    }

    private void selectSecondTab(View view) {
        //切换到应用列表
        MyApplication.getInstance().drawListMode = true;
        viewBinding.titleText.setBackgroundResource(R.drawable.shapebg_081b15_radio18);
        viewBinding.subtitleText.setBackgroundResource(R.drawable.shapebg_147584_radio18);
        viewBinding.titleText.setTextColor(Color.parseColor("#99ffffff"));
        viewBinding.subtitleText.setTextColor(Color.parseColor("#ffffff"));
        loadData();
    }

    private void openRecordManager(View view) {
        Intent intent = new Intent(requireActivity(), PicRecordManagerActivity.class);
        startActivity(intent);
    }

    /**
     * The flag is stored under "isEdit", the key initData reads back.
     */
    public static MyWorksFragment newInstance(boolean isEdit) {
        Bundle args = new Bundle();
        args.putBoolean("isEdit", isEdit);
        MyWorksFragment fragment = new MyWorksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Resets the shared flag on every initData, so loading starts in the first tab's mode
        // whatever another screen left there.
        MyApplication.getInstance().drawListMode = false;
        if (getArguments() != null) {
            editMode = getArguments().getBoolean("isEdit", false);
        }
        viewBinding.imgFilterClick.setOnClickListener(view -> {
            openRecordManager(view);
        });
        viewBinding.titleText.setOnClickListener(view -> {
            selectFirstTab(view);
        });
        viewBinding.subtitleText.setOnClickListener(view -> {
            selectSecondTab(view);
        });
        // The empty-state button opens login when the cached user name is empty. Otherwise it
        // opens the app-draw list or a new drawing, depending on which tab is active.
        rootView.findViewById(R.id.emptyInclude).findViewById(R.id.tvGo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    LoginJumper.start(context, null);
                } else {
                    if(MyApplication.getInstance().drawListMode)
                    {
                        //应用
                        Intent intent = new Intent(requireActivity(), AppDrawListMainActivity.class);
                        startActivity(intent);
                    }
                    else {
                        //里面没有数据，新尝试。创建作品
                        AiDrawingMainActivity.startIntent(requireActivity(), 1, "");
                    }
                }
            }
        });

        // Must run before the loader is created, because the loader's callbacks dereference
        // adapter.
        initRecycleView();
        drawLoader = new FolderLoader(new FolderLoader.LoadCallback() {
            @Override
            public void callback(List<DrawBean> list) {
                // Visibility follows the adapter's count after setData. For example, with zero
                // items the grid is gone, the filter button turns INVISIBLE so it keeps its space,
                // the empty view shows and the spinner hides.
                try {
                    adapter.setData(list);
                    viewBinding.recyclerView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    viewBinding.imgFilterClick.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
                    rootView.findViewById(R.id.emptyInclude).setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    viewBinding.llLoading.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Shows the empty view, hides the grid and turns off the adapter's select mode,
            // whatever the list held before.
            @Override
            public void dismissDialog() {
                try {
                    rootView.findViewById(R.id.emptyInclude).setVisibility(View.VISIBLE);
                    viewBinding.llLoading.setVisibility(View.GONE);
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    adapter.setSelectMode(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // While loading, only the spinner is visible; the grid and empty view are hidden until
            // callback or dismissDialog runs.
            @Override
            public void showDialog() {
                try {
                    viewBinding.llLoading.setVisibility(View.VISIBLE);
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    rootView.findViewById(R.id.emptyInclude).setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts the loading GIF and builds the adapter with editMode as its select mode. Items are
     * laid out in 2 vertical columns whose heights may differ.
     */
    public final void initRecycleView() {
        Glide.with(requireActivity()).asGif().load(R.drawable.load_ai_message).into(viewBinding.imgProgress);
        adapter = new RecordAdapter222();
        viewBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter.setSelectMode(editMode);
        viewBinding.recyclerView.setAdapter(adapter);

        adapter.setListener(new RecordAdapter222.RecordAdapterListener() {
            @Override
            public void onItemClick(View view, int position, DrawBean drawBean) {
                // Opens the drawing screen for the tapped bean, passing its title along.
                DrawingActivity.startIntent(requireActivity(), drawBean, 1, drawBean.getTitle());
            }

            @Override
            public void onCheckClick(int f_count) {


            }


        });
    }

    /**
     * With an empty cached user name it skips the loader and sets the same layout the callback
     * uses for zero items.
     */
    public final void loadData() {
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            viewBinding.recyclerView.setVisibility(View.GONE);
            viewBinding.imgFilterClick.setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.emptyInclude).setVisibility(View.VISIBLE);
            viewBinding.llLoading.setVisibility(View.GONE);
        } else {
            drawLoader.load(MyApplication.getInstance().drawListMode);
        }
    }

    /**
     * Any exception from the reload is printed rather than propagated out of onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
