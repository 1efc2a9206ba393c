// Stands in for zip4j's ZipException under its shrunk name (vm.a_2); a real
// net.lingala.zip4j.exception.ZipException, and the renamed errors.FileHandlingException that
// the subtitle callbacks declare.
package vm;

import errors.FileHandlingException;

public class a_2 extends FileHandlingException {
    public a_2(Exception cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
