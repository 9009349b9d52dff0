package com.cynemex.ai44.util;

import com.cynemex.ai44.database.CreationRecordDao;
import com.cynemex.ai44.entity.DrawBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the logged-in user's drawing records for the works lists, newest first. On the main
 * thread: showDialog at once, then callback with the records, or dismissDialog when there are
 * none.
 */
public class FolderLoader {
    public interface LoadCallback {
        void callback(List<DrawBean> list);

        void dismissDialog();

        void showDialog();
    }

    private final LoadCallback loadCallback;

    public FolderLoader(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /** All of the user's records. */
    public void load() {
        loadRecords(null);
    }

    /**
     * false: the text-to-image records (the first works tab); true: the records of the other
     * drawing apps (the second tab, "应用列表").
     */
    public void load(boolean drawListMode) {
        loadRecords(drawListMode);
    }

    private void loadRecords(Boolean drawListMode) {
        loadCallback.showDialog();
        CreationRecordDao.list(records -> {
            List<DrawBean> list = new ArrayList<>();
            for (DrawBean bean : records) {
                if (drawListMode == null || isDrawingApp(bean.getType()) == drawListMode) {
                    list.add(bean);
                }
            }
            if (list.isEmpty()) {
                loadCallback.dismissDialog();
            } else {
                loadCallback.callback(list);
            }
        });
    }

    /**
     * The drawing apps are the DrawBean types 2 to 6 (AI图生图, 相似图, 文字锦书, 人物风格重绘, 风格迁移, as
     * RecordManagerAdapter titles them). Every other type is text-to-image: 1 and the style presets
     * 7 to 10 of AiDrawingMainFragment, and 11 from MainFragment's quick draw.
     */
    private static boolean isDrawingApp(int type) {
        return type >= 2 && type <= 6;
    }
}
