// Stand-in for the stdlib's listOf(element) under a renamed name (util.supertypesOf): a captured
// type constructor's supertypes are the one bound it is given.
package util

import types.KotlinType

fun supertypesOf(type: KotlinType): Collection<KotlinType> = listOf(type)
