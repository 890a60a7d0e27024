/*
 * Shared string names for the engine modules and one int buffer-size limit of 32000.
 */
package voice.engine;

public interface ModuleNames {
    String compressionModule = "DDLocalCompression";
    String cppRuntime = "c++_shared";
    String wakeModule = "DDLocalWAKE";
    String offlineAsrModule = "DDLocalOfflineAsr";
    String dnnVadModule = "DDLocalDnnVAD";
    String algModule = "DDLocalALG";

    int maxBufferSize = 32000;

}
