package gj

/**
 * What a message-box page request asks for: the tab, how the list is refreshed (1 loads the next
 * page, 2 falls back to the cached page on failure) and the page number.
 */
class RequestParams(
    @JvmField var tabType: Int = 0,
    @JvmField var refreshType: Int = 0,
    @JvmField var pageNumber: Int = 1
)
