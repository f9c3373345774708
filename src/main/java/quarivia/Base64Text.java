package quarivia;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Decodes the text fields that the notification protocol sends after a _BASE64_ marker: standard
 * Base64 of UTF-8 text. Bad input throws IllegalArgumentException; the callers keep the raw text.
 */
class Base64Text {
    static String decode(String s) {
        return (new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8));
    }
}
