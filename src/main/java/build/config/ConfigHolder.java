/*
 * Declares an empty final class with no fields or methods.
 */
package build.config;

public final class ConfigHolder {

}
