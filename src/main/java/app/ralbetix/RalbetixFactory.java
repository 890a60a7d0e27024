/*
 * Builds a RalbetixEngine by delegating to ReaderPresenter's shared instance, passing the init
 * params and engine config straight through.
 */
package app.ralbetix;

import com.eidlink.ralbetix.sdk.bean.EidlinkInitParams;

import app.idcard.ReaderPresenter;
import app.idocrapi.EngineConfig;

public class RalbetixFactory {
    public static RalbetixEngine createEngine(EidlinkInitParams params, EngineConfig config) {
        return ReaderPresenter.getInstance().newEngine(params, config);
    }
}
