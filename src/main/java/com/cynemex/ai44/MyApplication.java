package com.cynemex.ai44;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.cynemex.ai44.entity.CreativeDefaultBean;
import com.cynemex.ai44.entity.EventStrImgInputBean;
import com.cynemex.ai44.entity.MainImageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application, and the values the screens hand to each other.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    /** Options of the open artist/angle/shot/light dialog. */
    public List<String> optionList = new ArrayList<>();
    /** Chosen artists, angles, shots and lights of the AI drawing screen. */
    public List<String> artistList = new ArrayList<>();
    public List<String> angleList = new ArrayList<>();
    public List<String> shotList = new ArrayList<>();
    public List<String> lightList = new ArrayList<>();
    /** The chosen word-art text style (its title), and every text style by title. */
    public String textStyle = "";
    public Map<String, CreativeDefaultBean> textStyleMap = new HashMap<>();
    /** The template chosen on the home page, and whether the drawing screen should apply it. */
    public MainImageBean styleBean;
    public boolean hasStyleBean;
    /** Works tab: false text-to-image records, true the drawing apps' records. */
    public boolean drawListMode;
    /** Type under which prompt-writing results are stored and listed. */
    public String creationType = "1";
    public boolean isNewDrawing;
    public EventStrImgInputBean selectedRole;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Starts the libraries that may run only after the user agreed to the privacy policy.
     */
    public void initSdk() {
        Utils.init(this);
    }
}
