/*
 * Callback interface that receives AttachResult objects through onAttachResult.
 */
package app.navi;

/**
 * 吸附监听接口。
 */
public interface AttachResultListener {
    void onAttachResult(AttachResult attachResult);
}
