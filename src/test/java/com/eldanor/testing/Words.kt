package com.eldanor.testing

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import java.awt.Color
import java.awt.Image
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * What a user taps where [word] reads under [root] (a screen's or dialog's decor view, a page, a list, a row): the one view
 * that takes taps holding a text reading exactly it (the text itself or the row around it), awaited until it and every view
 * around it are visible and it has a size. A view the short test screen leaves without a size is laid out first with its
 * window at full height (width 1080 if the window has none), as scrolling to it would show it. A target, or its text, that
 * another shown text or control lies on (each taken as far as its lists and parents let it show) is refused.
 */
fun tapTargetByWord(root: View, word: String): View {
    var coveredBy: View? = null
    try {
        return await { tapTarget(root, word)?.takeIf { target -> coveredBy = lyingOn(target, word); coveredBy == null } }
    } catch (e: AssertionError) {
        throw AssertionError(coveredBy?.let { "'$word' lies under $it${(it as? TextView)?.let { t -> " '${t.text}'" } ?: ""}" } ?: "no '$word' to tap")
    }
}

/** The texts under this view reading exactly [word]. */
private fun View.textsReading(word: String): List<View> =
    ArrayList<View>().also { findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.filter { (it as? TextView)?.text?.toString() == word }

private fun tapTarget(root: View, word: String): View? =
    root.textsReading(word)
        .mapNotNull { text -> generateSequence(text) { it.parent as? View }.firstOrNull { it.isClickable } }
        .distinct()
        .onEach { target ->
            if (target.width == 0 || target.height == 0) {
                val window = target.rootView
                val width = window.width.takeIf { it > 0 } ?: 1080
                window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                window.layout(window.left, window.top, window.left + width, window.top + window.measuredHeight)
            }
        }
        .singleOrNull { target -> target.width > 0 && target.height > 0 && generateSequence(target) { it.parent as? View }.all { it.visibility == View.VISIBLE } }

/** The first shown text or control in [target]'s window drawn over [target] or over its text reading [word], where each shows. */
private fun lyingOn(target: View, word: String): View? {
    val text = target.textsReading(word).first()
    val shown = generateSequence(listOf(target.rootView)) { level -> level.flatMap { (it as? ViewGroup)?.children?.toList() ?: emptyList() }.takeIf { it.isNotEmpty() } }
        .flatten()
        .filter { it.isShown && ((it as? TextView)?.text?.isNotBlank() == true || it.isClickable) }
    return listOf(target, text).distinct().firstNotNullOfOrNull { under ->
        val area = Rect().takeIf { under.getGlobalVisibleRect(it) } ?: return@firstNotNullOfOrNull null
        shown.firstOrNull { over -> over.drawnOver(under) && Rect().let { over.getGlobalVisibleRect(it) && Rect.intersects(it, area) } }
    }
}

/** Whether this view is drawn after [other] and neither holds the other: the later of their branches where they meet. */
private fun View.drawnOver(other: View): Boolean {
    val mine = generateSequence(this) { it.parent as? View }.toList()
    val theirs = generateSequence(other) { it.parent as? View }.toList()
    val meet = mine.firstOrNull { it in theirs } as? ViewGroup ?: return false
    val a = mine.getOrNull(mine.indexOf(meet) - 1) ?: return false
    val b = theirs.getOrNull(theirs.indexOf(meet) - 1) ?: return false
    return a.z > b.z || (a.z == b.z && meet.indexOfChild(a) > meet.indexOfChild(b))
}

/** [view] (an icon a user taps, taken by its id), awaited until it is shown with a size. */
fun <V : View> shownWithSize(view: V): V = await { view.takeIf { it.isShown && it.width > 0 && it.height > 0 } }

/**
 * The text tesseract (chi_sim, as stubs/server's OcrApi runs it) reads on [picture]'s lines, each given as its box
 * (left, top, right, bottom; 1 px is left off each side, where JPEG blurs a neighbouring picture's edge in),
 * read as one line, enlarged 3× on a white margin as a photo of it would be; without blanks.
 */
fun textIn(picture: File, lines: List<IntArray>): String {
    val image = ImageIO.read(picture)
    return lines.joinToString("") { (left, top, right, bottom) ->
        val w = right - left - 2
        val h = bottom - top
        val line = BufferedImage(w * 3 + 40, h * 3 + 40, BufferedImage.TYPE_INT_RGB)
        line.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, line.width, line.height)
            drawImage(image.getSubimage(left + 1, top, w, h).getScaledInstance(w * 3, h * 3, Image.SCALE_SMOOTH), 20, 20, null)
            dispose()
        }
        val png = File.createTempFile("line", ".png").apply { deleteOnExit() }
        ImageIO.write(line, "png", png)
        val run = ProcessBuilder("tesseract", png.path, "stdout", "-l", "chi_sim", "--psm", "7").redirectError(File("/dev/null"))
        run.environment()["OMP_THREAD_LIMIT"] = "1"
        val tesseract = run.start()
        val text = tesseract.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        tesseract.waitFor()
        text.replace(Regex("\\s"), "")
    }
}
