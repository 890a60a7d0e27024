package webresource

/**
 * The error of a resource load, under the name that the error client uses.
 */
typealias ResourceError = hybrid.common.ResourceError
