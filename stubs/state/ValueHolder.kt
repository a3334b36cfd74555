// Stand-in for a lazily filled holder (renamed state.ValueHolder): value is what it holds.
package state

class ValueHolder(@JvmField var value: Any?)
