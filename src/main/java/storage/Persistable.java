package storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * An object that writes itself to a stream and reads itself back.
 */
public interface Persistable {

    void writeTo(DataOutputStream stream) throws Exception;

    void readFrom(DataInputStream stream) throws Exception;
}
