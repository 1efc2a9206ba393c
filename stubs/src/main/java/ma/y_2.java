// Stands in for the file-downloader library's table of running downloads (shrunk ma.y_2): a maps
// each url to its downloader; a_2.a is the one table.
package ma;

import java.util.concurrent.ConcurrentHashMap;

public final class y_2 {
    public final ConcurrentHashMap<String, v_2> a = new ConcurrentHashMap<>();

    public static final class a_2 {
        public static final y_2 a = new y_2();
    }
}
