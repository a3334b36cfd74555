// Stand-in for kotlin-reflect's JavaElement (renamed holders.Element): an element of Java code seen
// through reflection.
package holders

interface Element
