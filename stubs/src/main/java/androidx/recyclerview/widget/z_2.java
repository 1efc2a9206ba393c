// Stands in for RecyclerView's PagerSnapHelper under its shrunk name (androidx.recyclerview.widget
// .z_2); a real PagerSnapHelper.
package androidx.recyclerview.widget;

public class z_2 extends PagerSnapHelper {
}
