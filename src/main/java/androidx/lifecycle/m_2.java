package androidx.lifecycle;

import app.player.listeners.GenreSeasonObserver;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

/**
 * The app's live-data observers merged under this name, chosen by kind: 2 is the network filter
 * screen's titles, 6 is the player's serie details, whose seasons fill the season spinner.
 */
public final class m_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                // The network filter screen: the picked network's titles fill the grid.
                ui.browse.NetworkSelectionListener listener = (ui.browse.NetworkSelectionListener) owner;
                listener.fragment.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(listener.fragment.requireActivity(), 3));
                listener.fragment.adapter.submitList((v4.ItemList) value);
                listener.fragment.binding.recyclerView.setAdapter(listener.fragment.adapter);
                break;
            }
            case 6:
                new GenreSeasonObserver((EasyPlexMainPlayer) owner, 1).onChanged(value);
                break;
            default:
                break;
        }
    }
}
