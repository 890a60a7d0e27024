package ui.gesture;

/**
 * 类说明：旋转手势监听器
 */
public interface RotateListener {
    /**
     * 旋转手势发生时不断回调此方法
     *
     * @param degree 旋转角度
     * @param focusX 旋转轴的x轴坐标 中心点坐标
     * @param focusY 旋转轴的y轴坐标
     */
    void onRotate(float degree, float focusX, float focusY);
}
