// Stand-in for a producer coroutine's scope (obfuscated K1.T_2; kotlinx.coroutines' ProducerCoroutine
// as a compiled close handler holds it): c is its channel.
package K1

import kotlinx.coroutines.channels.Channel

class T_2(@JvmField val c: Channel<Any?>)
