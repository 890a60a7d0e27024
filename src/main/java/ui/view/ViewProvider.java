package ui.view;

import android.view.View;

/**
 * 控件提供者
 */
public interface ViewProvider {

    /**
     * 获取控件
     */
    View getView();

}
