// Stands in for zip4j's ZipException under the renamed errors.FileHandlingException; a real
// net.lingala.zip4j.exception.ZipException.
package errors;

import net.lingala.zip4j.exception.ZipException;

public class FileHandlingException extends ZipException {
    public FileHandlingException(String message) {
        super(message);
    }
}
