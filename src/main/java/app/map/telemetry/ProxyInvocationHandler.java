/*
 * Reflection InvocationHandler that passes each proxied call straight to the object given at
 * construction and returns that call's result. The target sits in a public field, so it can be
 * swapped between calls.
 */
package app.map.telemetry;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyInvocationHandler implements InvocationHandler {

    /**
     * Must implement the proxied interfaces; otherwise Method.invoke throws
     * IllegalArgumentException. Exceptions the target throws come back wrapped in
     * InvocationTargetException.
     */
    public Object target;

    public ProxyInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        // Forwards the call to the target and passes the result back.
        return method.invoke(target, args);
    }

    // Walks the arguments without producing any output.
    public final void logArguments(Method method, Object[] args) {
        if (method != null) {
            method.getName();
        }

        int count = args == null ? 0 : args.length;
        if (count <= 0) {
            return;
        }

        new Gson();

        for (int i = 0; i < count; ++i) {
            Object argument = args[i];
            if (argument == null) {
                continue;
            }

            boolean isCallback = argument instanceof RpcService.Callback;
        }
    }
}
