/*
 * Shows the result of one AI drawing request: it either displays a stored record when type is 1,
 * or runs a fresh generation. A fresh run goes from loadData (text review) to censorImage (image
 * review, skipped when there is no image path) to requestAiImage. Each review step moves on only
 * when the review suggestion equals "合规"; any failure goes to showErrorView. DrawingViewModel
 * reports back through two callbacks, one filling the result through showDrawBeans and one showing
 * the error. Save and share go through saveOrShareImage, which writes PNG files off the main
 * thread and remembers the last one in savedFile. onDestroy sets the destroyed flag, which the
 * callbacks check before touching views, and also sets the view model's cancel flag.
 */
package com.cynemex.ai44.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.database.CreationRecordDao;
import com.cynemex.ai44.databinding.FragmentAiDrawingResultBinding;
import com.cynemex.ai44.dialog.PublicDialog;
import com.cynemex.ai44.entity.DrawBean;
import com.cynemex.ai44.entity.DrawingViewModel;
import com.cynemex.ai44.entity.EventRefresh;
import com.cynemex.ai44.entity.IDialogCallBack;
import com.cynemex.ai44.net.ai.ContentReviewInterface;
import com.cynemex.ai44.util.AppUtils;
import com.cynemex.ai44.util.DateUtils;
import com.cynemex.ai44.util.PermissionRequester;

import common.MediaUtil;
import common.StringUtil;
import util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DrawingFragment extends BaseFragment<FragmentAiDrawingResultBinding> implements View.OnClickListener {
    public DrawingViewModel drawingViewModel;

    /**
     * Set in onDestroy. The view-model callbacks return early when it is true so they do not
     * update views of a fragment that is going away.
     */
    public boolean destroyed;
    /**
     * The request or record on screen. onCreate restores it from saved state, and initData then
     * replaces it whenever the arguments carry a non-null one.
     */
    public DrawBean drawBean;
    /**
     * The latest non-empty list passed to showDrawBeans. saveOrShareImage writes every entry of
     * it, so it stays null until a result has been shown.
     */
    public List<DrawBean> drawBeans;
    /**
     * 1 means a stored record is displayed without generating; any other value, including the
     * default 0, starts a new generation.
     */
    public int type;
    public String name;
    /**
     * The last PNG written by saveOrShareImage. The save and share buttons reuse it as long as the
     * file still exists, instead of writing a new copy.
     */
    public File savedFile;

    /**
     * Created lazily by getDisposables, then disposed and nulled in onDestroy.
     */
    public CompositeDisposable disposables;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        destroyed = false;
        // Restoration happens only on recreation; initData overrides this value when the arguments
        // hold a non-null drawBean.
        if (savedInstanceState != null) {
            drawBean = savedInstanceState.getParcelable("drawBean");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing_result;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            DrawBean drawBean = getArguments().getParcelable("drawBean");
            // The key is "mType", as written by newInstance, not the activity's "type" extra.
            type = getArguments().getInt("mType", 0);
            name = getArguments().getString("mName");
            if (drawBean != null) {
                this.drawBean = drawBean;
            }
        }
        com.bumptech.glide.Glide.with(requireActivity()).asGif().load(R.drawable.load_ai_message).into(viewBinding.ivLoading);

        // History path: the loading, error, finish and time views are hidden, share and the bottom
        // bar are shown, and the single stored record is displayed as a one-item list.
        if (type == 1) {
            viewBinding.tvFinish.setVisibility(View.GONE);
            viewBinding.llLoading.setVisibility(View.GONE);
            viewBinding.llError.setVisibility(View.GONE);
            viewBinding.tvTime.setVisibility(View.GONE);
            viewBinding.llShare.setVisibility(View.VISIBLE);
            viewBinding.llBottom.setVisibility(View.VISIBLE);
            viewBinding.tvComplete.setVisibility(View.GONE);
            List<DrawBean> drawAIBeans = new ArrayList<>();
            drawAIBeans.add(this.drawBean);
            showDrawBeans(drawAIBeans);
            try {
                // The record's stored time is parsed and reformatted as the title; a parse failure
                // only prints the stack trace and leaves the title unchanged.
                String time = DateUtils.format(DateUtils.toDate(this.drawBean.getTime()),"yyyy-MM-dd HH:mm:ss");
                viewBinding.tvTitle.setText(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            viewBinding.tvTitle.setText(name);
            try {
                viewBinding.tvTime.setText(AppUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //数据成功回调
            drawingViewModel = new DrawingViewModel(new DrawingViewModel.SingleLiveEvent() {
                @Override
                public void callback(List<DrawBean> drawBeans) {
                    try {
                        if (destroyed) {
                            return;
                        }
                        viewBinding.tvComplete.setVisibility(View.VISIBLE);
                        // Posts a refresh event so EventBus subscribers can update after a
                        // successful generation.
                        EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH27));
                        viewBinding.llError.setVisibility(View.GONE);
                        viewBinding.llLoading.setVisibility(View.GONE);
                        viewBinding.tvFinish.setVisibility(View.GONE);
                        String time = AppUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                        viewBinding.tvTime.setText(time);
                        viewBinding.tvTime.setVisibility(View.VISIBLE);
                        viewBinding.llShare.setVisibility(View.VISIBLE);
                        viewBinding.llBottom.setVisibility(View.VISIBLE);
                        showDrawBeans(drawBeans);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new DrawingViewModel.SingleLiveEvent2() {
                @Override
                public void callbackError(String msg) {
                    try {
                        if (destroyed) {
                            return;
                        }
                        // For every name except "风格迁移" the error view is updated directly. For
                        // that name it is posted through runOnUiThread, which keeps the view
                        // changes on the main thread whichever thread delivers the callback.
                        if (!getName(DrawingFragment.this).equals("风格迁移")) {
                            showError(msg);
                        } else {
                            try {
                                requireActivity().runOnUiThread(() -> showError(msg));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private void showError(String msg) {
                    showErrorMessage(DrawingFragment.this, msg);
                }
            });
            // Clears the cancel flag before the pipeline starts; onDestroy is what sets it back to
            // true.
            drawingViewModel.mFlagIsCancel = false;
            loadData();
        }
        // The back icon and tvComplete both go through the activity's onBackPressed, so the
        // activity's processing check and stop dialog apply to them as well.
        viewBinding.ivBack.setOnClickListener(this::onCloseClicked);
        viewBinding.tvAgain.setOnClickListener(this);
        viewBinding.tvFinish.setOnClickListener(this);
        viewBinding.llSave.setOnClickListener(this);
        viewBinding.llShare.setOnClickListener(this);
        viewBinding.llDelete.setOnClickListener(this);
        viewBinding.tvComplete.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    private void onCloseClicked(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * 请求AI数据
     */
    public final void requestAiImage() {
        // accessAIImage receives true for every name except "风格迁移", which receives false.
        if (!name.equals("风格迁移")) {
            drawingViewModel.accessAIImage(drawBean, true);
        } else {
            drawingViewModel.accessAIImage(drawBean, false);
        }
    }

    /**
     * Resets the screen to the loading state and starts the pipeline at text review. The retry
     * button also uses it, so a retry always repeats both reviews.
     */
    public final void loadData() {
        viewBinding.tvTime.setVisibility(View.GONE);
        viewBinding.llShare.setVisibility(View.GONE);
        viewBinding.tvFinish.setVisibility(View.VISIBLE);
        viewBinding.llBottom.setVisibility(View.GONE);
        viewBinding.llError.setVisibility(View.GONE);
        viewBinding.llLoading.setVisibility(View.VISIBLE);
        //文字审核
        ContentReviewInterface.textCensor(context, drawBean.getContent(), new ContentReviewInterface.ListenerInterface() {
            @Override
            public void onError(int i, String msg) {
                hideLoadDialog();
                showErrorMessage(DrawingFragment.this, msg);
            }

            @Override
            public void onSucceed(String suggestion) {
                hideLoadDialog();
                // An empty suggestion is treated as non-compliant, the same as any value other
                // than "合规".
                if (!StringUtil.isEmpty(suggestion)) {
                    if (suggestion.equals("合规")) {
                        onTextCensorPassed(DrawingFragment.this);
                    } else {
                        showErrorMessage(DrawingFragment.this, "输入内容不合规，请重试");
                    }
                } else {
                    showErrorMessage(DrawingFragment.this, "输入内容不合规，请重试");
                }
            }
        });
    }

    /**
     * These static helpers only forward to the given instance's members; anonymous callbacks and
     * other code pass the fragment in explicitly.
     */
    public static void showResults(DrawingFragment fragment, List list) {
        fragment.showDrawBeans(list);
    }

    /**
     * 文本审核合规后做的操作
     *
     * @param fragment Fragment
     */
    public static void onTextCensorPassed(DrawingFragment fragment) {
        fragment.censorImage();
    }

    /**
     * 图片审核合规后做的操作
     *
     * @param fragment Fragment
     */
    public static void onImageCensorPassed(DrawingFragment fragment) {
        fragment.requestAiImage();
    }

    /**
     * 显示错误UI
     *
     * @param errorContent String
     */
    public static void showErrorMessage(DrawingFragment fragment, String errorContent) {
        fragment.showErrorView(errorContent);
    }

    public static String getName(DrawingFragment fragment) {
        return fragment.name;
    }

    public static File getSavedFile(DrawingFragment fragment) {
        return fragment.savedFile;
    }

    public static File setSavedFile(DrawingFragment fragment, File file) {
        fragment.savedFile = file;
        return file;
    }

    public static void triggerSaveOrShare(DrawingFragment fragment, boolean isSave) {
        fragment.saveOrShareImage(isSave);
    }

    public static DrawBean getDrawBean(DrawingFragment fragment) {
        return fragment.drawBean;
    }

    @Override
    public void onClick(View v) {
        // Save and share each show llProgress, then ask for storage permission; both permission
        // outcomes hide it again.
        switch (v.getId()) {
            case R.id.llSave:
                viewBinding.llProgress.setVisibility(View.VISIBLE);
                PermissionRequester.request(requireActivity(), "存储权限，用于保存图片", PermissionRequester.STORAGE_PERMISSIONS, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onConsent() {
                        // An earlier file that still exists is only announced with its path.
                        // Otherwise dialog 21 asks for confirmation, and the image is written only
                        // when the user confirms.
                        if (savedFile != null && savedFile.exists()) {
                            ToastUtil.show(requireActivity(), "已保存 " + savedFile.getAbsolutePath());
                        } else {
                            PublicDialog dialog = PublicDialog.createDialog(21);
                            dialog.setCallback(new IDialogCallBack() {
                                @Override
                                public void ok(String s) {
                                    triggerSaveOrShare(DrawingFragment.this, true);
                                }
                            });
                            dialog.show(getChildFragmentManager(), "PublicDialog20");
                        }
                        // Hidden as soon as the dialog or toast appears; the save itself runs
                        // later and asynchronously.
                        viewBinding.llProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onReject() {
                        viewBinding.llProgress.setVisibility(View.GONE);
                    }
                });

                break;
            case R.id.llDelete:
                PublicDialog dialog = PublicDialog.createDialog(20);
                dialog.setCallback(new IDialogCallBack() {
                    @Override
                    public void ok(String s) {
                        // Removes the record from the database, then closes the hosting activity,
                        // so the screen does not keep showing a deleted record.
                        CreationRecordDao.delete(drawBean);
                        ToastUtil.show(requireActivity(), "删除成功");
                        requireActivity().finish();
                    }
                });
                dialog.show(getChildFragmentManager(), "PublicDialog20");
                break;
            case R.id.llShare:
                viewBinding.llProgress.setVisibility(View.VISIBLE);
                PermissionRequester.request(requireActivity(), "存储权限，用于保存图片", PermissionRequester.STORAGE_PERMISSIONS, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onConsent() {
                        // An existing file is shared directly. Otherwise the image is written
                        // first, and the share intent is started from saveOrShareImage once the
                        // file exists.
                        if (savedFile != null && savedFile.exists()) {
                            Intent shareIntent = com.blankj.utilcode.util.IntentUtils.getShareImageIntent(savedFile);
                            startActivity(shareIntent);
                        } else {
                            triggerSaveOrShare(DrawingFragment.this, false);
                        }
                        viewBinding.llProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onReject() {
                        viewBinding.llProgress.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.tvFinish:
                getActivity().onBackPressed();
                break;
            case R.id.tvAgain:
                // Retry restarts the whole pipeline from text review.
                loadData();
                break;
        }
    }

    /**
     * 请求图片审核
     */
    public final void censorImage() {
        // Without an image path the image review is skipped and generation is requested right
        // away.
        if (!TextUtils.isEmpty(drawBean.getImagePath())) {
            // The loading dialog opened here is closed in both review callbacks.
            showLoadDialog(true);
            ContentReviewInterface.imgCensor(context, drawBean.getImagePath(), new ContentReviewInterface.ListenerInterface() {
                @Override
                public void onError(int i, String msg) {
                    hideLoadDialog();
                    showErrorMessage(DrawingFragment.this, msg);
                }

                @Override
                public void onSucceed(String suggestion) {
                    hideLoadDialog();
                    if (!StringUtil.isEmpty(suggestion)) {
                        if (suggestion.equals("合规")) {
                            onImageCensorPassed(DrawingFragment.this);
                        } else {
                            showErrorMessage(DrawingFragment.this, "图片不合规，请更换图片重试");
                        }
                    } else {
                        showErrorMessage(DrawingFragment.this, "图片不合规，请更换图片重试");
                    }
                }
            });
        } else {
            requestAiImage();
        }
    }

    /**
     * 显示错误UI
     *
     * @param errorContent String
     */
    public final void showErrorView(String errorContent) {
        // Puts the screen into its error state: only the error panel is left visible among these
        // views, with the given message. Because llLoading is hidden, isProcessing reports false
        // afterwards.
        viewBinding.tvTime.setVisibility(View.GONE);
        viewBinding.llShare.setVisibility(View.GONE);
        viewBinding.llError.setVisibility(View.VISIBLE);
        viewBinding.llLoading.setVisibility(View.GONE);
        viewBinding.tvFinish.setVisibility(View.GONE);
        viewBinding.llBottom.setVisibility(View.GONE);
        viewBinding.tvError.setText(errorContent);
    }

    /**
     * 展示生成的图片
     *
     * @param drawBeans List
     */
    public final void showDrawBeans(List<DrawBean> drawBeans) {
        // A null or empty list is ignored, which keeps the previous drawBeans and image.
        if (drawBeans != null && drawBeans.size() > 0) {
            this.drawBeans = drawBeans;
            String imgUrl;
            // Only the first entry is displayed, and its local path wins over its URL. For
            // example, path "" and a non-empty URL loads the URL; if both are empty, the image
            // view is left as it was.
            String imagePath = drawBeans.get(0).getImagePath();
            if (TextUtils.isEmpty(imagePath)) {
                imgUrl = drawBeans.get(0).getImageUrl();
            } else {
                imgUrl = imagePath;
            }
            if (!TextUtils.isEmpty(imgUrl)) {
                viewBinding.ivImage.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(requireActivity()).load(imgUrl).into(viewBinding.ivImage);
            }
        }

    }

    /**
     * 保存或分享图片
     *
     * @param isSave 是否是保存，是保存，否则分享
     */
    public final void saveOrShareImage(boolean isSave) {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                // Runs on the io scheduler. It builds one PNG per entry and emits the list of
                // their paths; an entry whose path and URL are both empty leaves bitmap null.
                List<String> filePaths = new ArrayList<>();
                if (drawBeans != null && drawBeans.size() > 0) {
                    for (int i = 0; i < drawBeans.size(); i++) {
                        Bitmap bitmap = null;
                        DrawBean drawBean = drawBeans.get(i);
                        String imagePath = drawBean.getImagePath();
                        // Falls back to the URL when the local path is empty or the file is gone.
                        // For example, a path whose file was deleted switches to the URL.
                        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
                            imagePath = drawBean.getImageUrl();
                        }
                        if (!TextUtils.isEmpty(imagePath)) {
                            // The "http" prefix also matches https addresses, which are downloaded
                            // as bytes and decoded; any other value is decoded from a local file.
                            if (imagePath.startsWith("http")) {
                                bitmap = ImageUtils.bytes2Bitmap(AppUtils.getImageBytes(imagePath));
                            } else {
                                bitmap = ImageUtils.getBitmap(imagePath);
                            }
                        }
                        // A new file is created for each entry, so after the loop savedFile holds
                        // the last one written.
                        savedFile = AppUtils.createFile(requireActivity(), ".png", "IMG_");
                        if (savedFile != null) {
                            String tempPath = savedFile.getAbsolutePath();
                            // A failed write stops the whole run with onError; files already
                            // written in earlier iterations stay on disk.
                            boolean isSuccess = ImageUtils.save(bitmap, tempPath, Bitmap.CompressFormat.PNG);
                            if (isSuccess) {
                                // The media scan makes the new PNG visible to gallery apps.
                                MediaUtil.scanFile(getActivity(), tempPath);
                                filePaths.add(tempPath);
                            } else {
                                emitter.onError(new Exception("保存失败"));
                                return;
                            }
                        } else {
                            emitter.onError(new Exception("读取文件目录失败"));
                            return;
                        }
                    }
                }
                // With a null or empty drawBeans, an empty list is emitted and nothing is written.
                emitter.onNext(filePaths);
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Collected so onDestroy can dispose the subscription if the fragment goes away
                // mid-save.
                getDisposables().add(d);
            }

            @Override
            public void onNext(List<String> strings) {

                LogUtils.dTag("lhp", strings);
                // Sharing uses only the first written file; saving reports only the first path in
                // the toast.
                if (!isSave) {
                    List<File> files = new ArrayList<>();
                    for (int j = 0; j < strings.size(); j++) {
                        files.add(new File(strings.get(j)));
                    }
                    Intent shareIntent = com.blankj.utilcode.util.IntentUtils.getShareImageIntent(files.get(0).getAbsolutePath());
                    startActivity(shareIntent);
                } else {
                    if (!strings.isEmpty()) {
                        ToastUtil.show(requireActivity(), "已保存 " + strings.get(0));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The exception message, such as the save-failure text, is shown as a toast.
                ToastUtil.show(requireActivity(), e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 创建AI绘图Fragment
     */
    public static DrawingFragment newInstance(DrawBean drawBean, int type,String mName) {
        // The argument keys must match the ones initData reads, including "mType" for the type.
        Bundle bundle = new Bundle();
        bundle.putParcelable("drawBean", drawBean);
        bundle.putInt("mType", type);
        bundle.putString("mName",mName);
        DrawingFragment drawingFragment = new DrawingFragment();
        drawingFragment.setArguments(bundle);
        return drawingFragment;
    }

    /**
     * Creates the container on first use, including after onDestroy has nulled it.
     */
    public CompositeDisposable getDisposables() {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }

        return disposables;
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so any callback arriving from here on returns early.
        destroyed = true;
        if (drawingViewModel != null) {
            drawingViewModel.mFlagIsCancel = true;
        }
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            // Nulled so a later getDisposables call builds a fresh container instead of reusing a
            // disposed one.
            disposables = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // drawingViewModel is created only when type is not 1, so the catch also covers the
            // history path, where it is null.
            drawingViewModel.deleteOSSFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the record if the fragment is recreated.
        outState.putParcelable("drawBean", drawBean);
    }

    public boolean isProcessing() {
        // Processing means the loading panel is visible. loadData shows it, while a successful
        // result, an error, or the history display hides it.
        return viewBinding.llLoading.getVisibility() == View.VISIBLE;
    }
}
