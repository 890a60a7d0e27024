// Stand-in for the sign-in SDK's completion steps: the steps that the passport server says a new
// login must still do, taken in order.
package com.didi.unifylogin.base.manager;

import com.didi.unifylogin.utils.LoginState;

import java.util.ArrayList;
import java.util.List;

public class LoginFillerFragmentManager {
    private static final List<LoginState> actions = new ArrayList<>();

    public static synchronized void setActions(List<LoginState> newActions) {
        actions.clear();
        if (newActions != null) {
            actions.addAll(newActions);
        }
    }

    /** The step after current (the first step when current is null or not a step); null when none is left. */
    public static synchronized LoginState getNextState(LoginState current) {
        int next = current == null ? 0 : actions.indexOf(current) + 1;
        return next < actions.size() ? actions.get(next) : null;
    }
}
