package trackmodel;

/**
 * What each event of a download track carries: the kind of download and its SDK version, and the
 * module, its version and the resource being downloaded.
 */
public class TrackInfo {
    public String type;
    public String sdkVersion;
    public String moduleName;
    public String moduleVersion;
    public String resource;
}
