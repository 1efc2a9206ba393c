package app.ui.browse;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsavex.ui.streaming.StreamingetailsActivity;

import ads.AdSource;
import app.streaming.RelatedStreamingAdapter;

/**
 * Results a details screen loads; the kind picks the screen. Kind 7: the streams related to the
 * live stream shown, listed in a row under its buttons. Other kinds belong to their screens.
 */
public final class DetailsResultObserver implements Observer<AdSource> {
    public final Object owner;
    public final int kind;

    public DetailsResultObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(AdSource source) {
        switch (kind) {
            case 7: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                // A failed load leaves the row empty.
                if (source != null) {
                    RelatedStreamingAdapter adapter = new RelatedStreamingAdapter(activity);
                    activity.binding.rvMylike.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    activity.binding.rvMylike.setAdapter(adapter);
                    adapter.setItems(source.getResults());
                }
                break;
            }
            default:
                break;
        }
    }
}
