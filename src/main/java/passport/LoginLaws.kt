/*
 * Exposes a static entry point that passes a list of laws to the one-login facade's config API.
 */
package passport

import dispatch.Dispatch
import com.didi.unifylogin.api.ILoginConfigApi
import com.didi.unifylogin.api.OneLoginFacade

class LoginLaws {

    companion object {

        /**
         * 设置law
         */
        @JvmStatic
        @Dispatch
        fun setLaws(laws: List<ILoginConfigApi.Law>) {
            OneLoginFacade.getConfigApi().setLawList(laws)
        }
    }
}
