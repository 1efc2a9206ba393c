package di;

/**
 * Marks a fragment whose fields the app's injector fills when the fragment is created (see
 * injection.Injector.init).
 */
public interface Injectable {
}
