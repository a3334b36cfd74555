// Stand-in for kotlinx.serialization's JsonObjectBuilder (obfuscated kotlinx.serialization.json.A_2): the real type.
package kotlinx.serialization.json

typealias A_2 = JsonObjectBuilder
