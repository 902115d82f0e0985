package app.ui.hilt

/** TEMPORARY compile shim for TipsterPagerAdapter's tips branch until the tips branch brings in the real page: delete on merge. */
class JackpotTipsChildFragment : androidx.fragment.app.Fragment()
