// Stand-in for converters.RoomConverter as named in a Room DAO's required-converter list: kotlin.reflect.KClass.
package converters

import kotlin.reflect.KClass

typealias RoomConverter = KClass<*>
