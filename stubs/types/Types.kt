// Stand-in for the Kotlin compiler's KotlinType, TypeProjection and Variance (renamed types.*):
// kotlin-reflect's copies of them.
package types

typealias KotlinType = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias TypeProjection = kotlin.reflect.jvm.internal.impl.types.TypeProjection
typealias Variance = kotlin.reflect.jvm.internal.impl.types.Variance
