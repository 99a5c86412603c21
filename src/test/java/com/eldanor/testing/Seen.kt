package com.eldanor.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.awt.Color
import java.awt.Image
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * What a user taps where [word] reads on this screen (or dialog's decor view): the text itself or the row
 * holding it (its nearest clickable view), awaited until it is shown with a size.
 */
fun View.byWord(word: String): View {
    fun texts(v: View): Sequence<TextView> = when (v) {
        is TextView -> sequenceOf(v)
        is ViewGroup -> (0 until v.childCount).asSequence().flatMap { texts(v.getChildAt(it)) }
        else -> emptySequence()
    }
    return await {
        texts(this).firstOrNull { it.isShown && it.text.toString() == word }
            ?.let { text -> generateSequence<View>(text) { it.parent as? View }.firstOrNull { it.isClickable } }
            ?.takeIf { it.width > 0 && it.height > 0 }
    }
}

/** This view (an icon a user taps), awaited until it is shown with a size. */
fun <T : View> T.shownWithASize(): T = await { takeIf { isShown && width > 0 && height > 0 } }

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
