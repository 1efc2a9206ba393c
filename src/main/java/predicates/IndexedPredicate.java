package predicates;

import com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import downloads.DownloadSettings;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Tests an item against the target it was built with; kind says what the target is. Kind 6: the
 * download settings, whose status and category filters decide which downloads the list keeps.
 */
public final class IndexedPredicate implements Predicate {
    public final Object target;
    public final int kind;

    public IndexedPredicate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 6:
                return ((DownloadSettings) target).test((InfoAndPieces) item);
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
