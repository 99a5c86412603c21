package com.eldanor.widgets

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.eldanor.widgets.databinding.PopupProDetailBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetsBindingTest {
    /** The app's mapper reaches the widgets mapper, whose tag for popup_pro_detail_ ends in "__0". */
    @Test
    fun aWidgetsLayoutInflatesIntoItsBindingWithTheViewsByTheirIds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<PopupProDetailBinding>(
            LayoutInflater.from(context), R.layout.popup_pro_detail_, null, false
        )
        assertSame(binding.root.findViewById<View>(R.id.pop_tvSure), binding.popTvSure)
        assertSame(binding.root.findViewById<View>(R.id.cb_agreement), binding.cbAgreement)
    }
}
