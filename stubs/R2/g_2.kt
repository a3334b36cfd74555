// Stand-in for Coil 2's EngineInterceptor (obfuscated R2.g_2): wraps the library's interceptor. b is
// its SystemCallbacks and d its MemoryCacheService (the library keeps both private); a and b (static)
// are its private decode and execute, run through the accessors the library's class publishes,
// their ExecuteResult handed back as R2.a_2.
package R2

import android.content.ComponentCallbacks2
import android.content.Context
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class g_2(@JvmField val real: Any) {
    @JvmField val b = SystemCallbacks(coilField(real, "systemCallbacks")!!)

    @JvmField val d = MemoryCacheService(coilField(real, "memoryCacheService")!!)

    /** Coil's SystemCallbacks: e its image loader (weakly held), h the application it registered with, b() shutdown. */
    class SystemCallbacks(private val real: Any) : ComponentCallbacks2 by (real as ComponentCallbacks2) {
        val e: WeakReference<M2.h_2?>
            get() = WeakReference((coilField(real, "imageLoader") as WeakReference<*>).get()?.let { M2.h_2(it as coil.ImageLoader) })

        var h: Context?
            get() = coilField(real, "application") as Context?
            set(value) = coilSetField(real, "application", value)

        fun b() {
            real.javaClass.getMethod("shutdown").invoke(real)
        }
    }

    /** Coil's MemoryCacheService: h the image loader it caches for. */
    class MemoryCacheService(private val real: Any) {
        val h: Any get() = M2.h_2(coilField(real, "imageLoader") as coil.ImageLoader)
    }

    companion object {
        private val engine by lazy { Class.forName("coil.intercept.EngineInterceptor") }

        /** EngineInterceptor.decode(fetchResult, components, request, mappedData, options, eventListener). */
        @JvmStatic
        fun a(interceptor: g_2, fetchResult: Q2.n_2, components: M2.c_2, request: W2.i, mappedData: Any?,
              options: W2.m_2, eventListener: M2.d_2, continuation: Continuation<Any?>): Any? =
            call(continuation, "access\$decode", interceptor.real, fetchResult.real, components.real, request.real,
                mappedData, options.real, eventListener.real)

        /** EngineInterceptor.execute(request, mappedData, options, eventListener). */
        @JvmStatic
        fun b(interceptor: g_2, request: W2.i, mappedData: Any?, options: W2.m_2, eventListener: M2.d_2,
              continuation: Continuation<Any?>): Any? =
            call(continuation, "access\$execute", interceptor.real, request.real, mappedData, options.real, eventListener.real)

        private fun call(continuation: Continuation<Any?>, name: String, vararg args: Any?): Any? {
            val method = engine.declaredMethods.first { it.name == name }
            val body: suspend () -> Any? = {
                a_2(suspendCoroutineUninterceptedOrReturn<Any> { c -> method.invoke(null, *args, c) })
            }
            return body.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

/** A field of one of Coil's internal objects, which the library keeps private. */
internal fun coilField(obj: Any, name: String): Any? {
    var type: Class<*>? = obj.javaClass
    while (type != null) {
        type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(obj) }
        type = type.superclass
    }
    throw NoSuchFieldException(name)
}

internal fun coilSetField(obj: Any, name: String, value: Any?) {
    obj.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(obj, value)
}
