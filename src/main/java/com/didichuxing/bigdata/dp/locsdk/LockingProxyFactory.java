/*
 * Wraps an object in a dynamic proxy so every call made through the proxy's interfaces runs while
 * holding a ReentrantLock. createProxy gives each proxy its own lock, while createProxyWithLock
 * lets several proxies share one lock so their calls exclude each other. The handler forwards each
 * call to the target by reflection, logs the method and its result, and releases the lock in
 * finally.
 */
package com.didichuxing.bigdata.dp.locsdk;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.locks.ReentrantLock;

public class LockingProxyFactory {

    public static class LockingInvocationHandler implements InvocationHandler {
        public final Object target;
        public final ReentrantLock lock;

        public LockingInvocationHandler(@NonNull Object target, @NonNull ReentrantLock lock) {
            this.target = target;
            this.lock = lock;
        }

        /**
         * Any exception is logged and thrown on to the caller; the target's own comes out of its
         * wrapper first.
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Locking before the try means unlock runs only after a successful acquire; reentrancy
            // lets the target call back through the proxy on the same thread without blocking.
            lock.lock();
            try {
                Object result = method.invoke(target, args);
                Utils.logDebug("Proxy " + Thread.currentThread() + ", invoke: " + method.getName() + ", result:" + result);
                return result;
            } catch (Exception e) {
                Utils.logError("LockingProxyFactory, invoke: " + method.getName() + ", e:" + e.getMessage());
                e.printStackTrace();
                throw e instanceof InvocationTargetException ? e.getCause() : e;
            } finally {
                lock.unlock();
            }
        }
    }

    public static <T> T createProxy(@NonNull T delegate) {
        return createProxyWithLock(delegate, new ReentrantLock());
    }

    /**
     * The proxy implements only the interfaces declared directly on the delegate's class, so T
     * must be one of those interfaces or the caller's cast fails.
     */
    public static <T> T createProxyWithLock(@NonNull T delegate, @NonNull ReentrantLock lock) {
        Utils.logDebug("Proxy createProxyWithLock: " + delegate.getClass().getName() + ", lock: " + lock);
        Class<?> clazz = delegate.getClass();
        return (T) Proxy.newProxyInstance(
                clazz.getClassLoader(),
                clazz.getInterfaces(),
                new LockingInvocationHandler(delegate, lock)
        );
    }
}
