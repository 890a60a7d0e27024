package p2;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * An object that writes itself to a stream and reads itself back.
 */
public interface Persistable {

    void write(DataOutputStream out) throws Exception;

    void read(DataInputStream in) throws Exception;
}
