// Stand-in for ktor's HttpClientPlugin as the compiled code names it, without type arguments: the
// real interface, any configuration and plugin type.
package librarylambdas

typealias HttpClientPlugin = io.ktor.client.plugins.HttpClientPlugin<*, *>
