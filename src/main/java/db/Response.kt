package db

/** The interceptor chain's answer, under the name that hybrid.cache.ResourceInterceptor uses. */
typealias Response = IWebResourceResponse
