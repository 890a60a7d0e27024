package hybrid.common

/**
 * The answer a page waits for after a script dialog (alert, confirm).
 */
interface JsResult : ValueProvider
