/*
 * Displays one drawing record from the arguments and wires its actions. Save and share go through
 * withStorage, which runs the action only once storage permission is granted. Both use save, which
 * copies the local image into the app's pictures folder and reuses that copy while it exists, so
 * saving then sharing makes one file. Delete asks for confirmation, removes the record and closes
 * the host screen. Draw again opens the drawing screen with the record's prompt.
 */
package com.cynemex.ai44.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.bumptech.glide.Glide;
import com.cynemex.ai44.database.CreationRecordDao;
import com.cynemex.ai44.databinding.FragmentAiDrawingHistoryBinding;
import com.cynemex.ai44.dialog.PublicDialog;
import com.cynemex.ai44.entity.DrawBean;
import com.cynemex.ai44.util.AppUtils;
import com.cynemex.ai44.util.DateUtils;
import com.cynemex.ai44.util.PermissionRequester;
import com.xiangxiangtong.huihuatool.R;

import java.io.File;

import common.MediaUtil;

/**
 * Shows one stored drawing with its title and time; it can be saved to the pictures folder,
 * shared, deleted, or drawn again from its prompt.
 */
public class DrawingHistoryFragment extends BaseFragment<FragmentAiDrawingHistoryBinding> {
    private DrawBean drawBean;
    private File savedFile;

    public static DrawingHistoryFragment newInstance(DrawBean drawBean, int type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("drawBean", drawBean);
        bundle.putInt("mType", type);
        DrawingHistoryFragment fragment = new DrawingHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing_history;
    }

    @Override
    public void initData() {
        drawBean = requireArguments().getParcelable("drawBean");
        // getTime is read as milliseconds. The title and the time, formatted as yyyy-MM-dd HH:mm,
        // are joined by two spaces.
        viewBinding.titileTime.setText(drawBean.getTitle() + "  " + DateUtils.format(DateUtils.toDate(drawBean.getTime()), "yyyy-MM-dd HH:mm"));
        // Prefers the local file path and falls back to the remote address when the path is empty.
        Glide.with(this).load(TextUtils.isEmpty(drawBean.getImagePath()) ? drawBean.getImageUrl() : drawBean.getImagePath()).into(viewBinding.imgSet);
        viewBinding.imgClickFinish.setOnClickListener(v -> requireActivity().onBackPressed());
        viewBinding.tvGo.setOnClickListener(v -> AiDrawingMainActivity.startIntent(requireActivity(), 1, drawBean.getContent()));
        // save runs inside the consent callback, so no file is written without permission. The
        // toast shows the full path of the copy.
        viewBinding.llSave.setOnClickListener(v -> withStorage(() -> Toast.makeText(requireActivity(), "已保存 " + save().getAbsolutePath(), Toast.LENGTH_SHORT).show()));
        viewBinding.llShare.setOnClickListener(v -> withStorage(() -> startActivity(IntentUtils.getShareImageIntent(save()))));
        // The record is deleted only in the dialog's callback, after the user confirms.
        viewBinding.llDelete.setOnClickListener(v -> {
            PublicDialog dialog = PublicDialog.createDialog(20);
            dialog.setCallback(s -> {
                CreationRecordDao.delete(drawBean);
                Toast.makeText(requireActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                // Closes the host screen, since the record this page shows no longer exists.
                requireActivity().finish();
            });
            dialog.show(getChildFragmentManager(), "PublicDialog20");
        });
    }

    private void withStorage(Runnable action) {
        PermissionRequester.request(requireActivity(), "存储权限，用于保存图片", PermissionRequester.STORAGE_PERMISSIONS, new PermissionRequester.PermissionCallback() {
            @Override
            public void onConsent() {
                action.run();
            }

            // Nothing to do here, because RequestFragment already shows the reason when the user
            // refuses.
            @Override
            public void onReject() {
            }
        });
    }

    /** Copies the drawing into the pictures folder once and returns that copy. */
    private File save() {
        // A new copy is made if none exists yet or the earlier one has been removed; otherwise the
        // same file is returned.
        if (savedFile == null || !savedFile.exists()) {
            savedFile = AppUtils.createFile(requireActivity(), ".png", "IMG_");
            // The copy is made from the local image path only.
            FileUtils.copy(new File(drawBean.getImagePath()), savedFile);
            // The media scan makes the new file visible to gallery apps.
            MediaUtil.scanFile(requireActivity(), savedFile.getAbsolutePath());
        }
        return savedFile;
    }
}
