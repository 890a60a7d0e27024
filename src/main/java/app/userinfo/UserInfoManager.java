/*
 * Holds the process-wide UserInfoProvider, created when the nested Holder class is first used. The
 * constructor takes its provider from ServiceLocator, or falls back to an implementation returning
 * empty strings and zeros, so callers get a provider without checking for null.
 */
package app.userinfo;

import android.content.Context;

import java.util.Iterator;

import locator.ServiceLocator;

public class UserInfoManager {
    public UserInfoProvider provider;

    public static UserInfoManager getInstance() {
        return Holder.getInstance();
    }

    public UserInfoManager() {
        // 取最后一个已注册的实现
        Iterator iterator = ServiceLocator.load(UserInfoProvider.class).iterator();
        // Each step overwrites provider, so only the element yielded last survives.
        while (iterator.hasNext()) {
            provider = (UserInfoProvider) iterator.next();
        }
        if (provider == null) {
            // 防止外部组件未实现该接口时导致 crash
            provider = new UserInfoProvider() {

                @Override
                public String getToken() {
                    return "";
                }

                @Override
                public String getUserId() {
                    return "";
                }

                @Override
                public String getSessionId() {
                    return "";
                }

                @Override
                public String getPlatform() {
                    return "";
                }

                @Override
                public int getAppType() {
                    return 0;
                }

                @Override
                public int getBizType() {
                    return 0;
                }

                @Override
                public int getChannelId() {
                    return 0;
                }

                @Override
                public String getChannelName() {
                    return "";
                }

                // Unlike the other defaults, the city id is -1 and the city name below is null, so
                // callers reading the name must still handle null.
                @Override
                public int getCityId() {
                    return -1;
                }

                @Override
                public String getCityName() {
                    return null;
                }

                @Override
                public String getDeviceId(Context context) {
                    return "";
                }


            };
        }
    }

    public UserInfoProvider getProvider() {
        return provider;
    }

    /**
     * The JVM initializes Holder once, on first access, so INSTANCE is built lazily without
     * explicit locking.
     */
    public static final class Holder {
        public static final UserInfoManager INSTANCE = new UserInfoManager();

        public static UserInfoManager getInstance() {
            return Holder.INSTANCE;
        }
    }
}
