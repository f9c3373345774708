package quarivia;

/**
 * Shared helper of the notification parsers: number and flag readings of the fields, and the text
 * cuts that the parsers make. Every notification keeps the one instance from getInstance() as
 * common; Common keeps no state of its own. chat_id_field is the one setting a caller sets.
 */
public class Common {
    /// <summary>
    /// above 0 when the core puts a chat id before the peer in CHAT lines (see Chat.Parse)
    /// </summary>
    public static int chat_id_field = 0;

    private static final Common instance = new Common();

    static Common getInstance() {
        return (instance);
    }

    static int toInt(String s, int def) {
        try {
            return (Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return (def);
        }
    }

    static long toLong(String s, long def) {
        try {
            return (Long.parseLong(s));
        } catch (NumberFormatException e) {
            return (def);
        }
    }

    static String toString(int n) {
        return (Integer.toString(n));
    }

    static boolean toBoolean(String s, boolean def) {
        if (s.equals("1") || s.equalsIgnoreCase("true")) {
            return (true);
        } else if (s.equals("0") || s.equalsIgnoreCase("false")) {
            return (false);
        }
        return (def);
    }

    static boolean toBoolean(String s) {
        return (toBoolean(s, false));
    }

    /// <summary>
    /// license status 7 is a refusal and is reported as LIC_FAILED; any other number is kept
    /// </summary>
    static int O(int status) {
        return (status == 7 ? SIPNotification.LicKey.LIC_FAILED : status);
    }

    /// <summary>
    /// the fields from ss[from] on joined again with ","; "" when from is past the end
    /// </summary>
    String join(String[] ss, int from) {
        if (from >= ss.length) {
            return ("");
        }
        return (String.join(",", java.util.Arrays.copyOfRange(ss, from, ss.length)));
    }

    /// <summary>
    /// the text inside the enclosing marks: "[abc]" gives "abc"
    /// </summary>
    String unwrap(String s, String open, String close) {
        int start = s.startsWith(open) ? open.length() : 0;
        int end = s.endsWith(close) && s.length() - close.length() >= start ? s.length() - close.length() : s.length();
        return (s.substring(start, end));
    }

    String after(String s, String marker) {
        return (after(s, marker, false));
    }

    String before(String s, String marker) {
        return (before(s, marker, false));
    }

    /// <summary>
    /// the text before the first sep, s when it is absent
    /// </summary>
    String before(String s, String sep, boolean ignoreCase) {
        int i = indexOf(s, sep, 0, ignoreCase);
        return (i < 0 ? s : s.substring(0, i));
    }

    /// <summary>
    /// the text after the first sep, "" when it is absent
    /// </summary>
    String after(String s, String sep, boolean ignoreCase) {
        int i = indexOf(s, sep, 0, ignoreCase);
        return (i < 0 ? "" : s.substring(i + sep.length()));
    }

    /// <summary>
    /// the text between the first start and the next end after it (the rest when end is absent),
    /// "" when start is absent
    /// </summary>
    String between(String s, String start, String end, boolean ignoreCase) {
        int i = indexOf(s, start, 0, ignoreCase);
        if (i < 0) {
            return ("");
        }
        i += start.length();
        int j = indexOf(s, end, i, ignoreCase);
        return (j < 0 ? s.substring(i) : s.substring(i, j));
    }

    private static int indexOf(String s, String m, int from, boolean ignoreCase) {
        if (!ignoreCase) {
            return (s.indexOf(m, from));
        }
        for (int i = from; i + m.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, m, 0, m.length())) {
                return (i);
            }
        }
        return (-1);
    }
}
