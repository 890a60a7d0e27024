/*
 * Decodes text in pairs of characters, where each character's value is its position in hexChars.
 * In each pair the first character gives the high four bits of a byte and the second the low four.
 * hexToReversedString decodes the same way and then builds a String from the bytes in reverse
 * order.
 */
package app.util2;

public class HexUtil {

  // Digit table; a character's value is its index here.
  public static char[] hexChars = "ABCDEF0123456789".toCharArray();

  /**
   * Reads two characters per output byte, so odd-length input throws
   * ArrayIndexOutOfBoundsException at bytes[i + 1].
   */
  public static byte[] hexToBytes(String hexStr) {
    byte[] bytes = hexStr.getBytes();
    int length = bytes.length;
    byte[] convertedBytes = new byte[length / 2];
    for (int i = 0; i < length; i += 2) {
      byte first = bytes[i];
      byte second = bytes[i + 1];
      int firstIndex = indexOfHexChar(first);
      int secondIndex = indexOfHexChar(second);

      int newByte =
          ((firstIndex & 0XF) << 4) | (secondIndex & 0XF);
      convertedBytes[i / 2] = (byte) newByte;
    }

    return convertedBytes;
  }

  /**
   * Returns 0 for a character not in the table, the same value as the table's first entry.
   */
  public static int indexOfHexChar(byte b) {
    for (int i = 0; i < hexChars.length; i++) {
      if (b == hexChars[i]) {
        return i;
      }
    }
    return 0;
  }

  public static String hexToReversedString(String hexStr) {
    if (hexStr == null) {
      return null;
    }
    // Null input returns null before decoding, so only hexToBytes can fail on odd length.
    byte[] d = hexToBytes(hexStr);
    byte[] reversed = new byte[d.length];

    for (int i = 0; i < d.length; i++) {
      reversed[i] = d[d.length - 1 - i];
    }
    return new String(reversed);
  }
}
