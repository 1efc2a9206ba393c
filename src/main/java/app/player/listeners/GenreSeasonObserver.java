/*
 * LiveData observer that fills one of the player activity's spinners, chosen by a type code. Type
 * 0 loads the genres of a GenresByID into genreSpinner, selects the first one and attaches a
 * GenreSpinnerListener; an empty list leaves the spinner as it was. Any other type takes a Media
 * and removes the seasons named "Especiais" from its season list. It then fills seasonSpinner,
 * selects selectedSeasonIndex and attaches a SeasonSelectListener that carries the same Media.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;

import app.seasons.SeasonGroup;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.data.model.genres.GenresByID;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.GenreSpinnerListener;

import java.util.Iterator;
import java.util.List;

public final class GenreSeasonObserver implements Observer {
    public final int type;
    public final EasyPlexMainPlayer player;

    public GenreSeasonObserver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.type = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        switch (this.type) {
            case 0: {
                GenresByID genresByID = (GenresByID) obj;
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                List<Genre> genres = genresByID.getGenres();
                if (!genres.isEmpty()) {
                    easyPlexMainPlayer.binding.genreSpinner.setItem(genres);
                    easyPlexMainPlayer.binding.genreSpinner.setSelection(0);
                    easyPlexMainPlayer.binding.genreSpinner.setOnItemSelectedListener(new GenreSpinnerListener(easyPlexMainPlayer));
                    return;
                }
                return;
            }
            default: {
                Media media = (Media) obj;
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                List<SeasonGroup> seasons = media.getSeasons();
                // An Iterator with it.remove is used because removing from the list inside a
                // for-each loop would throw ConcurrentModificationException.
                Iterator<SeasonGroup> it = seasons.iterator();
                while (it.hasNext()) {
                    if (it.next().getName().equals("Especiais")) {
                        it.remove();
                    }
                }
                easyPlexMainPlayer.binding.seasonSpinner.setItem(seasons);
                // selectedSeasonIndex is written by SeasonSelectListener, so a refilled spinner
                // reopens on the last season picked. This assumes the index is still within the
                // filtered list.
                easyPlexMainPlayer.binding.seasonSpinner.setSelection(easyPlexMainPlayer.selectedSeasonIndex);
                easyPlexMainPlayer.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectListener(easyPlexMainPlayer, media));
                return;
            }
        }
    }
}
