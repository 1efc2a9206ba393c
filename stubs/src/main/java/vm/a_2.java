// Stands in for zip4j's ZipException under its shrunk name (vm.a_2); a real
// net.lingala.zip4j.exception.ZipException.
package vm;

import net.lingala.zip4j.exception.ZipException;

public class a_2 extends ZipException {
    public a_2(Exception cause) {
        super(cause);
    }
}
