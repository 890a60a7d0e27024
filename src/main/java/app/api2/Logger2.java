/*
 * Logging contract whose methods each take a tag and a message, from trace up to fatal, plus
 * checks for whether trace, debug, info, warn and error are enabled. The error, warn, trace, fatal
 * and logException variants also carry a Throwable.
 */
package app.api2;

public interface Logger2 {
  void debug(String tag, String message);
  void error(String tag, String message, Throwable throwable);
  void warn(String tag, String message, Throwable throwable);
  void info(String tag, String message);
  void trace(String tag, String message, Throwable throwable);
  void fatal(String tag, String message, Throwable throwable);
  boolean isDebugEnabled();
  boolean isInfoEnabled();
  boolean isWarnEnabled();
  boolean isErrorEnabled();
  void logMessage(String tag, String message);
  void logLine(String tag, String message);
  void logData(String tag, String message);
  void logException(String tag, String message, Throwable throwable);
  boolean isTraceEnabled();
}
