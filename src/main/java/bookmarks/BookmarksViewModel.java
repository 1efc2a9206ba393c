package bookmarks;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import browser.BrowserRepository;

import results.ActionResult;

/**
 * Backs the browser's bookmarks list. A finished action (a delete, or its failure) is posted as a
 * result that the bookmarks screen hands back to the browser.
 */
public class BookmarksViewModel extends ViewModel {

    public static final String TAG = "BookmarksViewModel";
    public static int state;

    public final MutableLiveData<ActionResult> result = new MutableLiveData<>();

    /** Where the bookmarks are kept; the screen that makes this model hands it over. */
    public BrowserRepository repository;

    public void sendResult(Intent intent, ActionResult.Status status) {
        result.postValue(new ActionResult(intent, status));
    }
}
