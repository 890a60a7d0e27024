/*
 * Presenter contract for fill-in steps that continue the flow from the current state.
 */
package com.didi.unifylogin.base.presenter;

public interface ILoginBaseFillerPresenter extends ILoginBasePresenter {

    /**
     * 根据当前状态继续补全流程
     */
    void handleFillerState();
}
