// Stands in for the app's process-wide flags (outside code no registry serves).
package globals;

public final class AppGlobals {
    /** Whether the user has already rated the app (read from the "userinfo" preferences at start). */
    public static boolean isGiveHaoping;

    private AppGlobals() {
    }
}
