// Stand-in for the stdlib's MatchResult (obfuscated Q5.j_2) as a match callback is handed it: the
// Q5.m_2 match results are ones.
package Q5

interface j_2
