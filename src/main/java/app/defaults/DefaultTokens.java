/*
 * Supplies a fixed array of three Token objects, each wrapping a browser User-Agent string and
 * built with true. The private constructor keeps the class from being instantiated, so the array
 * is reached only statically.
 */
package app.defaults;

import app.entities.Token;

/** The User-Agents the download manager's database starts with. */
public final class DefaultTokens {

    public static final Token[] tokens = {
            new Token("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36", true),
            new Token("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36", true),
            new Token("Mozilla/5.0 (X11; Linux x86_64; rv:120.0) Gecko/20100101 Firefox/120.0", true)
    };

    private DefaultTokens() {
    }
}
