// Stands in for a library's shrunk holder of compiled patterns (cg.RegexPatterns): the code reads
// its PATTERN before building the search screen and the about dialog and uses it for nothing
// else. PATTERN is the platform's web-address pattern.
package cg;

import android.util.Patterns;

import java.util.regex.Pattern;

public final class RegexPatterns {
    public static final Pattern PATTERN = Patterns.WEB_URL;

    private RegexPatterns() {
    }
}
