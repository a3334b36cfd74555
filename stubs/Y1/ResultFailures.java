// Part of the Y1.L_2 stand-in: Kotlin's Result.throwOnFailure (kotlin.ResultKt), which the stdlib
// publishes for compiled code and Kotlin source cannot name; throws the failure a result holds.
package Y1;

public final class ResultFailures {
    private ResultFailures() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
