package app.api;

/**
 * 可用性接口
 */
public interface Availability {

    /**
     * 是否可用
     * @return true可用
     */
    boolean isAvailable();
}
