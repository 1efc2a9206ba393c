// Stands in for Dagger's dagger.MembersInjector under the name the view models' generated-style
// classes use. A class without injected members (as SettingsViewModel_MembersInjector) injects
// nothing.
package injector;

public interface MembersInjector<T> {

    default void injectMembers(T instance) {
    }
}
