package app.scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the packed eval script in a host page: from "eval" to the end of that line, or null.
 */
public final class EvalScriptFinder {
    public static String find(String page) {
        Matcher matcher = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(page);
        return matcher.find() ? matcher.group(0) : null;
    }
}
