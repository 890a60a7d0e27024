package sidepage

import androidx.fragment.app.Fragment

/** The side page that slides over the home page. */
open class HomeSidePageFragment : Fragment()
