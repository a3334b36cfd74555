// Stand-in for OkHttp's Request.Builder under a renamed name (httpclient.RequestBuilder): the real type.
package httpclient

typealias RequestBuilder = okhttp3.Request.Builder
