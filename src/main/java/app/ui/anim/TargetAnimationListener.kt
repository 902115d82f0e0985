/*
 * Acts at the end of an animation in one of three ways, chosen by the integer code passed at
 * construction. Codes 0 and 1 treat the held object as a SwipeRefreshLayout, and any other code
 * treats it as a SearchDialog. The object is typed only as KeyEvent.Callback, so a code that does
 * not match the object passed fails with ClassCastException when the animation ends. Start and
 * repeat events are ignored.
 */
package app.ui.anim

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.jackpot.sheets.PrisatiaChildFragment
import app.ui.hilt.JackpotTipsChildFragment
import dialogs.SearchDialog
import fragments2.TipsterRankingChildFragment
import ke.co.ipandasoft.jackpotpredictions.modules.purchases.UserPurchasesActivity
import app.ui.anim.g_2
import refresh.SwipeRefreshListener
import runnables.DismissRunnable

class TargetAnimationListener(val blackBg: KeyEvent.Callback, val listener: Int) : Animation.AnimationListener {

    override fun onAnimationRepeat(anim: Animation?) {
    }

    override fun onAnimationEnd(anim: Animation?) {
        when (listener) {
            0 -> (blackBg as SwipeRefreshLayout).let { swipeRefreshLayout ->
                if (swipeRefreshLayout.c) {
                    // 255 is the top of the 0 to 255 alpha range, so this sets full opacity before
                    // start() runs.
                    swipeRefreshLayout.Q.alpha = 255
                    swipeRefreshLayout.Q.start()
                    // The refresh callback runs only when V is true and b is non-null; b must be a
                    // SwipeRefreshListener, or the cast below throws.
                    if (swipeRefreshLayout.V && swipeRefreshLayout.b != null) {
                        // Runs the refresh callback of the screen that owns the layout
                        with(swipeRefreshLayout.b as SwipeRefreshListener) {
                            target.let {
                                // The method code picks the type that target is cast to. Any code
                                // other than 25, 27 or 28 falls to JackpotTipsChildFragment, so an
                                // unexpected code paired with another target type throws
                                // ClassCastException.
                                when (method) {
                                    25 -> {
                                        with(it as PrisatiaChildFragment) {
                                            loadPrisatia()
                                        }
                                    }
                                    27 -> {
                                        with(it as UserPurchasesActivity) {
                                            userPurchasesDataAdapter.v()
                                        }
                                    }
                                    28 -> {
                                        with(it as TipsterRankingChildFragment) {
                                            dataAdapter.v()
                                        }
                                    }
                                    else -> {
                                        with(it as JackpotTipsChildFragment) {
                                            dataAdapter.v()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // E is set from K.top after the callback step, whether or not a callback ran.
                    swipeRefreshLayout.E = swipeRefreshLayout.K.top
                } else {
                    swipeRefreshLayout.l()
                }
            }
            // Code 1 builds a new g_2 animation each time an animation ends, stores it in S, then
            // restarts K with it.
            1 -> (blackBg as SwipeRefreshLayout).let { swipeRefreshLayout ->
                swipeRefreshLayout.S = g_2(swipeRefreshLayout, 1)
                swipeRefreshLayout.S.let {
                    // Animation durations are in milliseconds, so S runs for 150 ms.
                    it.duration = 150
                    swipeRefreshLayout.K.run {
                        a = null
                        // Clearing first detaches any animation still running on K, so
                        // startAnimation begins S from its start.
                        clearAnimation()
                        startAnimation(swipeRefreshLayout.S)
                    }
                }
            }
            else -> (blackBg as SearchDialog).let { searchDialog ->
                searchDialog.overlay!!.visibility = View.GONE
                // The keyboard is hidden only when hideKeyboard is set, the dialog has an owner
                // activity and that activity has a focused view whose window token can be passed.
                if (searchDialog.hideKeyboard) {
                    val ownerActivity = searchDialog.ownerActivity
                    if (ownerActivity != null) {
                        val imm = ownerActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (ownerActivity.currentFocus != null) {
                            imm.hideSoftInputFromWindow(ownerActivity.currentFocus!!.windowToken, 0)
                        }
                    }
                }
                // Posting to the overlay's message queue runs the dismissal after this callback
                // returns, not inside it.
                searchDialog.overlay!!.post(DismissRunnable(searchDialog, 24))
            }
        }
    }

    override fun onAnimationStart(anim: Animation?) {
    }
}
