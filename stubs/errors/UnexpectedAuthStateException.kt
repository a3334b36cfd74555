// Stand-in for Kotlin's NoWhenBranchMatchedException under a renamed name
// (errors.UnexpectedAuthStateException): the real type.
package errors

typealias UnexpectedAuthStateException = NoWhenBranchMatchedException
