// Stand-in for the Kotlin compiler's MemberScope (renamed scopes.MemberScope): kotlin-reflect's copy of it.
package scopes

typealias MemberScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
