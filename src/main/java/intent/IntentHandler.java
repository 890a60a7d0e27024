/*
 * Lets an implementer report whether it can handle an Intent, given a Context.
 */
package intent;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    boolean canHandleIntent(Intent intent, Context context);
}
