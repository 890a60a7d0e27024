package hybrid.common

/**
 * The answer a page waits for after a script prompt.
 */
interface JsPromptResult : JsResult
