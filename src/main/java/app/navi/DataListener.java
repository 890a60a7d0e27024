package app.navi;

/**
 * 数据监听接口。
 */
public interface DataListener {
    /**
     * 当数据生成时被调用。
     */
    void onData(NavigationDataPacket data);

    /**
     * 当数据传输出错时被调用。
     */
    void onError(String errMessage);

    /**
     * 当数据传输结束时被调用。
     */
    void onFinish();
}
