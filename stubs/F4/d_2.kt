// Stand-in for F4.d_2: kotlin.reflect.KClass.
package F4

import kotlin.reflect.KClass

typealias d_2 = KClass<*>
