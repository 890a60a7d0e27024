package app.api;

import java.util.HashMap;

/**
 * 请求规范定义
 */
public interface RequestSpec {


    /**
     * 请求的链接
     * @return url
     */
    String getUrl();


    /**
     * 请求的参数
     * @return 参数列表
     */
    HashMap getParams();
}
