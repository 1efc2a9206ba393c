// Stands in for the file-downloader library's download task (shrunk ma.t_2): the context x, the
// target file y, the expected MD5 B (checked when m(true)), G (the file was chosen by the caller),
// H (open the file when done), and the listeners z (result), A (progress), K (status); a ma.g in
// any of them hears the matching calls.
package ma;

import android.content.Context;

import java.io.File;

public class t_2 extends c0_2 {
    public Context x;
    public File y;
    public String B = "";
    public boolean G;
    public boolean H;
    public Object z;
    public Object A;
    public Object K;
    /** Check the finished file's MD5 against B. */
    public boolean l;

    public void m(boolean checkMd5) {
        l = checkMd5;
    }

    @Override
    public t_2 clone() {
        return (t_2) super.clone();
    }
}
