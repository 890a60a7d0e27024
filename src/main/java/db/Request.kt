package db

/** The interceptor chain's request, under the name that hybrid.cache.ResourceInterceptor uses. */
typealias Request = Request2
