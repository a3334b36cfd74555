// Stand-in for a renamed library state type (obfuscated K1.X) that TaskLambda's kind 4 compares;
// its library is not shown, so it only carries the type.
package K1

open class X
