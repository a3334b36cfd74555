// Stand-in for a material3 value built with its defaults (obfuscated Z.I0_2) that the compiled
// files only build and store in a state to reset it (StateReader tag 15, DeferredAction kind 1);
// they read none of its members, so it holds none.
package Z

class I0_2
