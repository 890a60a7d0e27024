/*
 * Generic callback that delivers either a typed result or an IOException failure.
 */
package app.sign.callback;

import java.io.IOException;

public interface ResultCallback<T> {
    void onFailure(IOException e);

    void onSuccess(T result);
}
