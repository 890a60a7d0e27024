package vb

/** What a resource loader fetches: the url, with the page's request headers. */
data class LoadParams(val url: String, val headers: Map<String, String>)
