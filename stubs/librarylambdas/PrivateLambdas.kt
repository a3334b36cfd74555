// Stand-in helper for the library lambdas that the compiled code calls under renamed names: each is
// a private static method of its library class (the body of a lambda), called here by its real name
// so the library's own code does the work.
package librarylambdas

import java.lang.reflect.InvocationTargetException

object PrivateLambdas {
    @JvmStatic
    fun call(owner: Class<*>, name: String, vararg args: Any?): Any? {
        val method = owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        method.isAccessible = true
        try {
            return method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    @JvmStatic
    fun owner(name: String): Class<*> = Class.forName(name)
}
