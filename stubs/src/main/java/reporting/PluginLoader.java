// Stand-in for the ACRA crash reporter's PluginLoader (finds the reporter's plugins of a kind), under
// the name the app's code uses: crash reports are never sent, so it finds no plugins.
package reporting;

import java.util.ArrayList;
import java.util.List;

public final class PluginLoader {
    public List load(ReportConfig config, Class<?> kind) {
        return new ArrayList();
    }
}
