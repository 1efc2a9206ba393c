// Stands in for zip4j's FileHeader under its shrunk name (zm.f_2); holds the real
// net.lingala.zip4j.model.FileHeader.
package zm;

import net.lingala.zip4j.model.FileHeader;

public class f_2 extends b_2 {
    public final FileHeader header;

    public f_2(FileHeader header) {
        super(header.getFileName());
        this.header = header;
    }
}
