// Stand-in for Compose's Composer under a renamed name (runtime.Composer): the real Composer
// interface; c0.q_2, the composer that compiled-form bodies receive, implements it.
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
}
