package app.api;

/**
 * 用于标记名字的接口
 */
public interface Named {

    /**
     * 获取名字
     * @return String
     */
    String getName();
}
