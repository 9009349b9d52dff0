/*
 * Runs an AI drawing form that switches among six drawing modes, each with its own title, visible
 * inputs and submit checks. initData reads the page type from the arguments, wires the listeners,
 * builds both style lists and enters a mode through setDrawMode, applyStyleIndex or
 * applyPresetPrompt, each of which calls applyModeLayout. applyModeLayout also wipes every input,
 * so values a caller wants kept must be set after it. State lives in this fragment's fields and in
 * lists and a text style key on MyApplication, which dialogs and EventBus handlers also change.
 * submitDraw checks the mode's inputs and login, fills the reused drawBean and opens
 * DrawingActivity.
 */
package com.cynemex.ai44.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import login.LoginJumper;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai44.dialog.DialogHeightDG;
import com.cynemex.ai44.dialog.DialogHeightJT;
import com.cynemex.ai44.dialog.DialogHeightSJ;
import com.cynemex.ai44.dialog.DialogHeightYSJ;
import com.cynemex.ai44.entity.CreativeDefaultBean;
import com.cynemex.ai44.entity.DrawBean;
import com.cynemex.ai44.entity.EventBusBean2;
import com.cynemex.ai44.entity.EventRefresh;
import com.cynemex.ai44.net.CacheUtils;
import com.cynemex.ai44.net.constants.FeatureEnum;
import com.cynemex.ai44.ui.adapter.CreativeStyleAdapter;
import com.cynemex.ai44.util.PermissionRequester;

import tools.ConsentUtils;
import tools.FeatureGate;
import tools.ImageEngines;
import tools.ImageLoader;
import tools.ImageSizeUtils;
import tools.NetworkChecker;
import util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {
    /**
     * Width in pixels sent with the request. It starts at 1024 and is changed by the ratio buttons
     * (1280 or 720) or, in modes 3, 5 and 6, by the size of the picked image.
     */
    public int cx = 1024;//宽
    /**
     * Height in pixels sent with the request, always set together with cx. For example, the 16:9
     * button gives 720 and 9:16 gives 1280.
     */
    public int cy = 1024;//高
    /**
     * Creative style key sent as the style in modes 1 and 2. In this class it is set only from
     * mStyleArray, and the default "<auto>" matches position 0.
     */
    public String modulesType = "<auto>";
    /**
     * Position in the effect style list (0 to 9). Mode 5 sends it as text, so position 2 is sent
     * as "2".
     */
    public int styleIndex = 0;   // 样式列表坐标
    /**
     * Ratio text sent with the request, kept in step with cx and cy. It is "1:1", "16:9" or "9:16"
     * from the buttons, or the ratio read from a picked image in modes 3, 5 and 6.
     */
    public String widthBHeight = "1:1";//宽比高
    /**
     * Either "repaint" or "refonly". It is set by the two reference mode buttons, and every mode
     * change resets it to "repaint".
     */
    public String refMode = "repaint";//参考类型
    /**
     * Adapter of the creative style list. It must exist before any mode is applied, since
     * applyModeLayout, applyStyleIndex and the style presets all select items in it.
     */
    public CreativeStyleAdapter myAdapter;
    /**
     * Adapter of the effect style list used by mode 5. applyModeLayout selects position 0 in it on
     * every mode change.
     */
    public CreativeStyleAdapter myEffectAdapter;
    /**
     * The seven sample prompts loaded in initData. The copy buttons pick from it by page, two
     * entries per page.
     */
    public List<String> stringList = new ArrayList<>();
    /**
     * Current drawing mode, 1 to 6. It decides which inputs are shown, which checks submitDraw
     * runs and where addPhoto stores a picked image.
     */
    public int mDrawingMode = 1;//绘图模式
    /**
     * Title passed to DrawingActivity and stored on the bean. It is set by applyModeLayout, so it
     * can differ from the page title that initData sets from mType.
     */
    public String titleStr = "文生图";
    /**
     * Read only in submitDraw, where it gates the artist suffix in mode 1. No code in this class
     * changes it from 1.
     */
    public int mArtistFlag = 1;//为1时描述语拼接艺术家
    /**
     * Read only in submitDraw, where it gates the angle, shot and light suffix in mode 1. No code
     * in this class changes it from 1.
     */
    public int mCameraFlag = 1;//为1时描述语拼接视角、镜头、灯光
    /**
     * Page type from the arguments. Values 7 to 10 open mode 1, and other values are handed to
     * setDrawMode as they are. It is also sent on the bean as the type.
     */
    public int mType = 1;
    /**
     * Prompt text from the "str" argument. When it is non-empty, it is put into the prompt box
     * after the mode layout has wiped that box.
     */
    public String presetPrompt;
    /**
     * Sent only in mode 4. The off button and every mode change (through resetAlphaButtons) set it
     * back to false.
     */
    public boolean mFlagAlphaChannel = false;//透明通道

    /**
     * Style keys in the same order as the items built in initCreativeStyles. Position i of that
     * list maps to entry i here, so both must keep the same length and order, or a selection past
     * the end throws.
     */
    public static final String[] mStyleArray = new String[]{
            "<auto>", "<photography>", "<portrait>", "<3d cartoon>", "<anime>",
            "<oil painting>", "<watercolor>", "<sketch>", "<chinese painting>", "<flat illustration>"};

    /**
     * Sample prompt page. The previous and next buttons keep it between 1 and 4.
     */
    public int mCopyIndex = 1;//示例文案页码
    /**
     * Quality label appended to the mode 1 prompt. setQuality maps levels 0 to 3 onto it.
     */
    public String quality = "普通";//画质

    /**
     * Each path below is set by addPhoto for the current mode and set to an empty string by its
     * clear method. submitDraw checks them with TextUtils.isEmpty, so null and empty both count as
     * no image.
     */
    public String mImagePath;//正常图片路径
    public String mImg2ImagePath;//图生图片路径
    public String mPersonImagePath;//人像风格重绘图片路径
    /**
     * In modes 3 and 6 this slot is filled when mIsLeft is false. Mode 3 uses only this slot.
     */
    public String mImage2ImagePath1;//风格迁移路径1
    /**
     * Filled in modes 3 and 6 when mIsLeft is true. Only mode 6 requires it on submit.
     */
    public String mImage2ImagePath2;//风格迁移路径2

    /**
     * Created on the first submit and then reused. A later submit overwrites the fields it sets
     * and leaves any others as the previous submit left them.
     */
    public DrawBean drawBean;

    /**
     * Builds the fragment with the page type under "mType" and the prompt under "str". initData
     * reads both back and defaults mType to 1.
     */
    public static AiDrawingMainFragment newInstance(int type, String prompt) {
        Bundle bundle = new Bundle();
        bundle.putInt("mType", type);
        bundle.putString("str", prompt);
        AiDrawingMainFragment fragment = new AiDrawingMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs the whole setup in this order: arguments, page title, listeners, sample prompts, banner
     * ad, seek bar, both style lists, dialog and ratio buttons, then the starting mode. The style
     * lists are built before the mode is applied because every mode change selects items in both
     * adapters.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // Without arguments, mType stays 1 and presetPrompt stays null, so the page opens in mode
        // 1 with no preset.
        if (getArguments() != null) {
            mType = getArguments().getInt("mType", 1);
            presetPrompt = getArguments().getString("str");
        }

        //根据页面mType设置标题
        if (mType == 2) {
            // Only the visible page title is set here; titleStr, which goes to DrawingActivity,
            // comes later from applyModeLayout. For mType 3 the upload hint text also changes.
            // Types 1 and 7 to 10 all fall to the default title.
            viewBinding.titleText.setText("AI图生图");
        } else if (mType == 4) {
            viewBinding.titleText.setText("文字锦书");
        } else if (mType == 5) {
            viewBinding.titleText.setText("人物风格重绘");
        } else if (mType == 6) {
            viewBinding.titleText.setText("风格迁移");
        } else if (mType == 3) {
            viewBinding.titleText.setText("相似图像生成");
            viewBinding.uploadHintText.setText("上传参考图");
        } else {
            viewBinding.titleText.setText("AI生图");
        }

        viewBinding.backButton.setOnClickListener(this::onBackClick);
        // The three multi-line boxes share the same touch logic, so each can scroll its own text
        // inside the page scroll view.
        viewBinding.promptEdit.setOnTouchListener(AiDrawingMainFragment::onEditorTouch);
        viewBinding.referDescEdit.setOnTouchListener(AiDrawingMainFragment::onReferDescTouch);
        viewBinding.clearReferDescButton.setOnClickListener(this::clearReferDescText);
        viewBinding.content2Edit.setOnTouchListener(AiDrawingMainFragment::onContent2Touch);

        viewBinding.qualityNormal.setOnClickListener(this::onQuality0Click);
        viewBinding.qualityGeneral.setOnClickListener(this::onQuality1Click);
        viewBinding.qualityHigh.setOnClickListener(this::onQuality2Click);
        viewBinding.qualityUltra.setOnClickListener(this::onQuality3Click);

        viewBinding.textTab.setOnClickListener(this::showTextModeLayout);
        viewBinding.imageTab.setOnClickListener(this::showImageModeLayout);

        // Seven sample prompts in a fixed order. bindClickListeners reads indexes 0 to 6 from this
        // list, so adding or reordering entries changes which text each page shows.
        stringList.add(getString(R.string.text1sdhh));
        stringList.add(getString(R.string.text2sdhh));
        stringList.add(getString(R.string.text3sdhh));
        stringList.add(getString(R.string.text4sdhh));
        stringList.add(getString(R.string.text5sdhh));
        stringList.add(getString(R.string.text6sdhh));
        stringList.add(getString(R.string.text7sdhh));

        // Clears any text style left on the shared application object, so mode 4 starts with no
        // style picked.
        MyApplication.getInstance().textStyle = "";

        viewBinding.prevCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at page 1. updateCopyText runs only when the page actually changes.
                if (mCopyIndex > 1) {
                    mCopyIndex--;
                    updateCopyText();
                }
            }
        });

        viewBinding.nextCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at page 4, the last page of sample prompts.
                if (mCopyIndex < 4) {
                    mCopyIndex++;
                    updateCopyText();
                }
            }
        });

        // Each watcher cuts its box to a limit and updates the counter: 500 for the prompt and
        // content2, 200 for the img2img prompt, 4 for the word box and 100 for the reference
        // description.
        viewBinding.promptEdit.addTextChangedListener(promptWatcher);

        viewBinding.content2Edit.addTextChangedListener(content2Watcher);
        viewBinding.img2imgPromptEdit.addTextChangedListener(img2imgPromptWatcher);
        viewBinding.wordEdit.addTextChangedListener(wordWatcher);
        //输入描述语监听
        viewBinding.referDescEdit.addTextChangedListener(referDescWatcher);

        viewBinding.newHandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), NewHandActivity.class));
            }
        });

        // Wires the clear, submit, reference mode and sample prompt buttons. The submit button
        // leads to submitDraw.
        bindClickListeners();

        // adControl comes from the base class. The banner is placed into adContainer.
        adControl.showBannerAd(viewBinding.adContainer, requireActivity());

        // Maps the seek bar progress to a degree of progress / 10. At 0 and 10 the value label is
        // hidden and the matching end label turns white; otherwise the value is shown. For
        // example, progress 3 gives 3.0 / 10 = 0.3 and shows "0.3".
        viewBinding.degreeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    viewBinding.degreeValueText.setVisibility(View.GONE);
                    viewBinding.degreeMinText.setTextColor(Color.parseColor("#ffffff"));
                    viewBinding.degreeMaxText.setTextColor(Color.parseColor("#99ffffff"));
                } else if (progress == 10) {
                    viewBinding.degreeValueText.setVisibility(View.GONE);
                    viewBinding.degreeMinText.setTextColor(Color.parseColor("#99ffffff"));
                    viewBinding.degreeMaxText.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    // Parsing the progress text yields the progress as a float. Dividing by 10
                    // gives one decimal place for progress 1 to 9.
                    float num = Float.parseFloat(progress + "") / 10;
                    viewBinding.degreeValueText.setText(num + "");
                    viewBinding.degreeValueText.setVisibility(View.VISIBLE);
                    viewBinding.degreeMinText.setTextColor(Color.parseColor("#99ffffff"));
                    viewBinding.degreeMaxText.setTextColor(Color.parseColor("#99ffffff"));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Both adapters must exist before the mode setup at the end, since applyModeLayout and
        // applyStyleIndex select items in them.
        initCreativeStyles();
        initEffectStyles();

        // The dialog, text style and ratio buttons all write state that submitDraw reads later.
        bindArtistDialogs();
        bindDialogButtons();
        bindTextStyleButtons();
        bindRatioButtons();

        // Every pick button goes through picture(). Only the reference and original buttons set
        // mIsLeft first, which decides the target slot in modes 3 and 6.
        viewBinding.mainImageAdd.setOnClickListener(this::onMainImagePick);
        viewBinding.img2imgImageAdd.setOnClickListener(this::onImg2ImgPick);
        viewBinding.referImageAdd.setOnClickListener(this::onReferImagePick);
        viewBinding.originalImageAdd.setOnClickListener(this::onOriginalImagePick);
        viewBinding.portraitImageAdd.setOnClickListener(this::onPortraitPick);
        // Each delete button restores its add button and sets the matching path to an empty
        // string.
        viewBinding.portraitImageDelete.setOnClickListener(this::onPortraitClear);
        viewBinding.mainImageDelete.setOnClickListener(this::onMainImageClear);
        viewBinding.referImageDelete.setOnClickListener(this::onRefImageClear);
        viewBinding.originalImageDelete.setOnClickListener(this::onOriginalImageClear);
        viewBinding.img2imgImageDelete.setOnClickListener(this::onImg2ImgClear);

        // A non-empty preset prompt takes priority over mType; with it, mType 7 to 10 open mode 1.
        // Without it, mType 7 to 10 open mode 1 with the creative style at position 1, 8, 7 or 9
        // of initCreativeStyles. Any other mType is used directly as the drawing mode.
        if (!TextUtils.isEmpty(presetPrompt)) {
            applyPresetPrompt(mType, presetPrompt);
        } else {
            if (mType == 7) {
                applyStyleIndex(1);
            } else if (mType == 8) {
                applyStyleIndex(8);
            } else if (mType == 9) {
                applyStyleIndex(7);
            } else if (mType == 10) {
                applyStyleIndex(9);
            } else {
                // A value outside 1 to 6 still runs the reset part of applyModeLayout but changes
                // no visibility.
                setDrawMode(mType);
            }
        }
    }

    /**
     * Click adapters: each ignores the view and calls the matching clear method, so clearing from
     * code and clearing from a button behave the same.
     */
    private void onPortraitClear(View unused) {
        clearPortraitImage();
    }

    private void onMainImageClear(View unused) {
        clearMainImage();
    }

    private void onRefImageClear(View unused) {
        clearRefImage();
    }

    private void onOriginalImageClear(View unused) {
        clearOriginalImage();
    }

    private void onImg2ImgClear(View unused) {
        clearImg2Image();
    }

    /**
     * Keeps the reference description to 100 characters, and shows the clear button only while
     * there is text.
     */
    public TextWatcher referDescWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting inside afterTextChanged runs this watcher again on the shortened text, and
            // that nested call sets the counter. For example, pasting 120 characters leaves 100
            // and shows "100/100".
            if (s.length() > 100) {
                s.delete(100, s.length());
            }

            // An empty box hides the clear button, including after clearReferDescText and after
            // mode changes.
            if (s.length() == 0) {
                viewBinding.referDescCountText.setText("0/100");
                viewBinding.clearReferDescButton.setVisibility(View.GONE);
            } else {
                viewBinding.clearReferDescButton.setVisibility(View.VISIBLE);
                viewBinding.referDescCountText.setText(s.length() + "/100");
            }
        }
    };
    /**
     * Same 500 limit and counter as the prompt box, for the second text box shown in modes 1, 2
     * and 4.
     */
    public TextWatcher content2Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Anything past 500 characters is cut, so content2 on the bean never holds more than
            // 500 characters.
            if (s.length() > 500) {
                s.delete(500, s.length());
            }

            if (s.length() == 0) {
                viewBinding.content2CountText.setText("0/500");
            } else {
                viewBinding.content2CountText.setText(s.length() + "/500");
            }
        }
    };
    /**
     * Limits the image-to-image prompt to 200 characters. submitDraw sends this prompt as the
     * whole content in mode 2.
     */
    public TextWatcher img2imgPromptWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 200) {
                s.delete(200, s.length());
            }

            if (s.length() == 0) {
                viewBinding.img2imgPromptCountText.setText("0/200");
            } else {
                viewBinding.img2imgPromptCountText.setText(s.length() + "/200");
            }
        }
    };

    /**
     * Limits the word art text to 4 characters and draws the count digits in a darker colour.
     */
    public TextWatcher wordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 4) {
                s.delete(4, s.length());
            }

            if (s.length() == 0) {
                viewBinding.wordCountText.setText("0/4");
            } else {
                String str = s.length() + "/4";

                SpannableString spannableString = new SpannableString(str);
                ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                // The span covers only the digits of the count. For 3 characters the text is "3/4"
                // and the span runs from index 0 to 1, so "/4" keeps the view's own colour.
                spannableString.setSpan(greySpan, 0, ("" + s.length()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewBinding.wordCountText.setText(spannableString);
            }
        }
    };
    //本次提交的prompt
    public TextWatcher promptWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Caps the main prompt at 500 characters. The artist, camera and quality text that
            // submitDraw appends in mode 1 is added on top of this limit.
            if (s.length() > 500) {
                s.delete(500, s.length());
            }

            if (s.length() == 0) {
                viewBinding.promptCountText.setText("0/500");
            } else {
                viewBinding.promptCountText.setText(s.length() + "/500");
            }
        }
    };

    /**
     * 返回键响应
     */
    private void onBackClick(View view) {
        // Hands the press to the activity's back handling instead of closing anything itself.
        requireActivity().onBackPressed();
    }

    /**
     * 编辑器滑动事件响应
     */
    private static boolean onEditorTouch(View view, MotionEvent event) {
        // DOWN and MOVE stop the parent scroll view from taking the gesture, so the box can scroll
        // its own text, and UP hands control back. Returning false lets the EditText handle the
        // touch as usual for cursor and selection.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return false;
    }

    /**
     * Same touch handling as onEditorTouch, applied to the reference description box.
     */
    private static boolean onReferDescTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return false;
    }

    /**
     * Same touch handling as onEditorTouch, applied to the second text box.
     */
    private static boolean onContent2Touch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return false;
    }

    /**
     * Setting empty text runs referDescWatcher, which resets the counter to "0/100" and hides this
     * button.
     */
    private void clearReferDescText(View unused) {
        viewBinding.referDescEdit.setText("");
    }

    /**
     * The four quality buttons map, in the order they are wired, to levels 0 to 3.
     */
    private void onQuality0Click(View unused) {
        setQuality(0);
    }

    private void onQuality1Click(View unused) {
        setQuality(1);
    }

    private void onQuality2Click(View unused) {
        setQuality(2);
    }

    private void onQuality3Click(View unused) {
        setQuality(3);
    }

    private void showTextModeLayout(View unused) {
        // The text and image tabs toggle two content panes. Each only swaps visibility and label
        // colours, and the drawing mode stays as it is.
        viewBinding.textTabContent.setVisibility(View.VISIBLE);
        viewBinding.imageTabContent.setVisibility(View.GONE);

        viewBinding.textTabIndicator.setVisibility(View.VISIBLE);
        viewBinding.imageTabIndicator.setVisibility(View.INVISIBLE);

        viewBinding.textTabText.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.imageTabText.setTextColor(Color.parseColor("#99ffffff"));
    }

    private void showImageModeLayout(View unused) {
        viewBinding.textTabContent.setVisibility(View.GONE);
        viewBinding.imageTabContent.setVisibility(View.VISIBLE);

        viewBinding.textTabIndicator.setVisibility(View.INVISIBLE);
        viewBinding.imageTabIndicator.setVisibility(View.VISIBLE);

        viewBinding.textTabText.setTextColor(Color.parseColor("#99ffffff"));
        viewBinding.imageTabText.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Main, image-to-image and portrait picks share picture(). addPhoto decides where the image
     * goes from mDrawingMode, not from which button was tapped.
     */
    private void onMainImagePick(View unused) {
        picture();
    }

    private void onImg2ImgPick(View unused) {
        picture();
    }

    private void onReferImagePick(View unused) {
        // Setting false routes the next image in modes 3 and 6 to the reference slot,
        // mImage2ImagePath1.
        mIsLeft = false;
        picture();
    }

    private void onOriginalImagePick(View unused) {
        // Setting true routes the next image in modes 3 and 6 to the original slot,
        // mImage2ImagePath2.
        mIsLeft = true;
        picture();
    }

    private void onPortraitPick(View unused) {
        picture();
    }

    /**
     * Slot switch for modes 3 and 6. It keeps its last value until another reference or original
     * pick.
     */
    public boolean mIsLeft = false;


    /**
     * 此处处理提交时逻辑跳转
     */
    public final void submitDraw() {

        // Checks run in a fixed order: mode-specific inputs first, then login, then the mode 2 and
        // 3 checks after the suffix is built. Any failure shows a message and returns before
        // drawBean is touched. Mode 1 checks the trimmed prompt, so a prompt of spaces counts as
        // empty.
        if (mDrawingMode == 1 && TextUtils.isEmpty(viewBinding.promptEdit.getEditableText().toString().trim())) {
            ToastUtil.show(requireActivity(), "请输入描述语");
            return;
        } else if (mDrawingMode == 6) {
            // Mode 6 needs both images, with each side at most 1200 pixels. A 1200 x 1200 image
            // passes; 1201 x 800 does not.
            if (TextUtils.isEmpty(mImage2ImagePath1)) {
                ToastUtil.show(requireActivity(), "请上传参考图片");
                return;
            }
            if (TextUtils.isEmpty(mImage2ImagePath2)) {
                ToastUtil.show(requireActivity(), "请上传原图片");
                return;
            }
            // Sizes are read from the files at submit time, not when the images were picked.
            ImageSizeUtils.ImageSize size = ImageSizeUtils.getImageSize(mImage2ImagePath1);
            ImageSizeUtils.ImageSize size2 = ImageSizeUtils.getImageSize(mImage2ImagePath2);
            if (size.width > 1200 || size.height > 1200) {
                ToastUtil.show(requireActivity(), "参考图分辨率应该小于1200*1200，当前" + size.width + "*" + size.height);
                return;
            }
            if (size2.width > 1200 || size2.height > 1200) {
                ToastUtil.show(requireActivity(), "原图分辨率应该小于1200*1200，当前" + size2.width + "*" + size2.height);
                return;
            }
        } else if (mDrawingMode == 5 && TextUtils.isEmpty(mPersonImagePath)) {
            Toast.makeText(requireActivity(), "请上传图片", Toast.LENGTH_SHORT).show();
            return;
        } else if (mDrawingMode == 4) {
            // Mode 4 needs word text and a text style key on the shared application object.
            // applyModeLayout clears that key on every mode change.
            if (TextUtils.isEmpty(viewBinding.wordEdit.getEditableText().toString().trim())) {
                Toast.makeText(requireActivity(), "请输入文字内容", Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(MyApplication.getInstance().textStyle)) {
                Toast.makeText(requireActivity(), "请选择文字风格", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // A user with no stored name counts as logged out: the login screen opens and nothing is
        // submitted.
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            Toast.makeText(requireActivity(), "请登录", Toast.LENGTH_SHORT).show();
            LoginJumper.start(context, null);
            return;
        }

        // Holds the optional mode 1 suffix, built from the shared artist, angle, shot and light
        // lists in that order.
        StringBuilder sb = new StringBuilder();

        // Each non-empty list adds its label and its items joined by "、". For example, artists A
        // and B with angle X give "，艺术家是A、B，视角是X". Null or empty lists add nothing.
        if (mArtistFlag == 1 && mDrawingMode == 1) {
            if (MyApplication.getInstance().artistList != null) {
                int count = MyApplication.getInstance().artistList.size();
                if (count > 0) {
                    sb.append("，艺术家是");
                    for (int i = 0; i < count; i++) {
                        // The last item gets no separator, so a single artist A gives just
                        // "，艺术家是A".
                        if (i == count - 1) {
                            sb.append(MyApplication.getInstance().artistList.get(i));
                        } else {
                            sb.append(MyApplication.getInstance().artistList.get(i) + "、");
                        }
                    }
                }
            }
        }

        // Angle, shot and light share one flag, and they are added only in mode 1.
        if (mCameraFlag == 1 && mDrawingMode == 1) {
            if (MyApplication.getInstance().angleList != null) {
                int count = MyApplication.getInstance().angleList.size();
                if (count > 0) {
                    sb.append("，视角是");
                    for (int i = 0; i < count; i++) {
                        if (i == count - 1) {
                            sb.append(MyApplication.getInstance().angleList.get(i));
                        } else {
                            sb.append(MyApplication.getInstance().angleList.get(i) + "、");
                        }
                    }
                }
            }

            if (MyApplication.getInstance().shotList != null) {
                int count = MyApplication.getInstance().shotList.size();
                if (count > 0) {
                    sb.append("，人物镜头是");
                    for (int i = 0; i < count; i++) {
                        if (i == count - 1) {
                            sb.append(MyApplication.getInstance().shotList.get(i));
                        } else {
                            sb.append(MyApplication.getInstance().shotList.get(i) + "、");
                        }
                    }
                }
            }

            if (MyApplication.getInstance().lightList != null) {
                int count = MyApplication.getInstance().lightList.size();
                if (count > 0) {
                    sb.append("，灯光是");
                    for (int i = 0; i < count; i++) {
                        if (i == count - 1) {
                            sb.append(MyApplication.getInstance().lightList.get(i));
                        } else {
                            sb.append(MyApplication.getInstance().lightList.get(i) + "、");
                        }
                    }
                }
            }
        }

        // Modes 2 and 3 are checked only after the login check, unlike the earlier mode checks.
        if (mDrawingMode == 2) {
            if (TextUtils.isEmpty(mImg2ImagePath)) {
                ToastUtil.show(requireActivity(), "请选择图片");
                return;
            }
        }

        // Mode 3 needs the reference image and a non-blank description. The original image slot is
        // not used.
        if (mDrawingMode == 3) {
            if (TextUtils.isEmpty(mImage2ImagePath1)) {
                ToastUtil.show(requireActivity(), "请上传参考图");
                return;

            } else if (TextUtils.isEmpty(viewBinding.referDescEdit.getEditableText().toString().trim())) {
                ToastUtil.show(requireActivity(), "请输入生成描述");
                return;
            }
        }

        if (drawBean == null) {
            drawBean = new DrawBean();
        }
        // The content depends on the mode. Mode 1 sends the trimmed prompt, the suffix, "，品质是" and
        // the quality; for example, "a cat" with no tags at 高清 gives "a cat，品质是高清". Mode 6 sends
        // the fixed text "清晰". Mode 5 and any other mode send the trimmed prompt.
        if (mDrawingMode == 1) {
            drawBean.setContent(viewBinding.promptEdit.getEditableText().toString().trim() + sb + "，品质是" + quality);
        } else if (mDrawingMode == 2) {
            drawBean.setContent(viewBinding.img2imgPromptEdit.getEditableText().toString().trim());
        } else if (mDrawingMode == 3) {
            drawBean.setContent(viewBinding.referDescEdit.getEditableText().toString().trim());
        } else if (mDrawingMode == 4) {
            drawBean.setContent(viewBinding.wordEdit.getEditableText().toString().trim());
        } else if (mDrawingMode == 6) {
            drawBean.setContent("清晰");
        } else {
            drawBean.setContent(viewBinding.promptEdit.getEditableText().toString().trim());
        }

        // Sent in every mode and not trimmed. In modes 3, 5 and 6 its box is hidden, so it still
        // holds the empty text applyModeLayout left.
        drawBean.setContent2(viewBinding.content2Edit.getEditableText().toString());

        // Size and ratio come from the ratio buttons or, in modes 3, 5 and 6, from the last picked
        // image.
        drawBean.setWidthBHeight(widthBHeight);
        drawBean.setWidth(cx);
        drawBean.setHeight(cy);

        // Each request asks for one image.
        drawBean.setCount(1);

        // Mode 4 sets no image path here. Mode 1 sends its optional main image, which may be an
        // empty string.
        if (mDrawingMode == 1) {
            drawBean.setImagePath(mImagePath);
        } else if (mDrawingMode == 2) {
            drawBean.setImagePath(mImg2ImagePath);
        } else if (mDrawingMode == 3) {
            drawBean.setImagePath(mImage2ImagePath1);
        } else if (mDrawingMode == 6) {
            drawBean.setImagePath(mImage2ImagePath1);
            drawBean.setImagePath2(mImage2ImagePath2);
        } else if (mDrawingMode == 5) {
            drawBean.setImagePath(mPersonImagePath);
        }

        // Mode 1 sends the seek bar value progress / 10 (from 0.0 to 1.0, with 0 sent as 0); every
        // other mode sends 0.5. For example, progress 7 gives 0.7.
        if (mDrawingMode == 1) {
            if (viewBinding.degreeSeekBar.getProgress() == 0) {
                drawBean.setDegree(0);
            } else {
                float num = Float.parseFloat(viewBinding.degreeSeekBar.getProgress() + "") / 10;
                // The value is turned into text and parsed back, which yields the same float.
                drawBean.setDegree(Float.parseFloat(num + ""));
            }
        } else {
            drawBean.setDegree(0.5f);
        }

        // refMode is sent in every mode. It is "repaint" unless the refonly button was tapped
        // since the last mode change.
        drawBean.setRef_mode(refMode);
        // Modes 1, 2, 3 and 6 share one interface type; modes 4 and 5 each have their own.
        if (mDrawingMode == 1 || mDrawingMode == 2 || mDrawingMode == 6 || mDrawingMode == 3) {
            drawBean.setInterfaceType("文本生成图像");
        } else if (mDrawingMode == 4) {
            drawBean.setInterfaceType("文字纹理");
        } else if (mDrawingMode == 5) {
            drawBean.setInterfaceType("人像风格重绘");
        }

        // Mode 4 sends the name of the textStyleMap entry for textStyle; the mode 4 check above
        // makes sure the key is non-empty. Mode 5 sends the effect list position as text. Modes 3
        // and 6 set no style here.
        if (mDrawingMode == 4) {
            drawBean.setStyle(MyApplication.getInstance().textStyleMap.get(MyApplication.getInstance().textStyle).name);
            drawBean.setmFlagAlphaChannel(mFlagAlphaChannel);
        } else if (mDrawingMode == 5) {
            drawBean.setStyle(styleIndex + "");
        } else if (mDrawingMode == 6 || mDrawingMode == 3) {

        } else {
            drawBean.setStyle(modulesType);
        }
        // The title and page type come from different sources: titleStr from applyModeLayout, and
        // mType from the arguments.
        drawBean.setTitle(titleStr);
        drawBean.setType(mType);
        // The image path is handed to ConsentUtils. openDrawing runs only after its onConsent
        // callback and then the FeatureGate check for FeatureEnum.AI_TOOL both call back; if
        // either step does not call back, nothing opens.
        ConsentUtils.requestConsent(context, drawBean.getImagePath(), new ConsentUtils.ConsentCallback() {
            @Override
            public void onConsent() {
                FeatureGate.checkFeature(requireActivity(), FeatureEnum.AI_TOOL, () -> {
                    openDrawing();
                });
            }
        });
    }

    private void openDrawing() {
        // Passes the shared drawBean, 0 and the current titleStr to DrawingActivity.
        DrawingActivity.startIntent(requireActivity(), drawBean, 0, titleStr);
    }

    private void onSubmitClick(View unused) {
        submitDraw();
    }

    /**
     * 绑定描述语、提交、参考模式及示例文案的点击事件
     */
    public final void bindClickListeners() {
        // 1. 清空文本
        viewBinding.clearPromptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box runs promptWatcher, which resets the counter to 0/500.
                viewBinding.promptEdit.setText("");
            }
        });
        // 2. 提交
        viewBinding.submitButton.setOnClickListener(this::onSubmitClick);

        // 3. 参考模式
        viewBinding.repaintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The repaint button reuses the reset, which also restores its own highlight.
                resetRefModeView();
            }
        });

        viewBinding.refOnlyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button moves refMode away from "repaint".
                refMode = "refonly";

                viewBinding.refOnlyButton.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.repaintButton.setTextColor(Color.parseColor("#99ffffff"));

                viewBinding.repaintIndicator.setVisibility(View.INVISIBLE);
                viewBinding.refOnlyIndicator.setVisibility(View.VISIBLE);
            }
        });

        // 4. 文本预设
        viewBinding.firstCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page n uses list index 2(n-1) for the first button and 2n-1 for the second. Page
                // 3 gives indexes 4 and 5, and page 4 gives index 6 only, matching the seven
                // entries.
                if (mCopyIndex == 1) {
                    viewBinding.promptEdit.setText(stringList.get(0));
                } else if (mCopyIndex == 2) {
                    viewBinding.promptEdit.setText(stringList.get(2));
                } else if (mCopyIndex == 3) {
                    viewBinding.promptEdit.setText(stringList.get(4));
                } else if (mCopyIndex == 4) {
                    viewBinding.promptEdit.setText(stringList.get(6));
                }
            }
        });

        viewBinding.secondCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no case for page 4, because updateCopyText hides this button on that
                // page.
                if (mCopyIndex == 1) {
                    viewBinding.promptEdit.setText(stringList.get(1));
                } else if (mCopyIndex == 2) {
                    viewBinding.promptEdit.setText(stringList.get(3));
                } else if (mCopyIndex == 3) {
                    viewBinding.promptEdit.setText(stringList.get(5));
                }
            }
        });

    }

    public final void picture() {
        // With no network the picker never opens, and this method shows no message.
        if (!NetworkChecker.isAvailable()) {
            return;
        }
        // The picker opens only from the consent callback. A rejection leaves every path as it
        // was.
        PermissionRequester.request(requireActivity(), "存储权限，用于浏览本地图片", PermissionRequester.STORAGE_PERMISSIONS, new PermissionRequester.PermissionCallback() {


            @Override
            public void onConsent() {
                addPhoto();
            }

            @Override
            public void onReject() {

            }
        });
    }


    public final void addPhoto() {
        // Opens the gallery for one image, with no camera entry. The result is stored by
        // mDrawingMode: modes 1 and 2 keep the path and show a preview, while modes 3, 5 and 6
        // also read the width, height and ratio from the file into cx, cy and widthBHeight.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(ImageEngines.getImageEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A cancelled or empty pick changes nothing.
                        if (!result.isEmpty()) {
                            if (mDrawingMode == 2) {
                                mImg2ImagePath = result.get(0).getRealPath();
                                viewBinding.img2imgImageAdd.setVisibility(View.GONE);
                                viewBinding.img2imgImagePreview.setVisibility(View.VISIBLE);
                                viewBinding.img2imgImage.setImageBitmap(BitmapFactory.decodeFile(mImg2ImagePath));
                            } else if (mDrawingMode == 1) {
                                mImagePath = result.get(0).getRealPath();
                                viewBinding.mainImageAdd.setVisibility(View.GONE);
                                viewBinding.mainImagePreview.setVisibility(View.VISIBLE);
                                // Mode 1 loads the preview through ImageLoader, while the other
                                // modes decode the file straight into a bitmap.
                                ImageLoader.load(requireActivity(), mImagePath, viewBinding.mainImage);
                            } else if (mDrawingMode == 6 || mDrawingMode == 3) {
                                String[] vals;
                                if (!mIsLeft) {
                                    mImage2ImagePath1 = result.get(0).getRealPath();
                                    viewBinding.referImageAdd.setVisibility(View.GONE);
                                    viewBinding.referImagePreview.setVisibility(View.VISIBLE);
                                    viewBinding.referImage.setImageBitmap(BitmapFactory.decodeFile(mImage2ImagePath1));
                                    // getSizeInfo returns the width, height and ratio text at
                                    // indexes 0, 1 and 2. The two size entries must parse as
                                    // integers.
                                    vals = ImageSizeUtils.getSizeInfo(mImage2ImagePath1);
                                } else {
                                    mImage2ImagePath2 = result.get(0).getRealPath();
                                    viewBinding.originalImageAdd.setVisibility(View.GONE);
                                    viewBinding.originalImagePreview.setVisibility(View.VISIBLE);
                                    viewBinding.originalImage.setImageBitmap(BitmapFactory.decodeFile(mImage2ImagePath2));
                                    vals = ImageSizeUtils.getSizeInfo(mImage2ImagePath2);
                                }
                                // Size and ratio follow the last picked image. In mode 6,
                                // whichever of the two images was picked last sets cx, cy and
                                // widthBHeight.
                                widthBHeight = vals[2];
                                cx = Integer.parseInt(vals[0]);
                                cy = Integer.parseInt(vals[1]);
                                // The reference label shows only the ratio. The original label
                                // prefixes "图像比例 ", matching the text clearOriginalImage restores.
                                if (mIsLeft) {
                                    viewBinding.originalRatioText.setText("图像比例 " + widthBHeight);
                                } else {
                                    viewBinding.referRatioText.setText(widthBHeight + "");
                                }

                            } else if (mDrawingMode == 5) {
                                mPersonImagePath = result.get(0).getRealPath();
                                viewBinding.portraitImageAdd.setVisibility(View.GONE);
                                viewBinding.portraitImagePreview.setVisibility(View.VISIBLE);
                                viewBinding.portraitImage.setImageBitmap(BitmapFactory.decodeFile(mPersonImagePath));
                                // A portrait pick also overwrites the size and ratio, replacing
                                // any ratio button choice.
                                String[] vals = ImageSizeUtils.getSizeInfo(mPersonImagePath);
                                widthBHeight = vals[2];
                                cx = Integer.parseInt(vals[0]);
                                cy = Integer.parseInt(vals[1]);
                                viewBinding.portraitRatioText.setText(widthBHeight + "");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * EVENTREFRESH25 shows the text style currently in textStyle. EVENTREFRESH27 re-applies the
     * current mode, which also resets all inputs. A key with no entry in textStyleMap throws here;
     * the exception is printed and the view stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(EventRefresh eventRefresh) {
        try {
            if (eventRefresh.path.equals(EventRefresh.EVENTREFRESH25)) {
                // The icon and the title come from the same textStyleMap entry, looked up twice by
                // the current key.
                viewBinding.textStyleIcon.setImageResource(MyApplication.getInstance().textStyleMap.get(MyApplication.getInstance().textStyle).icon);
                viewBinding.textStyleSelectedLayout.setVisibility(View.VISIBLE);
                viewBinding.textStyleEmptyLayout.setVisibility(View.GONE);
                viewBinding.textStyleName.setText(MyApplication.getInstance().textStyleMap.get(MyApplication.getInstance().textStyle).title);
            } else if (eventRefresh.path.equals(EventRefresh.EVENTREFRESH27)) {
                // Re-applying the same mode keeps the layout but wipes every input, image and tag.
                setDrawMode(mDrawingMode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the ten creative styles in the order of mStyleArray and shows them in a horizontal
     * list. A click or selection at position i sets modulesType to mStyleArray[i]; for example,
     * position 5 gives "<oil painting>".
     */
    public final void initCreativeStyles() {
        List<CreativeDefaultBean> creativeDefaultBeanList = new ArrayList<>();

        creativeDefaultBeanList.add(new CreativeDefaultBean(R.mipmap.creative_default, "默认"));
        creativeDefaultBeanList.add(new CreativeDefaultBean(R.mipmap.creative_sy, "摄影"));
        creativeDefaultBeanList.add(new CreativeDefaultBean(R.mipmap.creative_rxxz, "人像写真"));
        creativeDefaultBeanList.add(new CreativeDefaultBean(R.mipmap.creative_kt, "3D卡通"));
        creativeDefaultBeanList.add(new CreativeDefaultBean(R.mipmap.creative_dh, "动画"));
        creativeDefaultBeanList.add(new CreativeDefaultBean(R.mipmap.creative_yh, "油画"));
        creativeDefaultBeanList.add(new CreativeDefaultBean(R.mipmap.creative_sc, "水彩"));
        creativeDefaultBeanList.add(new CreativeDefaultBean(R.mipmap.creative_sm, "素描"));
        creativeDefaultBeanList.add(new CreativeDefaultBean(R.mipmap.creative_zgh, "中国画"));
        creativeDefaultBeanList.add(new CreativeDefaultBean(R.mipmap.creative_bpch, "扁平插画"));


        myAdapter = new CreativeStyleAdapter(requireActivity(), creativeDefaultBeanList, 0);

        myAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleSelectListener() {
            @Override
            public void onItemClick(int position) {
                // Click and selection both store the key, so either path keeps modulesType in step
                // with the highlighted item.
                modulesType = mStyleArray[position];
            }

            @Override
            public void onItemSelected(int position) {
                modulesType = mStyleArray[position];
            }
        });

        viewBinding.creativeStyleList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));

        viewBinding.creativeStyleList.setAdapter(myAdapter);
    }

    /**
     * Builds the ten effect styles for mode 5. The selected position is stored as styleIndex and
     * sent as text, so the order here decides what each number means on the request.
     */
    public final void initEffectStyles() {
        List<CreativeDefaultBean> effectStyleBeans = new ArrayList<>();

        effectStyleBeans.add(new CreativeDefaultBean(R.mipmap.style_0, "复古漫画"));
        effectStyleBeans.add(new CreativeDefaultBean(R.mipmap.style_1, "3D童话"));
        effectStyleBeans.add(new CreativeDefaultBean(R.mipmap.style_2, "二次元"));
        effectStyleBeans.add(new CreativeDefaultBean(R.mipmap.style_3, "小清新"));
        effectStyleBeans.add(new CreativeDefaultBean(R.mipmap.style_4, "未来科技"));
        effectStyleBeans.add(new CreativeDefaultBean(R.mipmap.style_5, "国画古风"));
        effectStyleBeans.add(new CreativeDefaultBean(R.mipmap.style_6, "将军百战"));
        effectStyleBeans.add(new CreativeDefaultBean(R.mipmap.style_7, "炫彩卡通"));
        effectStyleBeans.add(new CreativeDefaultBean(R.mipmap.style_8, "清雅国风"));
        effectStyleBeans.add(new CreativeDefaultBean(R.mipmap.style_9, "喜迎新年"));

        myEffectAdapter = new CreativeStyleAdapter(requireActivity(), effectStyleBeans, 0);

        myEffectAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleSelectListener() {
            @Override
            public void onItemClick(int position) {
                styleIndex = position;
            }

            @Override
            public void onItemSelected(int position) {
                styleIndex = position;
            }
        });

        viewBinding.effectStyleList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));

        viewBinding.effectStyleList.setAdapter(myEffectAdapter);


    }

    /**
     * 重置所有比例按钮的UI及数据到默认状态 (1:1)
     */
    public final void resetAspectRatioButtons() {
        // These are the same values as the field defaults, so a reset page and a new page both
        // send 1024 x 1024 at "1:1".
        widthBHeight = "1:1";//宽比高
        cx = 1024;
        cy = 1024;

        // The selected ratio gets the 0a342b background and white text, and the other two get the
        // 081b15 background and faded text. The 16:9 and 9:16 handlers use the same scheme.
        viewBinding.ratio11Layout.setBackgroundResource(R.drawable.shapebg_0a342b_radio10);
        viewBinding.ratio169Layout.setBackgroundResource(R.drawable.shapebg_081b15_radio10);
        viewBinding.ratio916Layout.setBackgroundResource(R.drawable.shapebg_081b15_radio10);

        viewBinding.ratio11Text.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.ratio169Text.setTextColor(Color.parseColor("#99ffffff"));
        viewBinding.ratio916Text.setTextColor(Color.parseColor("#99ffffff"));
    }

    public final void resetAlphaButtons() {
        // Alpha off is the default state. The flag is cleared together with the highlight, so the
        // two always agree after this call.
        viewBinding.alphaOffButton.setBackgroundResource(R.drawable.shapebg_0a342b_radio10);
        viewBinding.alphaOnButton.setBackgroundResource(R.drawable.shapebg_081b15_radio10);

        viewBinding.alphaOffButton.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.alphaOnButton.setTextColor(Color.parseColor("#99ffffff"));

        mFlagAlphaChannel = false;
    }

    /**
     * 重置参考模式为 repaint 并刷新按钮UI
     */
    public final void resetRefModeView() {
        // Called by the repaint button and by every mode change.
        refMode = "repaint";

        viewBinding.repaintButton.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.refOnlyButton.setTextColor(Color.parseColor("#99ffffff"));

        viewBinding.repaintIndicator.setVisibility(View.VISIBLE);
        viewBinding.refOnlyIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * 清除人像风格图片
     */
    public final void clearPortraitImage() {
        // Shows the add button again and sets the ratio label back to "- : -".
        viewBinding.portraitImageAdd.setVisibility(View.VISIBLE);
        viewBinding.portraitImagePreview.setVisibility(View.GONE);
        viewBinding.portraitRatioText.setText("- : -");
        mPersonImagePath = "";
    }

    /**
     * 清除主图
     */
    public final void clearMainImage() {
        viewBinding.mainImageAdd.setVisibility(View.VISIBLE);
        viewBinding.mainImagePreview.setVisibility(View.GONE);
        // Glide clear cancels any pending load into the main preview and releases its image; the
        // other clear methods only swap visibility.
        Glide.with(viewBinding.mainImage).clear(viewBinding.mainImage);
        mImagePath = "";
    }

    /**
     * 清除第一张参考图 (mImage2ImagePath1)
     */
    public final void clearRefImage() {
        viewBinding.referImageAdd.setVisibility(View.VISIBLE);
        viewBinding.referImagePreview.setVisibility(View.GONE);
        mImage2ImagePath1 = "";
        viewBinding.referRatioText.setText("- : -");
    }

    /**
     * 清除第二张参考图 (mImage2ImagePath2)
     */
    public final void clearOriginalImage() {
        viewBinding.originalImageAdd.setVisibility(View.VISIBLE);
        viewBinding.originalImagePreview.setVisibility(View.GONE);
        // Restores the label without a ratio. addPhoto writes "图像比例 " plus the ratio here.
        viewBinding.originalRatioText.setText("图像比例");
        mImage2ImagePath2 = "";
    }

    /**
     * 清除图生图的图片
     */
    public final void clearImg2Image() {
        viewBinding.img2imgImageAdd.setVisibility(View.VISIBLE);
        viewBinding.img2imgImagePreview.setVisibility(View.GONE);
        mImg2ImagePath = "";
    }

    /**
     * 刷新 UI 上显示的文案 (1/4, 2/4, ...)
     */
    public final void updateCopyText() {

        // Page n shows hint texts 2n-1 and 2n. Page 4 has only hint 7 and hides the second button,
        // in step with the indexes the copy buttons use.
        if (mCopyIndex == 1) {
            viewBinding.firstCopyText.setText(getString(R.string.hint_copytext1));
            viewBinding.secondCopyText.setText(getString(R.string.hint_copytext2));
            viewBinding.secondCopyButton.setVisibility(View.VISIBLE);
        } else if (mCopyIndex == 2) {
            viewBinding.firstCopyText.setText(getString(R.string.hint_copytext3));
            viewBinding.secondCopyText.setText(getString(R.string.hint_copytext4));
            viewBinding.secondCopyButton.setVisibility(View.VISIBLE);
        } else if (mCopyIndex == 3) {
            viewBinding.firstCopyText.setText(getString(R.string.hint_copytext5));
            viewBinding.secondCopyText.setText(getString(R.string.hint_copytext6));
            viewBinding.secondCopyButton.setVisibility(View.VISIBLE);
        } else if (mCopyIndex == 4) {
            viewBinding.firstCopyText.setText(getString(R.string.hint_copytext7));
            viewBinding.secondCopyButton.setVisibility(View.GONE);
        }

        // Page label, for example "2 / 4".
        viewBinding.copyPageText.setText(mCopyIndex + " / 4");
    }

    /**
     * 设置图像质量选择器的状态
     *
     * @param qualityLevel 0: 普通, 1: 一般, 2: 高清, 3: 超高清
     */
    public final void setQuality(int qualityLevel) {
        // Any level above 2, not only 3, gives "超高清". A button is highlighted only on an exact
        // match, so a level such as 5 leaves no button highlighted.
        quality = qualityLevel == 0 ? "普通" : qualityLevel == 1 ? "一般" : qualityLevel == 2 ? "高清" : "超高清";

        // --- UI 状态管理 ---
        String textColorWhite = "#ffffff";
        String textColorGray = "#99ffffff";

        // Each button compares against its own level, so for levels 0 to 3 exactly one button is
        // highlighted.
        viewBinding.qualityNormal.setBackgroundResource(qualityLevel == 0 ? R.drawable.shapebg_044032_radio10 : R.drawable.shapebg_081b15_radio10);
        viewBinding.qualityGeneral.setBackgroundResource(qualityLevel == 1 ? R.drawable.shapebg_044032_radio10 : R.drawable.shapebg_081b15_radio10);
        viewBinding.qualityHigh.setBackgroundResource(qualityLevel == 2 ? R.drawable.shapebg_044032_radio10 : R.drawable.shapebg_081b15_radio10);
        viewBinding.qualityUltra.setBackgroundResource(qualityLevel == 3 ? R.drawable.shapebg_044032_radio10 : R.drawable.shapebg_081b15_radio10);


        viewBinding.qualityNormal.setTextColor(qualityLevel == 0 ? Color.parseColor(textColorWhite) : Color.parseColor(textColorGray));
        viewBinding.qualityGeneral.setTextColor(qualityLevel == 1 ? Color.parseColor(textColorWhite) : Color.parseColor(textColorGray));
        viewBinding.qualityHigh.setTextColor(qualityLevel == 2 ? Color.parseColor(textColorWhite) : Color.parseColor(textColorGray));
        viewBinding.qualityUltra.setTextColor(qualityLevel == 3 ? Color.parseColor(textColorWhite) : Color.parseColor(textColorGray));

    }


    public void setDrawMode(int mode) {
        // The mode is stored before the layout, so addPhoto, submitDraw and the refresh event all
        // read the new value.
        mDrawingMode = mode;
        applyModeLayout(mode);
    }

    public void applyStyleIndex(int index) {
        // Always switches to mode 1. The layout and reset run first because they select position
        // 0, and the chosen style is selected afterwards.
        mDrawingMode = 1;
        applyModeLayout(mDrawingMode);

        myAdapter.setSelected(index, true);
    }

    public void applyPresetPrompt(int mode, String text) {
        // Types 7 to 10 become mode 1, and other values keep their number. For example, type 9
        // with text gives mode 1 and that text, with no preset style position.
        mDrawingMode = mode >= 7 && mode <= 10 ? 1 : mode;
        applyModeLayout(mDrawingMode);
        // Set after applyModeLayout, which empties promptEdit; running the two calls in the other
        // order would lose the text.
        viewBinding.promptEdit.setText(text);
        // When a style bean is on the application object, its name picks the creative style: 3D卡通
        // gives position 3, 摄影 gives 1, 动画 gives 4, and any other name gives 0.
        if (MyApplication.getInstance().hasStyleBean && MyApplication.getInstance().styleBean != null) {
            if (MyApplication.getInstance().styleBean.name.equals("3D卡通")) {
                myAdapter.setSelected(3, true);
            } else if (MyApplication.getInstance().styleBean.name.equals("摄影")) {
                myAdapter.setSelected(1, true);
            } else if (MyApplication.getInstance().styleBean.name.equals("动画")) {
                myAdapter.setSelected(4, true);
            } else {
                myAdapter.setSelected(0, true);
            }
        }
    }

    /**
     * Shows the inputs of one mode and sets titleStr, then resets all inputs. Modes outside 1 to 6
     * skip the switch and keep the current visibility and titleStr, but they still run the reset.
     */
    public final void applyModeLayout(int mode) {
        switch (mode) {
            // Mode 1 shows the main image, the second text box, the creative style, the artist,
            // angle, shot and light rows, and quality.
            case 1: {
                titleStr = "AI生图";
                viewBinding.mainImageTitle.setVisibility(View.VISIBLE);
                viewBinding.mainImageLayout.setVisibility(View.VISIBLE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);

                viewBinding.content2Title.setVisibility(View.VISIBLE);
                viewBinding.content2Layout.setVisibility(View.VISIBLE);

                viewBinding.creativeStyleTitle.setVisibility(View.VISIBLE);
                viewBinding.creativeStyleList.setVisibility(View.VISIBLE);

                viewBinding.artistTitle.setVisibility(View.VISIBLE);
                viewBinding.artistLayout.setVisibility(View.VISIBLE);

                viewBinding.angleTitle.setVisibility(View.VISIBLE);
                viewBinding.angleLayout.setVisibility(View.VISIBLE);

                viewBinding.shotTitle.setVisibility(View.VISIBLE);
                viewBinding.shotLayout.setVisibility(View.VISIBLE);

                viewBinding.lightTitle.setVisibility(View.VISIBLE);
                viewBinding.lightLayout.setVisibility(View.VISIBLE);

                viewBinding.qualityTitle.setVisibility(View.VISIBLE);
                viewBinding.qualityLayout.setVisibility(View.VISIBLE);

                viewBinding.img2imgImageTitle.setVisibility(View.GONE);
                viewBinding.img2imgImageLayout.setVisibility(View.GONE);
                viewBinding.img2imgPromptTitle.setVisibility(View.GONE);
                viewBinding.img2imgPromptLayout.setVisibility(View.GONE);

                viewBinding.textStyleSelect.setVisibility(View.GONE);
                viewBinding.textStyleTitle.setVisibility(View.GONE);
                viewBinding.alphaLayout.setVisibility(View.GONE);

                viewBinding.wordTitle.setVisibility(View.GONE);
                viewBinding.wordLayout.setVisibility(View.GONE);
                viewBinding.alphaTitle.setVisibility(View.GONE);

                viewBinding.referImageTitle.setVisibility(View.GONE);
                viewBinding.referImageLayout.setVisibility(View.GONE);
                viewBinding.originalImageLayout.setVisibility(View.GONE);
                viewBinding.referDescTitle.setVisibility(View.GONE);
                viewBinding.referDescLayout.setVisibility(View.GONE);
                break;
            }
            // Mode 2 keeps the creative style and the second text box, adds its own image and
            // prompt, and hides the tag rows and quality.
            case 2: {
                titleStr = "AI图生图";
                viewBinding.mainImageTitle.setVisibility(View.GONE);
                viewBinding.mainImageLayout.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);

                viewBinding.content2Title.setVisibility(View.VISIBLE);
                viewBinding.content2Layout.setVisibility(View.VISIBLE);

                viewBinding.creativeStyleTitle.setVisibility(View.VISIBLE);
                viewBinding.creativeStyleList.setVisibility(View.VISIBLE);

                viewBinding.artistTitle.setVisibility(View.GONE);
                viewBinding.artistLayout.setVisibility(View.GONE);

                viewBinding.angleTitle.setVisibility(View.GONE);
                viewBinding.angleLayout.setVisibility(View.GONE);

                viewBinding.shotTitle.setVisibility(View.GONE);
                viewBinding.shotLayout.setVisibility(View.GONE);

                viewBinding.lightTitle.setVisibility(View.GONE);
                viewBinding.lightLayout.setVisibility(View.GONE);

                viewBinding.qualityTitle.setVisibility(View.GONE);
                viewBinding.qualityLayout.setVisibility(View.GONE);

                viewBinding.img2imgImageTitle.setVisibility(View.VISIBLE);
                viewBinding.img2imgImageLayout.setVisibility(View.VISIBLE);
                viewBinding.img2imgPromptTitle.setVisibility(View.VISIBLE);
                viewBinding.img2imgPromptLayout.setVisibility(View.VISIBLE);

                viewBinding.textStyleSelect.setVisibility(View.GONE);
                viewBinding.textStyleTitle.setVisibility(View.GONE);
                viewBinding.alphaLayout.setVisibility(View.GONE);

                viewBinding.wordTitle.setVisibility(View.GONE);
                viewBinding.wordLayout.setVisibility(View.GONE);
                viewBinding.alphaTitle.setVisibility(View.GONE);

                viewBinding.referImageTitle.setVisibility(View.GONE);
                viewBinding.referImageLayout.setVisibility(View.GONE);
                viewBinding.originalImageLayout.setVisibility(View.GONE);
                viewBinding.referDescTitle.setVisibility(View.GONE);
                viewBinding.referDescLayout.setVisibility(View.GONE);
                break;
            }
            // Mode 3 shows only the reference image and its description.
            case 3: {
                titleStr = "相似图像生成";
                viewBinding.mainImageTitle.setVisibility(View.GONE);
                viewBinding.mainImageLayout.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);

                viewBinding.content2Title.setVisibility(View.GONE);
                viewBinding.content2Layout.setVisibility(View.GONE);

                viewBinding.creativeStyleTitle.setVisibility(View.GONE);
                viewBinding.creativeStyleList.setVisibility(View.GONE);

                viewBinding.artistTitle.setVisibility(View.GONE);
                viewBinding.artistLayout.setVisibility(View.GONE);

                viewBinding.angleTitle.setVisibility(View.GONE);
                viewBinding.angleLayout.setVisibility(View.GONE);

                viewBinding.shotTitle.setVisibility(View.GONE);
                viewBinding.shotLayout.setVisibility(View.GONE);

                viewBinding.lightTitle.setVisibility(View.GONE);
                viewBinding.lightLayout.setVisibility(View.GONE);

                viewBinding.qualityTitle.setVisibility(View.GONE);
                viewBinding.qualityLayout.setVisibility(View.GONE);

                viewBinding.img2imgImageTitle.setVisibility(View.GONE);
                viewBinding.img2imgImageLayout.setVisibility(View.GONE);
                viewBinding.img2imgPromptTitle.setVisibility(View.GONE);
                viewBinding.img2imgPromptLayout.setVisibility(View.GONE);

                viewBinding.textStyleSelect.setVisibility(View.GONE);
                viewBinding.textStyleTitle.setVisibility(View.GONE);
                viewBinding.alphaLayout.setVisibility(View.GONE);

                viewBinding.wordTitle.setVisibility(View.GONE);
                viewBinding.wordLayout.setVisibility(View.GONE);
                viewBinding.alphaTitle.setVisibility(View.GONE);

                viewBinding.referImageTitle.setVisibility(View.VISIBLE);
                viewBinding.referImageLayout.setVisibility(View.VISIBLE);
                viewBinding.originalImageLayout.setVisibility(View.GONE);
                viewBinding.referDescTitle.setVisibility(View.VISIBLE);
                viewBinding.referDescLayout.setVisibility(View.VISIBLE);
                break;
            }
            // Mode 4 shows the text style picker, the alpha buttons, the word box and the second
            // text box.
            case 4: {
                titleStr = "文字锦书";
                viewBinding.mainImageTitle.setVisibility(View.GONE);
                viewBinding.mainImageLayout.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);

                viewBinding.content2Title.setVisibility(View.VISIBLE);
                viewBinding.content2Layout.setVisibility(View.VISIBLE);

                viewBinding.creativeStyleTitle.setVisibility(View.GONE);
                viewBinding.creativeStyleList.setVisibility(View.GONE);

                viewBinding.artistTitle.setVisibility(View.GONE);
                viewBinding.artistLayout.setVisibility(View.GONE);

                viewBinding.angleTitle.setVisibility(View.GONE);
                viewBinding.angleLayout.setVisibility(View.GONE);

                viewBinding.shotTitle.setVisibility(View.GONE);
                viewBinding.shotLayout.setVisibility(View.GONE);

                viewBinding.lightTitle.setVisibility(View.GONE);
                viewBinding.lightLayout.setVisibility(View.GONE);

                viewBinding.qualityTitle.setVisibility(View.GONE);
                viewBinding.qualityLayout.setVisibility(View.GONE);

                viewBinding.img2imgImageTitle.setVisibility(View.GONE);
                viewBinding.img2imgImageLayout.setVisibility(View.GONE);
                viewBinding.img2imgPromptTitle.setVisibility(View.GONE);
                viewBinding.img2imgPromptLayout.setVisibility(View.GONE);

                viewBinding.textStyleSelect.setVisibility(View.VISIBLE);
                viewBinding.textStyleTitle.setVisibility(View.VISIBLE);
                viewBinding.alphaLayout.setVisibility(View.VISIBLE);

                viewBinding.wordTitle.setVisibility(View.VISIBLE);
                viewBinding.wordLayout.setVisibility(View.VISIBLE);
                viewBinding.alphaTitle.setVisibility(View.VISIBLE);

                viewBinding.referImageTitle.setVisibility(View.GONE);
                viewBinding.referImageLayout.setVisibility(View.GONE);
                viewBinding.originalImageLayout.setVisibility(View.GONE);
                viewBinding.referDescTitle.setVisibility(View.GONE);
                viewBinding.referDescLayout.setVisibility(View.GONE);
                break;
            }
            // Mode 5 shows only the portrait block.
            case 5: {
                titleStr = "人物风格重绘";
                viewBinding.mainImageTitle.setVisibility(View.GONE);
                viewBinding.mainImageLayout.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.VISIBLE);

                viewBinding.content2Title.setVisibility(View.GONE);
                viewBinding.content2Layout.setVisibility(View.GONE);

                viewBinding.creativeStyleTitle.setVisibility(View.GONE);
                viewBinding.creativeStyleList.setVisibility(View.GONE);

                viewBinding.artistTitle.setVisibility(View.GONE);
                viewBinding.artistLayout.setVisibility(View.GONE);

                viewBinding.angleTitle.setVisibility(View.GONE);
                viewBinding.angleLayout.setVisibility(View.GONE);

                viewBinding.shotTitle.setVisibility(View.GONE);
                viewBinding.shotLayout.setVisibility(View.GONE);

                viewBinding.lightTitle.setVisibility(View.GONE);
                viewBinding.lightLayout.setVisibility(View.GONE);

                viewBinding.qualityTitle.setVisibility(View.GONE);
                viewBinding.qualityLayout.setVisibility(View.GONE);

                viewBinding.img2imgImageTitle.setVisibility(View.GONE);
                viewBinding.img2imgImageLayout.setVisibility(View.GONE);
                viewBinding.img2imgPromptTitle.setVisibility(View.GONE);
                viewBinding.img2imgPromptLayout.setVisibility(View.GONE);

                viewBinding.textStyleSelect.setVisibility(View.GONE);
                viewBinding.textStyleTitle.setVisibility(View.GONE);
                viewBinding.alphaLayout.setVisibility(View.GONE);

                viewBinding.wordTitle.setVisibility(View.GONE);
                viewBinding.wordLayout.setVisibility(View.GONE);
                viewBinding.alphaTitle.setVisibility(View.GONE);

                viewBinding.referImageTitle.setVisibility(View.GONE);
                viewBinding.referImageLayout.setVisibility(View.GONE);
                viewBinding.originalImageLayout.setVisibility(View.GONE);
                viewBinding.referDescTitle.setVisibility(View.GONE);
                viewBinding.referDescLayout.setVisibility(View.GONE);
                break;
            }
            // Mode 6 shows the reference and original image blocks, with no description.
            case 6: {
                titleStr = "风格迁移";
                viewBinding.mainImageTitle.setVisibility(View.GONE);
                viewBinding.mainImageLayout.setVisibility(View.GONE);
                viewBinding.portraitStyleLayout.setVisibility(View.GONE);

                viewBinding.content2Title.setVisibility(View.GONE);
                viewBinding.content2Layout.setVisibility(View.GONE);

                viewBinding.creativeStyleTitle.setVisibility(View.GONE);
                viewBinding.creativeStyleList.setVisibility(View.GONE);

                viewBinding.artistTitle.setVisibility(View.GONE);
                viewBinding.artistLayout.setVisibility(View.GONE);

                viewBinding.angleTitle.setVisibility(View.GONE);
                viewBinding.angleLayout.setVisibility(View.GONE);

                viewBinding.shotTitle.setVisibility(View.GONE);
                viewBinding.shotLayout.setVisibility(View.GONE);

                viewBinding.lightTitle.setVisibility(View.GONE);
                viewBinding.lightLayout.setVisibility(View.GONE);

                viewBinding.qualityTitle.setVisibility(View.GONE);
                viewBinding.qualityLayout.setVisibility(View.GONE);

                viewBinding.img2imgImageTitle.setVisibility(View.GONE);
                viewBinding.img2imgImageLayout.setVisibility(View.GONE);
                viewBinding.img2imgPromptTitle.setVisibility(View.GONE);
                viewBinding.img2imgPromptLayout.setVisibility(View.GONE);

                viewBinding.textStyleSelect.setVisibility(View.GONE);
                viewBinding.textStyleTitle.setVisibility(View.GONE);
                viewBinding.alphaLayout.setVisibility(View.GONE);

                viewBinding.wordTitle.setVisibility(View.GONE);
                viewBinding.wordLayout.setVisibility(View.GONE);
                viewBinding.alphaTitle.setVisibility(View.GONE);

                viewBinding.referImageTitle.setVisibility(View.VISIBLE);
                viewBinding.referImageLayout.setVisibility(View.VISIBLE);
                viewBinding.originalImageLayout.setVisibility(View.VISIBLE);
                viewBinding.referDescTitle.setVisibility(View.GONE);
                viewBinding.referDescLayout.setVisibility(View.GONE);
                break;
            }
        }

        // The reset runs in one try block. If any step throws, the steps after it are skipped and
        // the error is only printed.
        try {
            // Clearing the key makes the mode 4 style check in submitDraw fail until a style is
            // picked again.
            MyApplication.getInstance().textStyle = "";
            viewBinding.textStyleSelectedLayout.setVisibility(View.GONE);
            viewBinding.textStyleEmptyLayout.setVisibility(View.VISIBLE);
            viewBinding.textStyleName.setText("请选择文字风格");

            resetRefModeView();
            // Emptying the boxes runs their watchers, so every counter returns to 0.
            viewBinding.promptEdit.setText("");
            viewBinding.wordEdit.setText("");
            viewBinding.content2Edit.setText("");
            viewBinding.img2imgPromptEdit.setText("");

            viewBinding.artistHint.setVisibility(View.VISIBLE);
            viewBinding.artistTag.setVisibility(View.GONE);
            // The four tag lists live on the shared application object, so clearing them here also
            // drops any selections a dialog stored there.
            MyApplication.getInstance().artistList.clear();

            viewBinding.angleHint.setVisibility(View.VISIBLE);
            viewBinding.angleTag.setVisibility(View.GONE);
            MyApplication.getInstance().angleList.clear();

            viewBinding.shotHint.setVisibility(View.VISIBLE);
            viewBinding.shotTag.setVisibility(View.GONE);
            MyApplication.getInstance().shotList.clear();

            viewBinding.lightHint.setVisibility(View.VISIBLE);
            viewBinding.lightTag.setVisibility(View.GONE);
            MyApplication.getInstance().lightList.clear();

            resetAspectRatioButtons();
            // Both style lists go back to position 0. applyStyleIndex and the style presets select
            // their own item after this.
            myAdapter.setSelected(0, true);
            myEffectAdapter.setSelected(0, true);

            // Every image slot is cleared, whatever the new mode is.
            clearPortraitImage();
            clearMainImage();
            clearRefImage();
            clearOriginalImage();
            clearImg2Image();

            resetAlphaButtons();

            // Scrolls back to the top so the first rows of the new mode are in view.
            viewBinding.scrollView.scrollTo(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //艺术家dialog
    public final void bindArtistDialogs() {
        // The dialog works with the shared artistList. On the result "1", the hint is hidden and,
        // if the list has items, the tag shows the first one.
        viewBinding.artistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightYSJ dialog = DialogHeightYSJ.newInstance();
                dialog.setListener(new DialogHeightYSJ.YsjSelectListener() {

                    @Override
                    public void ok(String result) {
                        if (result.equals("1")) {
                            viewBinding.artistHint.setVisibility(View.GONE);
                            // The loop body acts only for i == 0, so the tag shows only the first
                            // artist, while submitDraw joins them all.
                            for (int i = 0; i < MyApplication.getInstance().artistList.size(); i++) {
                                if (i == 0) {
                                    viewBinding.artistTag.setVisibility(View.VISIBLE);
                                    viewBinding.artistTag.setText(MyApplication.getInstance().artistList.get(0));
                                }
                            }
                        }
                    }
                });
                // Every tag dialog here is shown under the same fragment tag.
                dialog.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        viewBinding.artistTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.artistTag.setVisibility(View.GONE);
                // Tapping the tag removes the first list entry, the one the tag shows, and shows
                // the hint again.
                MyApplication.getInstance().artistList.remove(0);

                viewBinding.artistHint.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void bindDialogButtons() {
        // Angle, shot and light follow the artist pattern, each with its own dialog and its own
        // shared list.
        viewBinding.angleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightSJ dialog = DialogHeightSJ.newInstance();
                dialog.setListener(new DialogHeightSJ.SjSelectListener() {

                    @Override
                    public void ok(String result) {
                        if (result.equals("1")) {
                            viewBinding.angleHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().angleList.size(); i++) {
                                if (i == 0) {
                                    viewBinding.angleTag.setVisibility(View.VISIBLE);
                                    viewBinding.angleTag.setText(MyApplication.getInstance().angleList.get(0));
                                }
                            }
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        viewBinding.shotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogHeightJT dialog = DialogHeightJT.newInstance();
                dialog.setListener(new DialogHeightJT.JtSelectListener() {

                    @Override
                    public void ok(String result) {
                        if (result.equals("1")) {
                            viewBinding.shotHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().shotList.size(); i++) {
                                if (i == 0) {
                                    viewBinding.shotTag.setVisibility(View.VISIBLE);
                                    viewBinding.shotTag.setText(MyApplication.getInstance().shotList.get(0));
                                }
                            }
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        viewBinding.lightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightDG dialog = DialogHeightDG.newInstance();
                dialog.setListener(new DialogHeightDG.DgSelectListener() {

                    @Override
                    public void ok(String result) {
                        if (result.equals("1")) {
                            viewBinding.lightHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().lightList.size(); i++) {
                                if (i == 0) {
                                    viewBinding.lightTag.setVisibility(View.VISIBLE);
                                    viewBinding.lightTag.setText(MyApplication.getInstance().lightList.get(0));
                                }
                            }
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        // Each tag click drops only the first entry of its list. A list with more entries keeps
        // the rest, and submitDraw still sends them.
        viewBinding.lightTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewBinding.lightTag.setVisibility(View.GONE);
                MyApplication.getInstance().lightList.remove(0);

                viewBinding.lightHint.setVisibility(View.VISIBLE);
            }
        });

        viewBinding.angleTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.angleTag.setVisibility(View.GONE);
                MyApplication.getInstance().angleList.remove(0);

                viewBinding.angleHint.setVisibility(View.VISIBLE);
            }
        });

        viewBinding.shotTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.shotTag.setVisibility(View.GONE);
                MyApplication.getInstance().shotList.remove(0);

                viewBinding.shotHint.setVisibility(View.VISIBLE);
            }
        });

    }

    public final void bindTextStyleButtons() {

        //文字风格
        viewBinding.textStyleSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the style picker screen. The chosen style is shown here when
                // onEventRefresh receives EVENTREFRESH25.
                startActivity(new Intent(requireActivity(), TextStyleActivity.class));
            }
        });


        viewBinding.alphaOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAlphaButtons();
            }
        });

        viewBinding.alphaOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of resetAlphaButtons: the highlight moves to the on button and the flag
                // turns true.
                viewBinding.alphaOffButton.setBackgroundResource(R.drawable.shapebg_081b15_radio10);
                viewBinding.alphaOnButton.setBackgroundResource(R.drawable.shapebg_0a342b_radio10);

                viewBinding.alphaOffButton.setTextColor(Color.parseColor("#99ffffff"));
                viewBinding.alphaOnButton.setTextColor(Color.parseColor("#ffffff"));

                mFlagAlphaChannel = true;
            }
        });
    }

    /**
     * Three ratio choices with fixed sizes: 1:1 is 1024 x 1024, 16:9 is 1280 x 720 and 9:16 is 720
     * x 1280. Each button sets widthBHeight, cx and cy together and highlights only itself.
     */
    public final void bindRatioButtons() {
        viewBinding.ratio11Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 1:1 button reuses the reset, which sets the same values as a fresh page.
                resetAspectRatioButtons();
            }
        });

        viewBinding.ratio169Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                widthBHeight = "16:9";
                cx = 1280;
                cy = 720;

                viewBinding.ratio169Layout.setBackgroundResource(R.drawable.shapebg_0a342b_radio10);
                viewBinding.ratio11Layout.setBackgroundResource(R.drawable.shapebg_081b15_radio10);
                viewBinding.ratio916Layout.setBackgroundResource(R.drawable.shapebg_081b15_radio10);

                viewBinding.ratio169Text.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.ratio11Text.setTextColor(Color.parseColor("#99ffffff"));
                viewBinding.ratio916Text.setTextColor(Color.parseColor("#99ffffff"));

            }
        });

        viewBinding.ratio916Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                widthBHeight = "9:16";
                cx = 720;
                cy = 1280;

                viewBinding.ratio916Layout.setBackgroundResource(R.drawable.shapebg_0a342b_radio10);
                viewBinding.ratio11Layout.setBackgroundResource(R.drawable.shapebg_081b15_radio10);
                viewBinding.ratio169Layout.setBackgroundResource(R.drawable.shapebg_081b15_radio10);

                viewBinding.ratio11Text.setTextColor(Color.parseColor("#99ffffff"));
                viewBinding.ratio169Text.setTextColor(Color.parseColor("#99ffffff"));
                viewBinding.ratio916Text.setTextColor(Color.parseColor("#ffffff"));
            }
        });
    }

    /**
     * Returns true for the base class. initData shows the banner itself through adControl.
     */
    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout id for the base class; FragmentAiDrawingBinding gives the views used throughout
        // this fragment.
        return R.layout.fragment_ai_drawing;
    }

    /**
     * Returns true for the base class. onEventRefresh and onEventBusBean2 are this fragment's
     * subscriber methods.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Switches to mode 1, which wipes all inputs, then fills the prompt from styleBean.context and
     * selects a creative style by name using the same mapping as applyPresetPrompt. With no
     * styleBean, the prompt line throws after the reset has already run, and the error is only
     * printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusBean2(EventBusBean2 event) {

        try {
            //修改默认值
            mDrawingMode = 1;
            // The prompt must be set after setDrawMode, because the reset empties promptEdit.
            setDrawMode(mDrawingMode);
            viewBinding.promptEdit.setText(MyApplication.getInstance().styleBean.context);
            if (MyApplication.getInstance().styleBean.name.equals("3D卡通")) {
                myAdapter.setSelected(3, true);
            } else if (MyApplication.getInstance().styleBean.name.equals("摄影")) {
                myAdapter.setSelected(1, true);
            } else if (MyApplication.getInstance().styleBean.name.equals("动画")) {
                myAdapter.setSelected(4, true);
            } else {
                myAdapter.setSelected(0, true);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
