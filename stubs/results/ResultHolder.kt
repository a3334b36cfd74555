// Stand-in for a compiled collector's result slot (renamed results.ResultHolder): value is the
// last value kept, isSet whether one was kept yet.
package results

class ResultHolder {
    var isSet: Boolean = false
        private set

    var value: Any? = null
        set(v) {
            field = v
            isSet = true
        }
}
