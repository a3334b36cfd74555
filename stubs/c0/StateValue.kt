// Stand-in for Compose's State.getValue() and MutableState.setValue(value) as compiled code calls them
// (the value property's getter and setter, which Kotlin source cannot call by those names), brought in
// by import.
package c0

import androidx.compose.runtime.State

fun <T> State<T>.getValue(): T = value

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
