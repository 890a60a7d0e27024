package com.didi.sdk.foundation.core.audiorecorder.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import marker.ApiMarker;

/**
 * 语音录制服务接口
 */
@ApiMarker
public interface AudioRecordServiceProvider {

    long UNLIMITED_DURATION = 0;

    /**
     * 初始化配置
     *
     * @param audioRecordConfig 语音录制配置
     * @param serviceConfig     服务配置
     */
    void init(@NonNull AudioRecordConfig audioRecordConfig, @NonNull AudioRecordServiceConfig serviceConfig);

    /**
     * 请求麦克风权限
     */
    void requestMicPermission(@Nullable FragmentActivity fragmentActivity, @Nullable MicPermissionCheckCallback callback);

    /**
     * 请求麦克风权限，自定义场景
     */
    void requestMicPermissionWithScene(@MicPermissionCheckScene int scene, @Nullable FragmentActivity fragmentActivity, @Nullable MicPermissionCheckCallback callback);

    /**
     * 中止录音
     */
    void stopRecord();

    /**
     * 检查麦克风权限
     */
    void checkMicPermission(@MicPermissionCheckScene int scene, @Nullable FragmentActivity activity, @Nullable MicPermissionCheckCallback callback);

    /**
     * 添加录音时长监听
     *
     * @param listener 监听器
     */
    void addDurationListener(@NonNull AudioRecordDurationListener listener);

    /**
     * 添加录音错误监听
     *
     * @param listener 监听器
     */
    void addErrorListener(@NonNull AudioRecordErrorListener listener);

    /**
     * 重置
     */
    void reset();

    /**
     * 添加文件上传监听
     *
     * @param listener 监听器
     */
    void addUploadListener(@NonNull AudioRecordUploadListener listener);

    /**
     * 释放资源
     */
    void release();

    /**
     * 当前是否正在录音
     */
    boolean isRecording();

    /**
     * 暂停
     */
    void pauseRecord();

    /**
     * 继续录音
     */
    void resumeRecord();

    /**
     * 移除状态监听
     *
     * @param listener  监听器
     */
    void removeStateListener(@NonNull AudioRecordStateListener listener);

    /**
     * 设置最大时长
     */
    void setMaxDuration(long duration);

    /**
     * 移除录音时长监听
     *
     * @param listener 监听器
     */
    void removeDurationListener(@NonNull AudioRecordDurationListener listener);

    /**
     * 判断是否初始化过
     *
     * @return 初始化过结果
     */
    boolean isInitialized();

    /**
     * 移除录音错误监听
     *
     * @param listener 监听器
     */
    void removeErrorListener(@NonNull AudioRecordErrorListener listener);

    /**
     * 添加状态监听
     *
     * @param listener 监听器
     */
    void addStateListener(@NonNull AudioRecordStateListener listener);

    /**
     * 判断当前是不是支持语音录制状态
     *
     * @return 当前是不是支持语音录制状态
     */
    boolean isSupported();

    /**
     * 移除文件上传监听
     *
     * @param listener 监听器
     */
    void removeUploadListener(@NonNull AudioRecordUploadListener listener);

}
