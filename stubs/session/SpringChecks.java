// Stand-in for Compose animation-core's precondition helper (renamed session.SpringChecks): fail
// throws IllegalArgumentException with the message.
package session;

public final class SpringChecks {
    private SpringChecks() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
