// Stand-in for kotlin.reflect's KTypeProjection (obfuscated F4.z_2): the real type, with its renamed
// members as extensions: a is its variance and b its type (both null for the star projection).
package F4

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

typealias z_2 = KTypeProjection

/** KTypeProjection.variance */
val KTypeProjection.a: KVariance? get() = variance

/** KTypeProjection.type */
val KTypeProjection.b: KType? get() = type
