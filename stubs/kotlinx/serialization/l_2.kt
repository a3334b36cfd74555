// Stand-in for kotlinx.serialization.l_2: kotlinx.serialization.SerializationException, what a failed decode throws.
package kotlinx.serialization

typealias l_2 = SerializationException
