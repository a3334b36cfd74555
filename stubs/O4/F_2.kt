// Stand-in for kotlin-reflect's a declaration's scope owner (a package fragment descriptor), under the obfuscated name O4.F_2. The
// compiled code only names the type.
package O4

open class F_2
