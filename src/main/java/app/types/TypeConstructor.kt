/*
 * A type constructor as CapturedTypeConstructor presents it: the projection it was captured from,
 * its parameters and supertypes, whether it can be written in source, its declaration and the
 * built-ins it belongs to.
 */
package app.types

import builtins.KotlinBuiltIns
import descriptors.ClassifierDescriptor
import descriptors.TypeParameterDescriptor
import types.KotlinType
import types.TypeProjection

interface TypeConstructor {
    fun getProjection(): TypeProjection
    fun getParameters(): List<TypeParameterDescriptor>
    fun getSupertypes(): Collection<KotlinType>
    fun isDenotable(): Boolean
    fun getDeclarationDescriptor(): ClassifierDescriptor?
    fun getBuiltIns(): KotlinBuiltIns
}
