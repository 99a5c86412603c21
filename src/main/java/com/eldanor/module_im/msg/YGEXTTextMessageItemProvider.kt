package com.eldanor.module_im.msg

import io.rong.imkit.widget.provider.TextMessageItemProvider

/**
 * The text-message row that YGTextMessageItemProvider builds on: the kit's text row.
 */
open class YGEXTTextMessageItemProvider : TextMessageItemProvider()
