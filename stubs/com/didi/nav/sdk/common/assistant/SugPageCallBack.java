// Stand-in for the navigation SDK's callback of the voice assistant's place-suggestion page
// (com.didi.nav.sdk.common.assistant); nothing calls its members here.
package com.didi.nav.sdk.common.assistant;

public interface SugPageCallBack {
}
