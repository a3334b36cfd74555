// Stand-in for Compose's Snapshot.Companion as Snapshot.withoutReadObservation inlines it (obfuscated
// o0.q_2): e is the current thread's snapshot, h makes it current without read observation and
// gives the one it replaced, k restores that one with the read observer. Java, which sees these
// published members.
package o0;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {
    }

    public static f_2 e() {
        return wrap(Snapshot.Companion.getCurrentThreadSnapshot());
    }

    public static f_2 h(f_2 snapshot) {
        return wrap(Snapshot.Companion.makeCurrentNonObservable(unwrap(snapshot)));
    }

    @SuppressWarnings("unchecked")
    public static void k(f_2 snapshot, f_2 previous, Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(unwrap(snapshot), unwrap(previous), (Function1<Object, Unit>) readObserver);
    }

    private static f_2 wrap(Snapshot snapshot) {
        return snapshot == null ? null : new f_2(snapshot);
    }

    private static Snapshot unwrap(f_2 snapshot) {
        return snapshot == null ? null : snapshot.snapshot;
    }
}
