/*
 * Declares a single operation that loads a native library by name.
 */
package app.nativeloader;

/**
 * so库加载相关
 */
public interface NativeLibraryLoader {
    void loadLibrary(String libName);
}
