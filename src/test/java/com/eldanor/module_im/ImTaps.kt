package com.eldanor.module_im

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eldanor.testing.await

/** What a user taps to reach [word] in [root]: the view reading it, or the nearest view holding it that takes taps; awaited until it is shown with a size. */
fun shownWord(root: View, word: String): View = await {
    fun reading(v: View): TextView? = when {
        v is TextView && v.text.toString() == word && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { reading(v.getChildAt(it)) }
        else -> null
    }
    var tap: View? = reading(root)
    while (tap != null && !tap.isClickable) tap = tap.parent as? View
    tap?.takeIf { it.isShown && it.width > 0 && it.height > 0 }
}

fun shownWord(screen: Activity, word: String) = shownWord(screen.window.decorView, word)

/** Taps [word] in [root] as a user does (see [shownWord]). */
fun tapWord(root: View, word: String) = shownWord(root, word).performClick()

fun tapWord(screen: Activity, word: String) = shownWord(screen, word).performClick()

/** The icon [id] in [root], awaited until it is shown with a size. */
fun shownIcon(root: View, id: Int): View = await { root.findViewById<View>(id)?.takeIf { it.isShown && it.width > 0 && it.height > 0 } }
