// Stand-in for the ACRA crash reporter's configuration (CoreConfiguration), under the name the
// app's code uses: crash reports are never sent, so it holds no settings.
package reporting;

public final class ReportConfig {
    public final PluginLoader pluginLoader = new PluginLoader();
}
