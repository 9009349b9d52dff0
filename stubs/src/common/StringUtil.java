// Stands in for the app's string helper (outside code no registry serves).
package common;

public final class StringUtil {
    private StringUtil() {
    }

    /** True for null, "" and whitespace-only text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
