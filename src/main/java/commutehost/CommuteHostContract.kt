package commutehost

import androidx.fragment.app.FragmentActivity

/**
 * The page that hosts a commute container.
 */
interface CommuteHostContract {
    interface Host {
        val hostActivity: FragmentActivity
    }
}
