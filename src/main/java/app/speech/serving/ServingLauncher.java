package app.speech.serving;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.order.OrderInfoProvider;

/**
 * 拉起逻辑相关
 */
public interface ServingLauncher {

    /**
     * Plain key string; the launch methods below take forceGo as a separate boolean parameter.
     */
    String FORCE_GO_SERVING = "force_go_serving";

    /**
     * 拉起行程.
     */
    void goToServing(@NonNull String operationId, @Nullable String bizScene);

    /**
     * 拉起行程回调
     */
    void goToServingWithCallback(@NonNull String operationId, boolean forceGo,
                                 @Nullable Listener callback);

    /**
     * 拉起行程.
     *
     * @param operationId 参数
     * @param forceGo     是否强制行程
     * @param params      透传参数
     * @param callback    结果回调
     */
    void goToServingWithParams(@NonNull String operationId, boolean forceGo,
                               @Nullable Bundle params, @Nullable Listener callback);

    /**
     * 拉起业务方行程，带scene标识，同时支持回调
     *
     * @param operationId 参数
     * @param bizScene    业务方标识
     * @param forceGo     是否强制行程
     * @param params      配置参数
     * @param callback    结果回调
     */
    void goToServingWithScene(@NonNull String operationId, @Nullable String bizScene,
                              boolean forceGo, @Nullable Bundle params,
                              @Nullable Listener callback);


    /**
     * 拉起业务方行程，带scene标识，同时支持回调
     *
     * @param operationId 参数
     * @param bizScene    业务方标识
     * @param forceGo     是否强制行程
     * @param callback    结果回调
     */
    void goToServingWithSceneCallback(@NonNull String operationId, @Nullable String bizScene,
                                      boolean forceGo, @Nullable Listener callback);

    /**
     * 清理行程
     */
    void clearServing(String servingId);


    /**
     * Takes a serviceId while clearServing takes a servingId; neither parameter carries a
     * nullability annotation.
     */
    void removeServing(final String serviceId);

    /**
     * 拉起相关回调
     */
    interface Listener {
        /**
         * orderInfo has no nullability annotation, so listener implementations should cope with
         * null.
         */
        void onSuccess(OrderInfoProvider orderInfo);

        /**
         * Gives no reason for the failure, unlike ServingCallback.Listener.onError, which receives
         * a message.
         */
        void onFail();
    }

    /**
     * 通过行程order直接进入行程
     */
    void goToServingWithOrder(OrderInfoProvider orderInfo, @Nullable Bundle params);

    /**
     * 检查是否有行程
     * @param from 业务方标识
     */
    void checkServing(@NonNull String from);

    /**
     * Takes an order object rather than an id string like clearServing and removeServing.
     */
    void selectServing(final OrderInfoProvider serving);

    /**
     * 打开订单详情
     */
    void openOrderDetail(@NonNull String orderId, @Nullable String travelId, boolean forceGo,
                         @Nullable Listener callback);
}
