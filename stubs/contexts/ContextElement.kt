// Stand-in for CoroutineContext.Element under a renamed name (contexts.ContextElement): the real type.
package contexts

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
