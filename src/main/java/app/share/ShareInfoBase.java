/*
 * Empty marker interface that ShareInfoProvider extends without adding any requirement of its own.
 */
package app.share;

public interface ShareInfoBase {
}
