// Stand-in for kotlin-reflect's the compiler's lookup tracker (LookupTracker), under the obfuscated name W4.b_2. The
// compiled code only names the type.
package W4

open class b_2
