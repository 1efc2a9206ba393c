// Stands in for RxJava's subscribe hook (RxJavaPlugins' onSubscribe handler) under a renamed name:
// DEFAULT is the hook RxJava runs with when none is set, which hands the observer on unchanged.
package hooks;

public final class ObserverHook {
    public static final ObserverHook DEFAULT = new ObserverHook();

    private ObserverHook() {
    }
}
