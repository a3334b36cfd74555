// Stand-in for ktor-client's MonitoringEvent as the owner of its install lambda: a(param, handler)
// hands an event's parameter to the hook's handler.
package librarylambdas

object MonitoringEvent {
    @JvmStatic
    fun a(param: Any?, handler: Function1<*, *>): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.ktor.client.plugins.api.MonitoringEvent"), "install\$lambda\$0", handler, param)
}
