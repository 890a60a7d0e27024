// Stand-in for the sign-in SDK's contract for functions offered outside the login screens; no
// caller uses a member of it.
package com.didi.unifylogin.externalfunction;

public interface IExternalFunction {
}
