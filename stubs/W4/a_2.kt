// Stand-in for kotlin-reflect's a lookup's location (LookupLocation), under the obfuscated name W4.a_2. The
// compiled code only names the type.
package W4

open class a_2
