package com.eldanor.shopping.ui.address.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An input field that drops emoji from what is typed or pasted. */
class EmojiEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        filters = filters + InputFilter { source, _, _, _, _, _ ->
            if (containsEmoji(source)) source.filterNot { isEmoji(it) } else null
        }
    }

    companion object {
        private fun isEmoji(c: Char): Boolean =
            Character.isSurrogate(c) || c.code in 0x2600..0x27BF || c.code in 0x2B00..0x2BFF || c.code == 0xFE0F

        fun containsEmoji(text: CharSequence?): Boolean = text?.any { isEmoji(it) } ?: false
    }
}
