// Stand-in for Navigation's graph inflater under a renamed name (navigation.GraphInflater): the
// value NavigationAction's kind 6 returns; the files read none of its members.
package navigation

class GraphInflater
