// Obfuscated member of io.ktor.http.Url's companion as the compiled code calls it: g is the body of
// Url's encodedPath initializer (private in the library), the url's encoded path.
@file:JvmName("UrlMembers")

package io.ktor.http

/** The encoded path of url (whose path segments are pathSegments). */
fun Url.Companion.g(pathSegments: List<*>, url: Url): String = url.encodedPath
