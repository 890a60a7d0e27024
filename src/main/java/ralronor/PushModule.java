/*
 * Registered under the alias "push" as a PluginModule; its init starts MessageCenter with the
 * given context.
 */
package ralronor;

import android.content.Context;

import com.didi.sdk.messagecenter.MessageCenter;

import moduleapi.PluginModule;
import registry.RegisterModule;

@RegisterModule(alias = "push", value = PluginModule.class)
public class PushModule implements PluginModule {
    @Override
    public void init(Context context) {
        MessageCenter.init(context);
    }
}
