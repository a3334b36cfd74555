// Stand-in for Compose's Composer (obfuscated c0.q_2): wraps the real androidx.compose.runtime.Composer
// and hands every Composer call on to it, so it can be passed wherever a Composer is expected. The
// obfuscated members are the ones the compiled-form files call; T and S are the compound key hash
// and the inserting flag, refreshed after each of those calls. It is also the renamed runtime.Composer.
package c0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a real Compose Composer: each Composer interface method hands straight on to it, and each
 * short-named method calls the real one and then sync, so T and S track the real composer's key
 * hash and inserting flag after those calls. The handed-on interface methods do not call sync, so
 * after one of them T and S can lag until the next short-named call or of.
 */
public final class q_2 implements Composer, runtime.Composer {
    public final Composer real;
    /** Compound key hash, widened without sign so that Long.hashCode gives the int hash back. */
    public long T;
    /** True while the composer inserts new groups (Composer.inserting). */
    public boolean S;

    private q_2(Composer real) {
        this.real = real;
        sync();
    }

    /** The stand-in for composer: composer itself when it already is one, refreshed. */
    public static q_2 of(Composer composer) {
        // Reusing an existing wrapper keeps one q_2 for a composer that is already a q_2; any
        // other Composer gets a new wrapper each time.
        if (composer instanceof q_2) {
            q_2 wrapped = (q_2) composer;
            wrapped.sync();
            return wrapped;
        }
        return new q_2(composer);
    }

    private void sync() {
        // Masking with 0xffffffffL keeps the low 32 bits without sign: a hash of -1 becomes
        // 4294967295, and Long.hashCode of that (the low word xor the zero high word) is -1 again.
        T = real.getCompoundKeyHash() & 0xffffffffL;
        S = real.getInserting();
    }

    /** Composer.skipping */
    public boolean E() {
        boolean skipping = real.getSkipping();
        sync();
        return skipping;
    }

    /** Composer.skipToGroupEnd */
    public void V() {
        real.skipToGroupEnd();
        sync();
    }

    /** Composer.currentCompositionLocalMap */
    public l0_2 l() {
        l0_2 map = new l0_2(real.getCurrentCompositionLocalMap());
        sync();
        return map;
    }

    /** Composer.shouldExecute (Compose 1.8): whether the body runs (parameters changed, or not skipping). */
    public boolean S(int flags, boolean parametersChanged) {
        // The real shouldExecute takes parametersChanged first and flags second, the reverse of
        // this method's parameters.
        boolean execute = real.shouldExecute(parametersChanged, flags);
        sync();
        return execute;
    }

    /** Composer.startRestartGroup */
    public q_2 d0(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** Composer.endRestartGroup: the scope to give the restart body to, or null when none is needed. */
    public q0_2 t() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new q0_2(scope);
    }

    /** Composer.changed(boolean) */
    public boolean g(boolean value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    /** Composer.changed(int) */
    public boolean d(int value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    /** Composer.changed(float) */
    public boolean c(float value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    /** Composer.startReusableNode */
    public void f0() {
        real.startReusableNode();
        sync();
    }

    /** Composer.createNode */
    public void k(Function0 factory) {
        real.createNode(factory);
        sync();
    }

    /** Composer.useNode */
    public void p0() {
        real.useNode();
        sync();
    }

    /** Ends the open node (true) or the open replace group (false). */
    public void p(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /** Composer.startReplaceableGroup, closed by p(false) as a replace group is. */
    public void c0(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    /** Composer.startReplaceGroup */
    public void b0(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** Composer.rememberedValue, with Composer.Empty given as its stand-in c0.l_2.a. */
    public Object P() {
        Object value = real.rememberedValue();
        sync();
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    /** Composer.updateRememberedValue */
    public void m0(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    /** Composer.changedInstance */
    public boolean h(Object value) {
        boolean changed = real.changedInstance(value);
        sync();
        return changed;
    }

    /** Composer.changed(Object) */
    public boolean f(Object value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    /** Composer.changed(long) */
    public boolean e(long value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    /** Composer.consume */
    public <T> T j(CompositionLocal<T> local) {
        T value = real.consume(local);
        sync();
        return value;
    }

    // Composer, handed on to the real composer.

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return real.shouldExecute(parametersChanged, flags); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); }
    @Override public void endMovableGroup() { real.endMovableGroup(); }
    @Override public void startDefaults() { real.startDefaults(); }
    @Override public void endDefaults() { real.endDefaults(); }
    @Override public Composer startRestartGroup(int key) { return real.startRestartGroup(key); }
    @Override public ScopeUpdateScope endRestartGroup() { return real.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); }
    @Override public void startNode() { real.startNode(); }
    @Override public void startReusableNode() { real.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); }
    @Override public void useNode() { real.useNode(); }
    @Override public void endNode() { real.endNode(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); }
    @Override public void endReusableGroup() { real.endReusableGroup(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); }
    @Override public void endProviders() { real.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); }
    @Override public void endProvider() { real.endProvider(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
