package com.eldanor.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue

/**
 * [view] as a user sees it: it and every view around it visible, and laid out with a size (its
 * window is laid out first if it has not been yet); fails otherwise. An icon is taken by its id.
 */
fun <V : View> shownWithSize(view: V): V {
    if (view.width == 0 || view.height == 0) {
        val root = view.rootView
        val width = root.width.takeIf { it > 0 } ?: 1080
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        root.layout(root.left, root.top, root.left + width, root.top + root.measuredHeight)
    }
    generateSequence<View>(view) { it.parent as? View }.forEach { assertTrue("$it is hidden", it.visibility == View.VISIBLE) }
    assertTrue("$view is ${view.width}×${view.height}", view.width > 0 && view.height > 0)
    return view
}

/** The word [word] as a user reads it under [root]: the visible text showing exactly it, shown with a size. */
fun shownWord(root: View, word: String): TextView {
    fun find(v: View): TextView? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == word -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return shownWithSize(find(root) ?: throw AssertionError("no $word shown"))
}

/** Taps the word [word] under [root] as a finger would: the view holding it that takes taps (itself or the row around it). */
fun tapWord(root: View, word: String) {
    generateSequence<View>(shownWord(root, word)) { it.parent as? View }.first { it.isClickable }.performClick()
}
