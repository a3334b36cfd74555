// Stand-in for Kotlin's NoWhenBranchMatchedException (obfuscated S3.K_2): the real type.
package S3

typealias K_2 = NoWhenBranchMatchedException
