/*
 * Shows device images in a grid, grouped by folder, and returns one picked image to the caller.
 * initView reads the preselected images and limits from the intent, builds the grid and adapter,
 * and wires the done button and the folder picker. loadData then asks FileFilter for image
 * directories and fills the folder list, with an extra "全部" entry first. refreshData flattens the
 * chosen directories into the adapter, while mSelectedList and mCurrentNumber follow each select
 * change. The adapter and image loading exist only when NUMBER_FLAG is -1, which is its default.
 */
package com.cynemex.ai44.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.databinding.VwActivityVideoPickBinding;
import com.cynemex.ai44.dialog.DialogImg;
import com.cynemex.ai44.util.pickvideo.FileFilter;
import com.cynemex.ai44.util.pickvideo.FolderListAdapter;
import com.cynemex.ai44.util.pickvideo.FolderListHelper;
import com.cynemex.ai44.util.pickvideo.VideoPickAdapter;
import com.cynemex.ai44.util.pickvideo.beans.Directory;
import com.cynemex.ai44.util.pickvideo.beans.ImageFile;
import com.cynemex.ai44.util.pickvideo.callback.FilterResultCallback;
import com.cynemex.ai44.util.pickvideo.callback.OnSelectStateListener;
import com.cynemex.ai44.util.pickvideo.itemDecoration.DividerGridItemDecoration;

import util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PictureAllActivity extends BaseActivity<VwActivityVideoPickBinding> {
    private VideoPickAdapter mAdapter;
    public DialogImg dialogImg;
    private List<Directory<ImageFile>> mAll;
    private ArrayList<ImageFile> mList;
    public FolderListHelper mFolderHelper;
    /**
     * Only -1, the default when the extra is missing, enables the adapter, image loading and
     * folder filtering.
     */
    private int mFlag = -1;
    /**
     * Counts selected images. It starts at the size of the list passed in and moves up or down
     * with each select change.
     */
    private int mCurrentNumber = 0;
    private int mMaxNumber;
    public boolean isNeedFolderList = true;
    public int mTagPT;
    private ArrayList<ImageFile> mSelectedList = new ArrayList<>();
    /**
     * Because this is static, the column count read from the intent stays set for later instances
     * too.
     */
    public static int COLUMN_NUMBER = 3;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vw_activity_video_pick;
    }

    @Override
    public void init() {
        this.mFolderHelper = new FolderListHelper();
        // The folder list view is set up before initView, which attaches its listener and toggles
        // it.
        this.mFolderHelper.initFolderListView(this);
        initView();
        // This runs after initView because the result callback uses mAdapter and mFolderHelper.
        loadData();
    }

    private void initView() {
        this.viewBinding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        // Images the caller already picked start out selected: they seed mSelectedList and the
        // count, and refreshData marks them in the grid.
        this.mList = getIntent().getParcelableArrayListExtra("ParcelableArrayList");
        if (this.mList != null && this.mList.size() > 0) {
            this.mSelectedList.addAll(this.mList);
            this.mCurrentNumber = this.mList.size();
        }
        // The selection limit and the column count come from these extras
        this.mMaxNumber = getIntent().getIntExtra("MISNOTCOMELOCAL", 1);
        this.mTagPT = getIntent().getIntExtra("mTagPT", 0);
        COLUMN_NUMBER = getIntent().getIntExtra("MaxNumber", 3);
        this.mFlag = getIntent().getIntExtra("NUMBER_FLAG", -1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, COLUMN_NUMBER);
        this.viewBinding.videoRecyclerView.setLayoutManager(gridLayoutManager);
        this.viewBinding.videoRecyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        if (mFlag == -1) {
            // The adapter receives the selection limit, and setCurrentNumber tells it how many
            // slots the preselected images already take.
            this.mAdapter = new VideoPickAdapter(this, false, this.mMaxNumber);
            this.viewBinding.videoRecyclerView.setAdapter(this.mAdapter);
            if (this.mList != null && this.mList.size() > 0) {
                this.mAdapter.setCurrentNumber(this.mCurrentNumber);
            }
            this.mAdapter.setOnSelectStateListener(new OnSelectStateListener<ImageFile>() {
                @Override
                public void OnSelectStateChanged(boolean selected, ImageFile data) {
                    if (selected) {
                        mSelectedList.add(data);
                        mCurrentNumber++;
                    } else {
                        // remove relies on ImageFile equality, the same equality that indexOf in
                        // refreshData uses to find preselected files.
                        mSelectedList.remove(data);
                        mCurrentNumber--;
                    }
                }

                @Override
                public void reset(boolean isReset, ImageFile data) {
                    // reset opens a preview dialog for the image's path and leaves the selection
                    // unchanged.
                    dialogImg = DialogImg.newInstance();
                    dialogImg.setImagePath(data.getPath());
                    dialogImg.show(getSupportFragmentManager(), "rvVideoPick");

                }
            });

        }
        this.viewBinding.doneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent();
                // Done returns a result only when exactly one image is selected. Zero or several
                // selections show the same toast and keep the screen open.
                int size = mSelectedList.size();
                if (size != 1) {
                    ToastUtil.show(PictureAllActivity.this, "请选择图片");
                    return;
                }
                intent.putParcelableArrayListExtra("ResultPickVideo", mSelectedList);
                PictureAllActivity.this.setResult(RESULT_OK, intent);
                PictureAllActivity.this.finish();
            }
        });
        if (isNeedFolderList) {
            this.viewBinding.folderText.setText("全部");
            this.viewBinding.folderText.setOnClickListener(v -> mFolderHelper.toggle(viewBinding.toolbarLayout));
            mFolderHelper.setFolderListListener(new FolderListAdapter.FolderListListener() {
                @Override
                public final void onFolderListClick(Directory folder) {
                    mFolderHelper.toggle(viewBinding.toolbarLayout);
                    viewBinding.folderText.setText(folder.getName());
                    if (mFlag == -1) {
                        if (!TextUtils.isEmpty(folder.getPath())) {
                            for (Directory directory : mAll) {
                                if (directory.getPath().equals(folder.getPath())) {
                                    ArrayList arrayList = new ArrayList();
                                    arrayList.add(directory);
                                    refreshData(arrayList);
                                    return;
                                }

                            }
                            return;
                        }
                        refreshData(mAll);
                    }

                }
            });

        }
    }

    private void loadData() {
        if (mFlag == -1) {
            FileFilter.getImages(this, new FilterResultCallback<ImageFile>() {
                @Override
                public void onResult(List<Directory<ImageFile>> directories) {
                    viewBinding.progressBar.setVisibility(View.GONE);
                    if (isNeedFolderList) {
                        // The extra "全部" directory goes only into the folder list, never into
                        // mAll.
                        ArrayList<Directory> folders = new ArrayList();
                        Directory directory = new Directory();
                        directory.setName("全部");
                        folders.add(directory);
                        folders.addAll(directories);
                        mFolderHelper.fillData(folders);
                    }
                    // mAll keeps the full result so that later folder picks can filter it.
                    mAll = directories;
                    refreshData(directories);

                }
            });

        }
    }

    private void refreshData(List<Directory<ImageFile>> directories) {
        // Builds one flat list of files from the given directories in their order; for example,
        // folders of 3 and 2 images give 5 cells.
        List<ImageFile> list = new ArrayList<>();
        for (Directory directory : directories) {
            list.addAll(directory.getFiles());
        }
        // Files that equal an earlier selection are flagged, so their cells still show as selected
        // after a refresh or a folder switch.
        for (ImageFile imageFile : mSelectedList) {
            int i = list.indexOf(imageFile);
            if (i != -1) {
                list.get(i).setSelected(true);
            }

        }
        // The selection limit is applied again before every refresh.
        this.mAdapter.setCount(this.mMaxNumber);
        this.mAdapter.refresh(list);
    }
}
