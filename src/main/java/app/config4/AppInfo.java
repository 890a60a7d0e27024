/*
 * Mutable app-identity holder; sourceType defaults to -1, the other ints to 0, and the strings and
 * tags to null.
 */
package app.config4;

import java.util.List;

public class AppInfo {
    public String appId;

    public int platform;

    public String channel;

    public int sourceType = -1;

    public int buildNumber;

    public String packageName;

    public int versionCode;

    public List<String> tags;
}
