/*
 * Declares a typed key-value storage contract. Each getter takes a fallback value of its own type,
 * and each value type has a put method that returns nothing and a set method that returns a
 * KeyValueStore. Parcelable values get the same three forms through generic methods, and
 * Object-based forms are kept but deprecated.
 */
package app.storage;

import android.os.Parcelable;

public interface KeyValueStore {
  /**
   * Callback2 is the listener type that setCallback accepts, and it gets a single boolean named
   * empty.
   */
  interface Callback2 {
    void onResult(final boolean empty);
  }

  boolean getBoolean(final String key, final boolean defaultValue);

  int getInt(final String key, final int defaultValue);

  long getLong(final String key, final long defaultValue);

  float getFloat(final String key, final float defaultValue);

  String getString(final String key, final String defaultValue);

  void putBoolean(final String key, final boolean value);

  void putInt(final String key, final int value);

  void putLong(final String key, final long value);

  void putFloat(final String key, final float value);

  void putString(final String key, final String value);

  /**
   * Each set method takes the same arguments as the put method for its type but returns a
   * KeyValueStore, so calls can be chained.
   */
  KeyValueStore setBoolean(final String key, final boolean value);

  KeyValueStore setInt(final String key, final int value);

  KeyValueStore setLong(final String key, final long value);

  KeyValueStore setFloat(final String key, final float value);

  KeyValueStore setString(final String key, final String value);

  /**
   * These untyped forms take any Object and are marked deprecated in favour of the typed methods.
   */
  @Deprecated
  KeyValueStore putValue(final String key, final Object value);

  @Deprecated
  void putObject(final String key, final Object value);

  @Deprecated
  Object getObject(final String key, final Object defaultValue);

  <T extends Parcelable> void putParcelable(final String key, final T value);

  <T extends Parcelable> T getParcelable(final String key, final T defaultValue);

  <T extends Parcelable> KeyValueStore setParcelable(final String key, final T value);

  boolean contains(final String key);

  void remove(final String key);

  void clear();

  void setCallback(final Callback2 callback);
}
