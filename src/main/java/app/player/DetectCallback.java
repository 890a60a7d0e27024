package app.player;

/**
 * What the detection page's controls ask of the page's controller.
 */
public interface DetectCallback {
    void onFlashlightClick();

    void onShootRequireClick();

    void onUploadConfirm();

    void onRecapture();

    void onQuit();

    void onDetectAreaClick();

    void onCloseBigUploadImage();

    void onVolumeClick();

    void startFallback();

    void onFallbackSelected();

    void onShutterClick();
}
