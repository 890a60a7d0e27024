/*
 * Interface supplying an upload host and an app key as strings.
 */
package app.upload;

public interface UploadConfig {
  String getUploadHost();

  String getAppKey();
}
