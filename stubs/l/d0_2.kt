// Stand-in for appcompat's menu marker interface (obfuscated l.d0_2) that the dashboard holder
// implements; none of its members is called.
package l

interface d0_2
