// Stands in for Dagger's DoubleCheck (dagger.internal.DoubleCheck): a javax.inject.Provider that
// asks its delegate once and keeps the value.
package inject;

import javax.inject.Provider;

public final class CachedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public CachedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // Overwrites any value a recursive get stored meanwhile; Dagger's DoubleCheck
                    // throws IllegalStateException then.
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
