package fusion.setting;

import com.didi.onehybrid.BridgeInvoke;

/**
 * A page's own bridge hook, told of each bridge call after the engine's.
 */
public interface BridgeSetting extends BridgeInvoke {
}
