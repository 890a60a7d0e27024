package callback;

import java.io.IOException;

/**
 * The answer of an address request: the server's answer, or why it failed.
 */
public abstract class RequestCallback<T> {

    public abstract void success(T response);

    public abstract void failure(IOException e);
}
