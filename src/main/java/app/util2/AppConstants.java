/*
 * Holds shared constants only, with no code that runs: attempt and retry limits, two string keys,
 * a status and a flag value, time spans in milliseconds, a size, a digit count and an action name.
 */
package app.util2;

public class AppConstants {

  public static final int MAX_ATTEMPTS = 3;
  public static final String KEY_TOKEN = "token";
  public static final String KEY_EXPIRE = "expire";

  public static final int STATUS_NONE = 0;

  public static final int FLAG_ENABLED = 1;

  public static final long INITIAL_TIME = 0;


  public static final int RETRY_LIMIT = 3;

  public static final int MAX_RETRY_COUNT = 3;
  public static final long TIMEOUT_MILLIS = 6000;


  public static final int MAX_CACHE_SIZE = 100 * 1000;
  /**
   * Computed in int arithmetic before widening to long; 60 × 60 × 1000 = 3,600,000, well within
   * int range.
   */
  public static final long ONE_HOUR_MILLIS = 60 * 60 * 1000;
  /**
   * 6 × 3,600,000 = 21,600,000 ms.
   */
  public static final long SIX_HOURS_MILLIS = 6 * ONE_HOUR_MILLIS;
  public static final int HEX_DIGITS_PER_BYTE = 2;
  public static final String DEFAULT_SIZE = "20";
  public static final String ACTION_CREATE = "create";
}
