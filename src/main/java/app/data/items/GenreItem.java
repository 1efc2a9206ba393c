package app.data.items;

/**
 * One named entry of a selector list; selected marks the entry kept as the chosen one.
 */
public final class GenreItem {
    public String name;
    public boolean selected;

    public GenreItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
