/*
 * Sets a field by name through reflection and wraps every failure in a RuntimeException that names
 * the field.
 */
package app.util;

import java.lang.reflect.Field;

public class ReflectUtil {

    /**
     * 修改指定对象的某个字段的值。即使字段不是可访问的也能修改的了。
     *
     * @param filedName 对象的字段名称
     * @param object 对象
     * @param newValue 字段的新值
     */
    public static void setFieldValue(String filedName, Object object, Object newValue) {
        try {
            // Only fields declared on the object's own runtime class are found, not inherited
            // ones; a null object fails here and gets wrapped too.
            Field targetField = object.getClass().getDeclaredField(filedName);
            targetField.setAccessible(true);
            targetField.set(object, newValue);
        } catch (Exception e) {
            throw new RuntimeException("updateFiled failed: filedName = " + filedName, e);
        }
    }

}
