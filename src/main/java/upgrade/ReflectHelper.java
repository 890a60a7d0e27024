/*
 * Reflection utilities for calling static or instance methods by name and for building objects
 * through constructors that may be private. Each one catches every exception, prints or logs it,
 * and returns null, so a null result can mean a failure, a void method or a genuine null return.
 */
package upgrade;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import util.Logger;

/**
 * 反射帮助类
 */

public class ReflectHelper {

    public static final String TAG = "UpgradeSDK_ReflectHelper";

    /**
     * 反射执行静态函数
     * 
     * @param methodClass 类
     * @param methodName 方法名
     * @param methodTypeArgs 方法的参数类型
     * @param methodValueArgs 方法的参数值
     * @return 执行方法返回值
     */
    public static Object invokeStaticMethod(Class<?> methodClass, String methodName, Class[] methodTypeArgs,
                                            Object[] methodValueArgs) {

        Object reult = null;
        Method method = null;

        if (methodClass != null) {
            try {
                // getMethod finds only public methods, inherited ones included; if the lookup
                // fails, method stays null and the call is skipped.
                method = methodClass.getMethod(methodName, methodTypeArgs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (method != null) {
            method.setAccessible(true);
            try {
                // The target is null because the method is expected to be static; invoking an
                // instance method this way throws, and the exception is swallowed.
                reult = method.invoke(null, methodValueArgs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return reult;
    }

    /**
     * 反射执行普通函数
     * 
     * @param methodTarget 类实例
     * @param methodName 函数名
     * @param methodTypeArgs 参数类型
     * @param methodValueArgs 参数值
     * @return 执行函数返回值
     */
    // Class[] 参数类型采用接参方式，而不是在函数里面生成
    public static Object invokeMethod(Object methodTarget, String methodName, Class[] methodTypeArgs,
                                      Object[] methodValueArgs) {

        Object result = null;

        if (methodTarget == null || TextUtils.isEmpty(methodName)) {
            return null;
        }

        Class<?> clazz = methodTarget.getClass();
        Method method = null;
        boolean iss = true;
        int i = 0;

        // Searches the declared methods of any access level, first on the runtime class and then
        // up its superclasses. The search stops at Object or after four classes, because i runs
        // from 0 to 3; for example, a method declared only on the fifth class up is not found.
        while (iss && clazz != Object.class && i <= 3) {
            try {
                method = clazz.getDeclaredMethod(methodName, methodTypeArgs);
                iss = false;
            } catch (NoSuchMethodException nsme) {
                iss = true;
                Logger.log(TAG, "invokeMethod NoSuchMethodException  " + methodName + "  " + nsme.getMessage());
            } catch (Exception e1) {
                e1.printStackTrace();
                iss = true;
                Logger.log(TAG, "invokeMethod Exception " + methodName + "  " + e1.getMessage());
            }
            i++; // 依据clazz的父类关系向上查找，防止该函数是从父类继承过来的, 只允许查询3层。
            clazz = clazz.getSuperclass();
        }

        if (method != null) {
            try {
                method.setAccessible(true);
                // Any failure here, including an exception thrown by the invoked method itself, is
                // logged and leaves the result null.
                result = method.invoke(methodTarget, methodValueArgs);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(TAG, "invokeMethod invoke " + methodName + "  " + e.getMessage());
            }
        }

        return result;
    }

    /**
     * 实例化类，调私有的构造函数。
     * 
     * @param actionClass 类名全路径
     * @param intArgsClass 参数类型
     * @param intArgs 参数值
     * @return 实例对象
     */
    public static Object newInstance(String actionClass, Class[] intArgsClass, Object[] intArgs) {
        Object o = null;

        try {
            Class<?> actionCls = Class.forName(actionClass);
            // getDeclaredConstructor combined with setAccessible allows private constructors to be
            // used; the parameter types must match the declared ones exactly.
            Constructor<?> con = actionCls.getDeclaredConstructor(intArgsClass);
            con.setAccessible(true);

            o = con.newInstance(intArgs);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }
}
