package com.valsavex.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.dao.AnimesDao;
import app.dao.DownloadDao;
import app.dao.HistoryDao;
import app.dao.MediaDao;
import app.dao.ResumeDao;
import app.dao.SeriesDao;
import app.dao.StreamDao;

import com.valsavex.data.local.entity.Animes;
import com.valsavex.data.local.entity.Converters;
import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.data.local.entity.Stream;
import com.valsavex.data.model.media.Resume;

/**
 * The app's own database: the user's lists (movies, series, animes, live streams), the history,
 * the downloads and the resume points. The screens read some of it on the main thread, so that
 * is allowed.
 */
@Database(entities = {Media.class, History.class, Series.class, Animes.class, Stream.class, Download.class, Resume.class},
        version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class EasyPlexDatabase extends RoomDatabase {

    public static final String NAME = "easyplex.db";

    public abstract MediaDao mediaDao();

    public abstract HistoryDao historyDao();

    public abstract SeriesDao seriesDao();

    public abstract AnimesDao animesDao();

    public abstract StreamDao streamDao();

    public abstract DownloadDao downloadDao();

    public abstract ResumeDao resumeDao();

    public static EasyPlexDatabase create(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), EasyPlexDatabase.class, NAME)
                .allowMainThreadQueries()
                .build();
    }
}
