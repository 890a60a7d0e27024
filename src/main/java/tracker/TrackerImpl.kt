/*
 * Subclasses TrackerBase and adds or overrides nothing.
 */
package tracker

class TrackerImpl : TrackerBase() {

}
