// Stand-in for the Kotlin compiler's ClassifierDescriptor and TypeParameterDescriptor (renamed
// descriptors.*): kotlin-reflect's copies of them.
package descriptors

typealias ClassifierDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
typealias TypeParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
