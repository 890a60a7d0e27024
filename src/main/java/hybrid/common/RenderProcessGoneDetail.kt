package hybrid.common

/**
 * Why a page's render process ended.
 */
interface RenderProcessGoneDetail : ValueProvider
