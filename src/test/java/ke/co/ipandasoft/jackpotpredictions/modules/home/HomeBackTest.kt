package ke.co.ipandasoft.jackpotpredictions.modules.home

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import ke.co.ipandasoft.jackpotpredictions.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeBackTest {
    @Test
    fun backWithTheDrawerClosedAsksBeforeLeaving() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(home.isFinishing)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.isFinishing)
    }
}
