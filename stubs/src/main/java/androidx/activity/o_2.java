// Stands in for a shrinker outline under the name androidx.activity.o_2: e joins a text and a value
// (StringBuilder append of both).
package androidx.activity;

public final class o_2 {
    private o_2() {
    }

    public static String e(String text, Object value) {
        return text + value;
    }
}
