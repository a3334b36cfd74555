// Stand-in for the stdlib's MatchResult (obfuscated Q5.j_2): the real interface.
package Q5

typealias j_2 = MatchResult
