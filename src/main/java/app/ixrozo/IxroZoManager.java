/*
 * Creates one shared IxroZoManager lazily on first getInstance call, then lets it find an
 * IxroZoProvider through ServiceLocator on first request and reuse it.
 */
package app.ixrozo;

import java.util.Iterator;

import locator.ServiceLocator;

public class IxroZoManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile IxroZoManager instance;

    public IxroZoProvider provider;

    public static IxroZoManager getInstance(){
        if(instance == null){
            synchronized (IxroZoManager.class){
                if(instance == null){
                    instance = new IxroZoManager();
                }
            }
        }
        return instance;
    }

    public IxroZoProvider getProvider() {

        // If nothing is registered, provider stays null, so null is returned and the lookup runs
        // again on the next call.
        if(provider == null){
            // the last registered implementation wins
            Iterator<IxroZoProvider> its = ServiceLocator.load(IxroZoProvider.class).iterator();
            while (its.hasNext()){
                provider = its.next();
            }
        }

        return provider;
    }
}
