/*
 * Shows a list of image strings in an ImageWatcher view, converting them to Uris and opening at
 * the given position. Back presses go to the watcher first, and the activity closes only when the
 * watcher's handleBackPressed returns true.
 */
package com.eldanor.widget.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.widget.views.imagewatcher.ImageWatcher
import com.eldanor.widgets.R

import java.io.Serializable

class ImageWatcherActivity : AppCompatActivity() {
    companion object {
        /**
         * Unlike ImageShowActivity's launcher, this one takes non-null arguments and adds neither
         * a task flag nor a transition.
         */
        fun startActivity(context: Context, list: ArrayList<String>, position: Int) {
            val intent = Intent(context, ImageWatcherActivity::class.java)
            intent.putExtra("data", list as Serializable)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_watcher)

        val list = ArrayList<Uri>()
        kotlin.runCatching {
            val prePosition = intent.getIntExtra("position", 0)
            val dlist= intent.getSerializableExtra("data") as ArrayList<String>?
            if(dlist != null) {
                // Each string is parsed as a Uri; when the extra is missing, the watcher is shown
                // with an empty list.
                for(i in dlist)
                    list.add(Uri.parse(i))
            }
            findViewById<ImageWatcher>(R.id.imageWatcher).show(list
                , prePosition) //list:图片列表   prePosition:当前位置
            findViewById<ImageWatcher>(R.id.imageWatcher).setTranslucentStatus(StatusBarUtil.getStatusBarHeight(this))
            findViewById<ImageWatcher>(R.id.imageWatcher).setDetachAffirmative()
            findViewById<ImageWatcher>(R.id.imageWatcher).handleBackPressed()
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Returning early when the watcher reports false keeps the activity open.
        if (!findViewById<ImageWatcher>(R.id.imageWatcher).handleBackPressed()) {
            return
        }
        super.onBackPressed()
    }
}
