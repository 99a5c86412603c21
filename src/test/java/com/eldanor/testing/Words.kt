package com.eldanor.testing

import android.view.View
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
 * window at full height (width 1080 if the window has none), as scrolling to it would show it.
 */
fun tapTargetByWord(root: View, word: String): View = await {
    ArrayList<View>().also { root.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
        .filter { (it as? TextView)?.text?.toString() == word }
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
