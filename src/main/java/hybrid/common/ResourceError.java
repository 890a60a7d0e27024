package hybrid.common;

/**
 * Why a resource of a page failed to load, as the web view tells it.
 */
public interface ResourceError {
}
