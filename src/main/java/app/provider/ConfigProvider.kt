package app.provider

/**
 * A configuration a module hands to the host (app.config.HybridConfig is one). It declares nothing
 * that callers use.
 */
interface ConfigProvider
