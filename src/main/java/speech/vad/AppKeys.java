/*
 * String constants naming a vendor, a product and a host key.
 */
package speech.vad;

public interface AppKeys  {

    String vendorName = "examplevendor";

    String productName = "exampleproduct";

    String hostKeyName = "host_key";
}
