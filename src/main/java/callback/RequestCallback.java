package callback;

import java.io.IOException;

/**
 * The answer of an address request: the server's answer, or the failure (null when the server
 * answered with an error of its own).
 */
public abstract class RequestCallback<T> {

    public abstract void success(T response);

    public abstract void failure(IOException e);
}
