// Stands in for the file-downloader library's task settings ("extra", shrunk ma.c0_2): what a
// download task carries and hands back with its result: the url h, the known length w, the
// connect timeout n, the download timeout o, the longest stall q, and c (show a notification).
package ma;

public class c0_2 implements Cloneable {
    public String h;
    public long w;
    public int n = 10000;
    public long o = 600000;
    public long q = 90000;
    public boolean c = true;

    @Override
    protected c0_2 clone() {
        try {
            return (c0_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
