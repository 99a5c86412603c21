/*
 * Builds a new CommonDialog on the view's context each time it is invoked.
 */
package com.eldanor.widget.views

import com.eldanor.widget.views.dialog.CommonDialog

internal class RemoveCartDialogInit constructor(private val view: FreshBottomStatisticsView) : () -> CommonDialog {
    override fun invoke(): CommonDialog {
        return CommonDialog(view.context)
    }
}
