/*
 * Implements the dialog service's factory hook, so that each create call returns a new
 * OrderGrabFailDialog built from the supplied dialog info.
 */
package app.dialog.provider;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.api.DialogServiceProvider;

public class DialogFragmentFactory implements DialogServiceProvider.DialogFactory {

    @Override
    public DialogFragment create(@NonNull DialogServiceProvider.DialogInfo dialogInfo) {
        return new OrderGrabFailDialog(dialogInfo);
    }
}
