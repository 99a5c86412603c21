package com.eldanor.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue

/** The views under [root], itself first. */
fun viewsUnder(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsUnder(g.getChildAt(it)) } } ?: emptyList())

/** What a user taps to [word] under [root]: the one shown view reading it (checked to have a size), or the row around it that takes the tap. */
fun tapTargetByWord(root: View, word: String): View {
    val label = viewsUnder(root).single { it is TextView && it.text.toString() == word && it.isShown }
    assertTrue("$word is shown without a size", label.width > 0 && label.height > 0)
    return generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }
}
