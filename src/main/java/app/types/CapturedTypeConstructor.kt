/*
 * Models a type constructor captured from a non-invariant type projection, with no parameters, no
 * declaration descriptor and no denotable form. Its supertypes depend on the projection kind, and
 * its built-ins come from the projected type's constructor. cachedScope is a mutable slot that
 * this class leaves for callers to fill.
 */
package app.types

import builtins.KotlinBuiltIns
import descriptors.ClassifierDescriptor
import descriptors.TypeParameterDescriptor
import scopes.MemberScope
import types.KotlinType
import types.TypeProjection
import types.Variance
import util.supertypesOf

class CapturedTypeConstructor(private val projection: TypeProjection) : TypeConstructor {
    var cachedScope: MemberScope? = null

    init {
        // Kotlin's assert runs only when JVM assertions are enabled.
        assert(projection.getProjectionKind() !== Variance.INVARIANT) { projection }
    }

    override fun getProjection(): TypeProjection {
        return projection
    }

    override fun getParameters(): List<TypeParameterDescriptor> {
        return emptyList()
    }

    override fun getSupertypes(): Collection<KotlinType> {
        // An out-projection is bounded by its type, anything else by nullable Any.
        val superType = if (projection.getProjectionKind() === Variance.OUT_VARIANCE) projection.getType() else getBuiltIns().getNullableAnyType()
        return supertypesOf(superType)
    }

    override fun isDenotable(): Boolean {
        return false
    }

    override fun getDeclarationDescriptor(): ClassifierDescriptor? {
        return null
    }

    override fun getBuiltIns(): KotlinBuiltIns {
        return projection.getType().getConstructor().getBuiltIns()
    }

    override fun toString(): String {
        return "CapturedTypeConstructor($projection)"
    }
}
