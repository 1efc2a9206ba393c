package com.valsavex.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import api.ServiceLocator;

import com.valsavex.data.local.EasyPlexDatabase;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.viewmodels.GenresViewModel;

import injection.Injector;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

import v4.ItemList;

/**
 * The genres screen's paged rows through the app's own page-keyed source, against the server
 * stand-in: a catalog row and the genre filter.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {

    static List<String> titles(LiveData<ItemList<Media>> rows, int expected) throws InterruptedException {
        List<ItemList<Media>> seen = new ArrayList<>();
        rows.observeForever(seen::add);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 200 && titles.size() < expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (!seen.isEmpty()) {
                titles.clear();
                ItemList<Media> list = seen.get(seen.size() - 1);
                for (int j = 0; j < list.size(); j++) {
                    titles.add(list.get(j).getTitle());
                }
            }
        }
        return titles;
    }

    @Test
    public void genreRowsPageTheServersCategories() throws Exception {
        ServiceLocator.service = ServiceLocator.create(StandInServer.start(0));
        EasyPlexDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().build();
        try {
            Injector injector = new Injector(RuntimeEnvironment.getApplication(), ServiceLocator.service, db);
            GenresViewModel model = injector.viewModelFactory.create(GenresViewModel.class);

            // the popular row: the 12 titles that are not live, most viewed first (one page of 12,
            // then an empty second page ends the list)
            List<String> popular = titles((LiveData) model.popularPager, 12);
            assertEquals(12, popular.size());
            assertEquals("Orbit of Glass", popular.get(0));
            assertEquals("Deep Roots", popular.get(11));

            // the genre filter: the query is a genre id (6, Drama)
            model.query.setValue("6");
            assertEquals(List.of("The Silent Harbor", "The Gilded Key", "Harbor Lights"), titles(model.getPagedMedia(), 3));
        } finally {
            ServiceLocator.service = null;
            db.close();
            StandInServer.stop();
        }
    }
}
