/*
 * Reads and writes the domain suffix in shared preferences behind a process-wide volatile cache.
 * getSuffix returns the cached value when it is non-empty, otherwise it loads from the store using
 * the caller's default and caches the result. persistSuffix updates the cache only after a
 * successful write, so a failed write leaves the cache unchanged.
 */
package domain.service;

import android.content.Context;
import android.text.TextUtils;

import domain.support.DomainLogger;
import domain.support.SpStore;

public class DomainSuffixStore {

    public static final String spKey = "global_sp_key_domain_suffix";
    public static final String defaultSuffix = "g";

    public static volatile String cachedSuffix;

    public static String getSuffix(Context context, String defaultDomainSuffix) {
        // Once a non-empty value is cached, the default argument is ignored.
        if (!TextUtils.isEmpty(cachedSuffix)) {
            return cachedSuffix;
        }
        Object value = SpStore.get(context, spKey, defaultDomainSuffix);
        if (value instanceof String) {
            cachedSuffix = (String) value;
            return cachedSuffix;
        }
        // A non-String stored value gives an empty string and is not cached.
        return "";
    }

    public static String getDefaultSuffix(Context context) {
        return getSuffix(context, defaultSuffix);
    }

    public static boolean saveSuffix(Context context, String domainSuffix) {
        // Rejects null and empty suffixes before they reach storage.
        if (TextUtils.isEmpty(domainSuffix)) {
            DomainLogger.log("Invalid cache domain suffix value " + domainSuffix);
            return false;
        }
        return persistSuffix(context, domainSuffix);
    }

    public static boolean persistSuffix(Context context, String domainSuffix) {
        boolean committed = SpStore.put(context, spKey, domainSuffix);
        if (committed) {
            cachedSuffix = domainSuffix;
        }
        return committed;
    }

    public static boolean hasSuffix(Context context) {
        return !TextUtils.isEmpty(getDefaultSuffix(context));
    }
}
