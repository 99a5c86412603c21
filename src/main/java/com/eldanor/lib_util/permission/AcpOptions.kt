package com.eldanor.lib_util.permission

/**
 * What an [Acp] request asks for, and how a refusal is told to the user.
 */
class AcpOptions private constructor(builder: Builder) {

    val permissions: Array<out String> = builder.permissions
    val deniedMessage: String = builder.deniedMessage
    val deniedDialogState: Boolean = builder.deniedDialogState
    val closeBtnState: Boolean = builder.closeBtnState

    class Builder {
        internal var permissions: Array<out String> = emptyArray()
        internal var deniedMessage = ""
        internal var deniedDialogState = false
        internal var closeBtnState = false

        fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions }

        fun setDeniedMessage(message: String) = apply { deniedMessage = message }

        /** Whether a refusal shows a dialog with [setDeniedMessage] that leads to the settings. */
        fun setDeniedDialogState(show: Boolean) = apply { deniedDialogState = show }

        /** Whether that dialog has a close button. */
        fun setCloseBtnState(show: Boolean) = apply { closeBtnState = show }

        fun build() = AcpOptions(this)
    }
}
