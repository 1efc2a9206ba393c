// Stands in for zip4j's ZipFile under its shrunk name (rm.a_2); hands on to
// net.lingala.zip4j.ZipFile. e = extractFile(name, destination, newName), f = getFileHeader,
// g = getFileHeaders, t = removeFile.
package rm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import zm.f_2;

/**
 * Unlike zip4j's ZipFile, which throws ZipException, these methods catch each ZipException and
 * rethrow it wrapped in vm.a_2.
 */
public class a_2 {
    public final ZipFile zipFile;

    public a_2(File file) {
        this.zipFile = new ZipFile(file);
    }

    public a_2(String path) {
        this.zipFile = new ZipFile(path);
    }

    public void e(String fileName, String destinationPath, String newFileName) throws vm.a_2 {
        try {
            zipFile.extractFile(fileName, destinationPath, newFileName);
        } catch (ZipException ex) {
            throw new vm.a_2(ex);
        }
    }

    public f_2 f(String fileName) throws vm.a_2 {
        try {
            FileHeader header = zipFile.getFileHeader(fileName);
            return header == null ? null : new f_2(header);
        } catch (ZipException ex) {
            throw new vm.a_2(ex);
        }
    }

    public List<f_2> g() throws vm.a_2 {
        try {
            List<f_2> headers = new ArrayList<>();
            for (FileHeader header : zipFile.getFileHeaders()) {
                headers.add(new f_2(header));
            }
            return headers;
        } catch (ZipException ex) {
            throw new vm.a_2(ex);
        }
    }

    public void t(f_2 header) throws vm.a_2 {
        try {
            zipFile.removeFile(header.header);
        } catch (ZipException ex) {
            throw new vm.a_2(ex);
        }
    }
}
