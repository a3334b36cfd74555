// Stand-in for kotlinx.serialization.json.Json (obfuscated kotlinx.serialization.json.c_2): the real type.
package kotlinx.serialization.json

typealias c_2 = Json
