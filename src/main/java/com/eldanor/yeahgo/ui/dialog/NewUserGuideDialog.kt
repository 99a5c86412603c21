/*
 * Walks the user through five guide layouts, one after another, inside a single full-screen
 * dialog. Tapping the current page's next image replaces the content view, and the last page's
 * image dismisses the dialog. Each listener is attached inside the previous one because
 * findViewById only finds views of the layout currently set.
 */
package com.eldanor.yeahgo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldanor.yeahgo.R

class NewUserGuideDialog(context: Context): Dialog(context, R.style.commonDialogStyle) {
    init {
        setContentView(R.layout.pop_new_user_guide)
        window?.setGravity(Gravity.CENTER)
        // Both dimensions use MATCH_PARENT, so each guide page covers the whole window area.
        window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.next_img)?.setOnClickListener{
            // Setting a new content view drops the previous page's views, so next_img_2 can only
            // be found after this call.
            setContentView(R.layout.pop_new_user_guide_2)
            findViewById<ImageView>(R.id.next_img_2)?.setOnClickListener {
                setContentView(R.layout.pop_new_user_guide_3)
                findViewById<ImageView>(R.id.next_img_3)?.setOnClickListener {
                    setContentView(R.layout.pop_new_user_guide_4)
                    findViewById<ImageView>(R.id.next_img_4)?.setOnClickListener {
                        setContentView(R.layout.pop_new_user_guide_5)
                        findViewById<ImageView>(R.id.next_img_5)?.setOnClickListener {
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
