// Stand-in for Compose runtime's ValueHolder (obfuscated i0.a_2; internal to the runtime), the value
// type a composition-local map is put with.
package i0

interface a_2
