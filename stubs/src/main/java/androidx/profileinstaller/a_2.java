// Stands in for AndroidX ProfileInstaller's shrunk diagnostics wrapper (a_2): c is the
// DiagnosticsCallback that a result code and its data are handed on to.
package androidx.profileinstaller;

public class a_2 {
    public interface DiagnosticsCallback {
        void a(int code, Object data);
    }

    public final DiagnosticsCallback c;

    public a_2(DiagnosticsCallback c) {
        this.c = c;
    }
}
