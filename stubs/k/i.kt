// Stand-in for appcompat's MenuItemImpl (obfuscated k.i).
package k

class i
