package app.ui.hilt

/** TEMPORARY compile shim for TipsterPagerAdapter's tips branch until the tips branch brings in the real page: delete on merge. */
class JackpotTipsChildFragment : ui.base.BaseBindingFragment<androidx.viewbinding.ViewBinding>() {
    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?) = TODO("tips page")
}
