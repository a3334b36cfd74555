// Stand-in for the Kotlin compiler's KotlinBuiltIns (renamed builtins.KotlinBuiltIns): kotlin-reflect's copy of it.
package builtins

typealias KotlinBuiltIns = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
