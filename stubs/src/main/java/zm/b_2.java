// Stands in for zip4j's AbstractFileHeader under its shrunk name (zm.b_2): j = the entry's file name.
package zm;

public abstract class b_2 {
    public final String j;

    protected b_2(String fileName) {
        this.j = fileName;
    }
}
