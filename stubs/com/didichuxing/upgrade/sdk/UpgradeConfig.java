// Stand-in for the upgrade SDK's settings (the SDK and its upgrade server can't be had here): the
// values that the host app hands the SDK for its requests, each through its own getter.
package com.didichuxing.upgrade.sdk;

import java.util.Map;

public class UpgradeConfig {
    public static UidGetter uidGetter;
    public static CityIdGetter cityIdGetter;
    public static LanguageGetter languageGetter;
    public static Map<String, String> extraParams;
    public static BusinessNameGetter businessNameGetter;
    public static BusinessIdGetter businessIdGetter;
    public static String channel;

    public interface UidGetter {
        String getDidiPassengerUid();
    }

    public interface CityIdGetter {
        String getCityId();
    }

    public interface LanguageGetter {
        String getLanguage();
    }

    public interface BusinessNameGetter {
        String getBusinessName();
    }

    public interface BusinessIdGetter {
        int getBusinessId();
    }
}
