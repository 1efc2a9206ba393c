// Stands in for shrinker outlines under the name androidx.compose.ui.platform.o2_2 that the stream
// resolver's parsers (app/scraper) call: S adds one quality (url, label) to a list, W hands the
// list on as a new list.
package androidx.compose.ui.platform;

import java.util.ArrayList;
import quality.QualityOption;

public final class o2_2 {
    private o2_2() {
    }

    public static void S(String url, String label, ArrayList<QualityOption> list) {
        QualityOption option = new QualityOption();
        option.url = url;
        option.label = label;
        list.add(option);
    }

    public static ArrayList<QualityOption> W(ArrayList<QualityOption> list) {
        return new ArrayList<>(list);
    }
}
