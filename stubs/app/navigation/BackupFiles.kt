// Stand-in for app.navigation.BackupFiles as named in a Room DAO's required-converter list: kotlin.reflect.KClass.
package app.navigation

import kotlin.reflect.KClass

typealias BackupFiles = KClass<*>
