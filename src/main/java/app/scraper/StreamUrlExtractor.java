/*
 * Returns the first double-quoted file: value ending in m3u8 or mp4, or null when none matches.
 */
package app.scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StreamUrlExtractor {
    public static String extractM3u8Url(String input) {
        // Escapes stay as written, and the dot before m3u8 accepts any character, so file:
        // "a\/b.m3u8" returns a\/b.m3u8.
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8).matcher(input);
        String m3u8Url = null;
        if (matcher.find()) {
            m3u8Url = matcher.group(1);
        }
        return m3u8Url;
    }

    public static String extractMp4Url(String input) {
        // This is the same pattern as above with mp4 as the required ending.
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", 8).matcher(input);
        String mp4Url = null;
        if (matcher.find()) {
            mp4Url = matcher.group(1);
        }
        return mp4Url;
    }
}
