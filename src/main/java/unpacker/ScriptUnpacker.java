/*
 * Recovers readable script from a packed page script. isPacked only tests for the
 * eval(function(p,a,c,k,e,d or r wrapper. unpack pulls the payload, radix, word count and word
 * list out of the call's arguments. It then swaps each word token of the payload for the list
 * entry that the token's digits index. unpack gives null when the arguments don't match or the
 * list length differs from the count.
 */
package unpacker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unpacks a host page's packed "eval(function(p,a,c,k,e,d)...)" script: each word of the payload
 * is a number in the script's radix that indexes its '|'-separated word list.
 */
public class ScriptUnpacker {

    /**
     * Digit values follow position: '0'-'9' are 0-9, 'a'-'z' are 10-35 and 'A'-'Z' are 36-61, so
     * 62 is the largest radix unpack accepts.
     */
    private static final String ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public final String script;

    public ScriptUnpacker(String script) {
        this.script = script;
    }

    public boolean isPacked() {
        return script != null && Pattern.compile("eval\\(function\\(p,a,c,k,e,[rd]").matcher(script).find();
    }

    /**
     * Returns the unpacked script, or null when the packed arguments cannot be read.
     */
    public String unpack() {
        // Group 1 is the quoted payload, group 2 the radix or '[]', group 3 the word count and
        // group 4 the '|'-joined word list. The greedy payload group backtracks only as far as the
        // rest must match, and DOTALL lets it span lines.
        Matcher args = Pattern.compile("\\}\\s*\\('(.*)',\\s*(\\d+|\\[\\]),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL).matcher(script);
        if (!args.find()) {
            return null;
        }
        String payload = args.group(1).replace("\\'", "'");
        int radix = args.group(2).equals("[]") ? 62 : Integer.parseInt(args.group(2));
        int count = Integer.parseInt(args.group(3));
        // The -1 limit keeps trailing empty entries, so 'a||' gives three words and the length
        // check against count stays exact.
        String[] words = args.group(4).split("\\|", -1);
        if (words.length != count || radix > ALPHABET.length()) {
            return null;
        }
        Matcher word = Pattern.compile("\\b\\w+\\b").matcher(payload);
        StringBuffer unpacked = new StringBuffer();
        while (word.find()) {
            int index = toIndex(word.group(), radix);
            // An index past the list or an empty entry leaves the token as written. For example,
            // in radix 36 the token 'z' is 35 and needs at least 36 words.
            String replacement = index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : word.group();
            // quoteReplacement keeps a '$' or '\' inside a word from being read as a group
            // reference.
            word.appendReplacement(unpacked, Matcher.quoteReplacement(replacement));
        }
        word.appendTail(unpacked);
        return unpacked.toString();
    }

    /**
     * Reads the token as a base-radix number, most significant digit first: in radix 62 'b' is 11
     * and '1A' is 1*62+36 = 98. A character outside the alphabet or not below the radix, such as
     * '_', or 'a' in radix 10, returns -1 at once.
     */
    private static int toIndex(String word, int radix) {
        int value = 0;
        for (int i = 0; i < word.length(); i++) {
            int digit = ALPHABET.indexOf(word.charAt(i));
            if (digit < 0 || digit >= radix) {
                return -1;
            }
            value = value * radix + digit;
        }
        return value;
    }
}
