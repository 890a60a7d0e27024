// Stand-in for the sign-in SDK's completion-step screen as its presenter sees it.
package com.didi.unifylogin.base.view.ability;

public interface ILoginBaseFillerFragment extends ILoginBaseFragment {
}
