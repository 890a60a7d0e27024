package com.sdk.address.util;

import com.didi.sdk.tools.utils.TextUtil;

/**
 * Oss图片压缩类
 */
public class ImageUrlUtil {


    /**
     * 压缩 OSS 图片
     *
     * @param url    img url
     * @param width  新图宽度
     * @param height 新图高度
     * @return 裁剪和压缩后的图片URL
     */
    public static String resizeImageUrl(String url, int width, int height) {
        // Null or empty url gives "", never a bare query suffix.
        if (TextUtil.isEmpty(url)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(url);
        // Example: ("a.png", 100, 50) gives "a.png?x-s3-process=image/resize,m_fixed,w_100,h_50".
        builder.append("?x-s3-process=image/resize,m_fixed,w_")
                .append(width)
                .append(",h_")
                .append(height);

        return builder.toString();
    }

}
