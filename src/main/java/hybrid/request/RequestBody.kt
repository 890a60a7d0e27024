package hybrid.request

/**
 * The body of a page's resource request (hybrid.common.Request2#getBody).
 */
interface RequestBody
