package com.eldanor.widget.views.dialog

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.eldanor.widgets.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Editing a cart quantity: batch goods round down to whole batches, too many is capped at the maximum. */
@RunWith(RobolectricTestRunner::class)
class UpdateCartCountDialogTest {
    private fun dialog(min: Long, max: Long, batch: Int, sure: (Int) -> Unit): UpdateCartCountDialog {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        return UpdateCartCountDialog(host).apply {
            setMinNum(min)
            setMaxNum(max)
            setBatch(batch)
            setOnSureListener(object : UpdateCartCountDialog.OnSureListener {
                override fun onSure(quantity: Int) = sure(quantity)
            })
            show()
        }
    }

    @Test
    fun batchGoodsRoundDownToWholeBatchesAndTooManyIsCapped() {
        val chosen = mutableListOf<Int>()
        val batched = dialog(2, 20, 3) { chosen += it }
        batched.findViewById<EditText>(R.id.goods_count_et).setText("10")
        batched.findViewById<Button>(R.id.dialog_sure_tv).performClick()

        val plain = dialog(1, 5, 1) { chosen += it }
        plain.findViewById<EditText>(R.id.goods_count_et).setText("9")
        assertEquals("5", plain.findViewById<EditText>(R.id.goods_count_et).text.toString())
        plain.findViewById<Button>(R.id.dialog_sure_tv).performClick()
        assertEquals(listOf(8, 5), chosen)
    }
}
