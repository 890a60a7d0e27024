/*
 * Callback with a start hook and a response hook that receives a non-null PageState.
 */
package app.config6;

import androidx.annotation.NonNull;

import page.PageState;

public interface UpdateCallback {
    void onStart();
    void onResponse(@NonNull PageState pageState);
}
