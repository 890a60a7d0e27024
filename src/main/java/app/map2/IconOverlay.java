/*
 * Contract for a removable map overlay with a string id, whose image setIcon replaces using a
 * Bitmap plus IconInfo.
 */
package app.map2;

import android.graphics.Bitmap;

import com.didi.common.map.model.IconInfo;

public interface IconOverlay {

     void remove();

    /**
     * 获取ID
     * @return id
     */
    String getId();

    /**
     * 设置图标
     */
    void setIcon(Bitmap bitmap, IconInfo information);

}
