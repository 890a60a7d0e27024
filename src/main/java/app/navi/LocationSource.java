package app.navi;

/**
 * 用于对外提供定位数据的接口。
 */
public interface LocationSource {
    /**
     * @return 当前定位数据。
     */
    LocationInfo getLocation();
}
