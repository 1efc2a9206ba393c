package app.ui.listeners2;

/**
 * A list row's entry and the store it is saved to; EntryHolder is the row, whose background step
 * (c_2, kind 9) saves the entry.
 */
public class ListEntryAdapter {

    public interface Store {
        void save(Object entry);
    }

    public Store store;
    public Object entry;

    public class EntryHolder {
        public final ListEntryAdapter this$0 = ListEntryAdapter.this;
    }
}
