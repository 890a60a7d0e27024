/*
 * Only a namespace for empty static nested types: none has fields or methods, so an instance
 * carries nothing beyond its type.
 */
package guidance;

/**
 * The guidance engine's data types, which the navigation facades pass along.
 */
public class ApiVersion {
    public static class Header {
    }

    public static class Status {
    }

    public static class Mode {
    }

    public static class Range {
    }

    public static class NavIndex {
    }

    public static class RouteSegment {
    }

    public static class RouteDetail {
    }

    public static class SegmentInfo {
    }

    public static class VoiceInfo {
    }

    public static class VoiceSegment {
    }

    public static class VoiceState {
    }

    public static class VoiceTrigger {
    }
}
