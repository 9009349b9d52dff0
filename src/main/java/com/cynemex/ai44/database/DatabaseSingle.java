package com.cynemex.ai44.database;

import androidx.room.Room;

import com.cynemex.ai44.MyApplication;

/**
 * The app's Room database, built on MyApplication.getInstance(). A new application instance (as
 * each Robolectric test makes) gets a database of its own.
 */
public class DatabaseSingle {
    private static DatabaseSingle instance;

    public final AppDatabase db;
    private final MyApplication app;

    private DatabaseSingle(MyApplication app) {
        this.app = app;
        this.db = Room.databaseBuilder(app, AppDatabase.class, "ai44.db").build();
    }

    public static synchronized DatabaseSingle getInstance() {
        MyApplication app = MyApplication.getInstance();
        if (instance == null || instance.app != app) {
            instance = new DatabaseSingle(app);
        }
        return instance;
    }
}
