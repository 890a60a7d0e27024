package app.util;

public class Preconditions {

    /**
     * 检查实例是否为空
     * @param reference 实例
     * @param message 错误消息内容
     * @param <T> 类型
     * @return 实例
     */
    public static <T> T checkNotNull(T reference, String message) {
        // Returns the same reference, so the check can be used inline.
        if (reference == null) {
            throw new RuntimeException(message);
        } else {
            return reference;
        }
    }

}
