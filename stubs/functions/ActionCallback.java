// Stand-in for Kotlin's Function1 under a renamed name (functions.ActionCallback): the real interface.
package functions;

public interface ActionCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
