// Stand-in for OkHttp's okhttp3.Headers under the short name network.ParameterMap (app/util/query/ParameterMapFactory
// builds one with Builder().add(name, value).build() and hands it to okhttp3.Request.Builder.headers).
package network

typealias ParameterMap = okhttp3.Headers
