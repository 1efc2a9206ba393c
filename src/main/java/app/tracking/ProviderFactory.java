/*
 * Adapts a Provider into a ServerAdapter.Factory by delegating each create call to the factory it
 * yields.
 */
package app.tracking;

import javax.inject.Provider;

import net.ServerAdapter;
import net.ServerRequest;

public final class ProviderFactory implements ServerAdapter.Factory {

    public final Provider provider;

    public ProviderFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final ServerAdapter create(ServerRequest request) {
        // Fetched anew per call; reuse is up to the provider.
        return ((ServerAdapter.Factory) provider.get()).create(request);
    }
}
