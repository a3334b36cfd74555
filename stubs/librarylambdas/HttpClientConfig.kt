// Stand-in for ktor's HttpClientConfig as the owner of install's lambda: b(plugin, client) prepares
// the plugin from the client's configuration and installs it (the library's own code).
package librarylambdas

object HttpClientConfig {
    @JvmStatic
    fun b(plugin: HttpClientPlugin, client: HttpClient): Any? =
        PrivateLambdas.call(io.ktor.client.HttpClientConfig::class.java, "install\$lambda\$5", plugin, client.client)
}
