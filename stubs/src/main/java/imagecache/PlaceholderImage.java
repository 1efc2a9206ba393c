// Stands in for Glide's DiskCacheStrategy constants under a renamed name: DEFAULT = ALL (o7.l_2.a).
package imagecache;

public final class PlaceholderImage {
    public static final o7.l_2 DEFAULT = o7.l_2.a;

    private PlaceholderImage() {
    }
}
