package ke.co.ipandasoft.jackpotpredictions.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The filter sheet's header bar (the sheet only requires it to be in the layout). */
class AdaptiveSheetHeaderBar(context: Context, attrs: AttributeSet?) : View(context, attrs)
