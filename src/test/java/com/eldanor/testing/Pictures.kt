package com.eldanor.testing

import android.os.Environment
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Makes [name] the only picture in the device's Pictures folder (what the image picker offers):
 * black [lines] of text on white, drawn in the machine's sans-serif font, as a photo of a card would show them.
 */
fun onlyPicture(name: String, vararg lines: String): File {
    val image = BufferedImage(1000, 80 + 90 * lines.size, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply {
        color = Color.WHITE
        fillRect(0, 0, image.width, image.height)
        color = Color.BLACK
        font = Font(Font.SANS_SERIF, Font.PLAIN, 48)
        setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        lines.forEachIndexed { i, line -> drawString(line, 40, 100 + 90 * i) }
        dispose()
    }
    val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
    pictures.listFiles()?.forEach { it.delete() }
    return File(pictures, name).also { ImageIO.write(image, "png", it) }
}

/** FileProvider keeps each authority's roots in a static cache: drops an earlier test's temp folders, so a file of this test is found. */
fun forgetFileProviderRoots() =
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
