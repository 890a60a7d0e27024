package app.api;

/**
 * Contract for a long version, written via setVersion, read via getVersion.
 */
public interface VersionHolder {

    /**
     * 设置版本
     * @param version 版本
     */
    void setVersion(long version);


    /**
     * 获取版本
     * @return 版本
     */
    long getVersion();
}
