// Stand-in for Kotlin's NoWhenBranchMatchedException (obfuscated S3.K_2): the real type, as a class
// so that Java's compiled forms can throw it too.
package S3

class K_2 : NoWhenBranchMatchedException()
