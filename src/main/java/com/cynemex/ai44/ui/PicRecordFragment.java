/*
 * Lists saved drawing records in a two-column staggered grid and lets the user select and delete
 * them. newInstance stores the edit flag in the arguments. initData reads that flag before
 * initRecycleView builds the adapter, then wires the back, select-all, delete and empty-state
 * buttons. It also creates a FolderLoader whose callbacks switch between the loading view, the
 * grid and the empty view. onResume calls loadData each time, so the records reload whenever the
 * fragment comes back, and the select-all label, selected count and bottom bar are rewritten after
 * every load, delete or check change.
 */
package com.cynemex.ai44.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.database.CreationRecordDao;
import com.cynemex.ai44.databinding.FragmentRecordBinding;
import com.cynemex.ai44.dialog.PublicDialog;
import com.cynemex.ai44.entity.DrawBean;
import com.cynemex.ai44.entity.EventRefresh;
import com.cynemex.ai44.entity.IDialogCallBack;
import com.cynemex.ai44.net.CacheUtils;
import com.cynemex.ai44.ui.adapter.RecordManagerAdapter;
import com.cynemex.ai44.util.FolderLoader;

import login.LoginJumper;
import org.greenrobot.eventbus.EventBus;
import util.ToastUtil;

import java.util.List;

public class PicRecordFragment extends BaseFragment<FragmentRecordBinding> {
    /**
     * Created in initData; loadData calls load on it, so initData has to have run before the first
     * resume reload.
     */
    public FolderLoader dataLoader;
    public RecordManagerAdapter adapter;
    /**
     * Copied from the arguments in initData and handed to the adapter's select mode; it stays
     * false when no arguments were set.
     */
    public boolean isEdit;

    /**
     * The flag travels in the arguments Bundle, which the framework keeps when it recreates the
     * fragment, instead of through a constructor.
     */
    public static PicRecordFragment newInstance(boolean isEdit) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        PicRecordFragment fragment = new PicRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static entry point called from the delete dialog's ok callback; it only forwards to
     * deleteSelectedDatas.
     */
    public static void onDeleteConfirmed(PicRecordFragment picRecordFragment) {
        picRecordFragment.deleteSelectedDatas();
    }

    /**
     * Removes the selected records from storage through CreationRecordDao, then tells the adapter
     * to drop the same selection, so the grid changes without a reload. View visibility is not
     * touched here; the dialog callback updates it afterwards.
     */
    public final void deleteSelectedDatas() {
        CreationRecordDao.deleteRecords(this.adapter.getSelectedItems());
        this.adapter.deleteSelected();
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.fragment_record;
    }

    @Override
    public void initData() {
        // This must run before initRecycleView below, which passes isEdit to the adapter; in the
        // other order select mode would always get false.
        if (getArguments() != null) {
            this.isEdit = getArguments().getBoolean("isEdit", false);
        }
        // With no stored user name this opens login. Otherwise it posts EVENTREFRESH26, on which
        // MainActivity opens the drawing screen.
        this.rootView.findViewById(R.id.emptyInclude).findViewById(R.id.tvGo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    LoginJumper.start(PicRecordFragment.this.context, null);
                } else {
                    EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH26));
                }
            }
        });
        this.viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackClick(view);
            }
        });
        initRecycleView();
        this.viewBinding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text is the only record of the select-all state: "全选" means the next
                // tap selects everything, and any other text means the next tap clears the
                // selection.
                if (PicRecordFragment.this.viewBinding.tvSelectAll.getText().toString().equals("全选")) {
                    PicRecordFragment.this.viewBinding.tvSelectAll.setText("反选");
                    PicRecordFragment.this.adapter.selectAll();
                    // The count is read back from the adapter after selectAll, so it shows
                    // whatever the adapter reports as selected.
                    PicRecordFragment.this.viewBinding.tvSelectedCount.setText("已选 " + PicRecordFragment.this.adapter.getSelectedItems().size() + " 项");
                    return;
                }
                PicRecordFragment.this.viewBinding.tvSelectAll.setText("全选");
                PicRecordFragment.this.adapter.clearSelection();
                PicRecordFragment.this.viewBinding.tvSelectedCount.setText("已选 0 项");
                // The empty view and the list are always set opposite to each other.
                PicRecordFragment.this.rootView.findViewById(R.id.emptyInclude).setVisibility(PicRecordFragment.this.adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                PicRecordFragment.this.viewBinding.recyclerView.setVisibility(PicRecordFragment.this.adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        this.viewBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected, only a toast appears and no dialog opens.
                if (PicRecordFragment.this.adapter.getSelectedItems().isEmpty()) {
                    ToastUtil.show(PicRecordFragment.this.requireActivity(), "未发现选中的图片");
                    return;
                }
                // Dialog type 22 opens in the child fragment manager, and nothing is deleted
                // unless the user confirms through ok.
                PublicDialog dialog = PublicDialog.createDialog(22);
                dialog.setCallback(new IDialogCallBack() {
                    @Override
                    public void ok(String txt) {
                        PicRecordFragment.onDeleteConfirmed(PicRecordFragment.this);
                        // After deleting, the grid and the empty view are set from the remaining
                        // item count. With none left, the bottom bar and count hide and the label
                        // returns to "全选".
                        PicRecordFragment.this.viewBinding.recyclerView.setVisibility(PicRecordFragment.this.adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        PicRecordFragment.this.rootView.findViewById(R.id.emptyInclude).setVisibility(PicRecordFragment.this.adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        if (PicRecordFragment.this.adapter.getItemCount() == 0) {
                            PicRecordFragment.this.viewBinding.tvSelectedCount.setText("已选 0 项");
                            PicRecordFragment.this.viewBinding.bottomLayout.setVisibility(View.GONE);
                            PicRecordFragment.this.viewBinding.tvSelectedCount.setVisibility(View.GONE);
                            PicRecordFragment.this.viewBinding.tvSelectAll.setText("全选");
                            return;
                        }
                        PicRecordFragment.this.viewBinding.bottomLayout.setVisibility(View.VISIBLE);
                        PicRecordFragment.this.viewBinding.tvSelectedCount.setVisibility(View.VISIBLE);
                        PicRecordFragment.this.viewBinding.tvSelectAll.setText(PicRecordFragment.this.adapter.getSelectedItems().size() == PicRecordFragment.this.adapter.getItemCount() - 1 ? "反选" : "全选");
                        // The count is re-read from the adapter, so it shows whatever selection
                        // remains after the delete.
                        PicRecordFragment.this.viewBinding.tvSelectedCount.setText("已选 " + PicRecordFragment.this.adapter.getSelectedItems().size() + " 项");
                    }
                });
                dialog.show(PicRecordFragment.this.getChildFragmentManager(), "PublicDialog22");
            }
        });
        // The loader's callbacks drive three states. showDialog shows only the loading view,
        // callback shows the grid or the empty view depending on the item count, and dismissDialog
        // shows only the empty view. Each body prints and swallows its exceptions so they never
        // reach the loader.
        this.dataLoader = new FolderLoader(new FolderLoader.LoadCallback() {
            @Override
            public void callback(List<DrawBean> list) {
                try {
                    // setData replaces the list. The label is reset only when the result is empty,
                    // so a reload that finds items keeps the current label text.
                    PicRecordFragment.this.adapter.setData(list);
                    PicRecordFragment.this.viewBinding.recyclerView.setVisibility(PicRecordFragment.this.adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    PicRecordFragment.this.rootView.findViewById(R.id.emptyInclude).setVisibility(PicRecordFragment.this.adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    if (PicRecordFragment.this.adapter.getItemCount() == 0) {
                        PicRecordFragment.this.viewBinding.tvSelectAll.setText("全选");
                        PicRecordFragment.this.viewBinding.tvSelectedCount.setText("已选 0 项");
                        PicRecordFragment.this.viewBinding.bottomLayout.setVisibility(View.GONE);
                        PicRecordFragment.this.viewBinding.tvSelectedCount.setVisibility(View.GONE);
                    } else {
                        PicRecordFragment.this.viewBinding.bottomLayout.setVisibility(View.VISIBLE);
                        PicRecordFragment.this.viewBinding.tvSelectedCount.setVisibility(View.VISIBLE);
                    }
                    // The loading view hides only after the data, bars and count are in place.
                    PicRecordFragment.this.viewBinding.loadingView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void dismissDialog() {
                try {
                    PicRecordFragment.this.rootView.findViewById(R.id.emptyInclude).setVisibility(View.VISIBLE);
                    PicRecordFragment.this.viewBinding.loadingView.setVisibility(View.GONE);
                    PicRecordFragment.this.viewBinding.recyclerView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showDialog() {
                try {
                    PicRecordFragment.this.viewBinding.loadingView.setVisibility(View.VISIBLE);
                    PicRecordFragment.this.viewBinding.recyclerView.setVisibility(View.GONE);
                    PicRecordFragment.this.rootView.findViewById(R.id.emptyInclude).setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void onBackClick(View view) {
        // Back finishes the whole host activity rather than popping just this fragment.
        requireActivity().finish();
    }

    /**
     * Two vertical spans.
     */
    public final void initRecycleView() {
        // A new adapter is built on every call, and select mode and listeners are set on it here,
        // so isEdit must already hold its argument value.
        this.adapter = new RecordManagerAdapter();
        this.viewBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.viewBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        this.adapter.setSelectMode(this.isEdit);
        this.viewBinding.recyclerView.setAdapter(this.adapter);
        this.adapter.setListener(new RecordManagerAdapter.RecordManagerListener() {
            @Override
            public void onItemClick(View view, int i, DrawBean drawBean) {
                // Tapping an item opens DrawingActivity with that record and its title.
                DrawingActivity.startIntent(PicRecordFragment.this.requireActivity(), drawBean, 1, drawBean.getTitle());
            }

            @Override
            public void onCheckClick(int i) {
                // Each check toggle refreshes the label and the "已选 N 项" count from the adapter's
                // current selection.
                PicRecordFragment.this.viewBinding.tvSelectAll.setText(PicRecordFragment.this.adapter.getSelectedItems().size() == PicRecordFragment.this.adapter.getItemCount() - 1 ? "反选" : "全选");
                PicRecordFragment.this.viewBinding.tvSelectedCount.setText("已选 " + PicRecordFragment.this.adapter.getSelectedItems().size() + " 项");
            }
        });
    }

    /**
     * Results of this load arrive in the FolderLoader callbacks set up in initData.
     */
    public final void loadData() {
        this.dataLoader.load();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from another screen reloads the list. A failure
        // is printed, and the fragment keeps its current views.
        try {
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
