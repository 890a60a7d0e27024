/*
 * Pairs an attachment name with its raw bytes; both fields are final.
 */
package uitext;

public class AppealAttachment {

    public final String name;
    public final byte[] data;

    public AppealAttachment(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
