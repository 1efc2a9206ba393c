package panels;

import com.valsavex.data.local.entity.Media;

/**
 * The panel that shows one item's details; its primary button hands the item's id to the
 * listener.
 */
public class ItemDetailsPanel {

    public interface Listener {
        void onItemSelected(String id);
    }

    public static class Model {
        public Media media;
    }

    public Listener listener;

    public Model model;

    public void onPrimaryAction() {
        listener.onItemSelected(model.media.id);
    }
}
