// Stand-in for kotlinx.serialization.json.JsonNamingStrategy (obfuscated kotlinx.serialization.json.w_2):
// the real type.
package kotlinx.serialization.json

typealias w_2 = JsonNamingStrategy
