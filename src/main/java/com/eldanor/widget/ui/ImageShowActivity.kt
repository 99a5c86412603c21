/*
 * Shows a full-screen swipeable pager for either a list of image strings or a list of
 * BannerMultipleBean media items, depending on which intent extra is present. The companion
 * launchers put the list and a start position into the intent. onCreate copies the list into
 * imgList or videoImgList, and initViews builds the matching adapter, with a tap closing the
 * screen and a long press opening the save dialog. For media, page changes and onPause/onResume
 * pause the shared player or resume the first page's video. Saving loads a full-size bitmap with
 * Glide on the IO dispatcher, then writes it and shows a toast on the main thread.
 */
package com.eldanor.widget.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.player.YGAliPlayer
import com.eldanor.player.view.YGVideoView
import com.eldanor.widget.bean.BannerMultipleBean
import com.eldanor.widget.utils.YGFileUtils
import com.eldanor.widget.views.YGViewPager
import com.eldanor.widget.views.dialog.BottomDialog
import com.eldanor.widgets.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImageShowActivity : AppCompatActivity() {

    /**
     * Created on the first long press and reused after that; its click listener is replaced on
     * every savePhotoToAlbum call, and onDestroy dismisses and clears it.
     */
    var mIndexDialog:BottomDialog? = null
    private var viewPager: YGViewPager? = null
    private var points: LinearLayout? = null
    private var tvCount : TextView? = null
    /**
     * Start page read from the intent; it is not updated when the user swipes.
     */
    private var prePosition : Int = 0
    /**
     * Only one of imgList and videoImgList is set by onCreate, and whichever is non-null decides
     * the adapter, the counter text and the playback handling.
     */
    private var imgList : ArrayList<String>? = null
    private var videoImgList : ArrayList<BannerMultipleBean>? = null

    private var myViewPagerAdapter: PhotoPagerAdapter?= null
    private var videoPagerAdapter: VideoPagerAdapter?= null

    companion object {

        /**
         * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start the activity, and the zoom
         * transition can only be applied when the context is an Activity.
         */
        fun startActivity(context: Context?, list: ArrayList<String>?, position: Int = 0) {
            if(context == null) {
                return
            }
            val intent = Intent(context, ImageShowActivity::class.java)
            intent.putExtra("data", list)
            intent.putExtra("position", position)
            if(context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            if(context is Activity) {
                context.overridePendingTransition(R.anim.anim_zoom_in, R.anim.anim_stay);
            }
        }

        /**
         * Starts for a result with request code 1, and only from an Activity; with any other
         * context nothing is started.
         */
        fun startActivityByVideo(context: Context?, list: ArrayList<BannerMultipleBean>?, position: Int = 0) {
            if(context == null) {
                return
            }
            val intent = Intent(context, ImageShowActivity::class.java)
            intent.putExtra("data_video", list)
            intent.putExtra("position", position)
            if(context is Activity) {
                context.startActivityForResult(intent, 1)
                context.overridePendingTransition(R.anim.anim_zoom_in, R.anim.anim_stay)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_show)

        // Any exception while reading the extras or building the views is printed instead of
        // crashing, which leaves the screen without pages.
        kotlin.runCatching {
            prePosition = intent.getIntExtra("position", 0)
            val list= intent.getSerializableExtra("data") as ArrayList<String>?
            val videoList= intent.getSerializableExtra("data_video") as ArrayList<BannerMultipleBean>?
            if(list != null) {
                // A start position at or past the end, e.g. 5 for a 5-item list, returns before
                // initViews, so no adapter is ever set.
                if(prePosition >= list.size)
                    return
                imgList = list

                if(imgList == null)
                    imgList = ArrayList()
            } else if(videoList != null) {
                if(prePosition >= videoList.size)
                    return
                videoImgList = videoList

                if(videoImgList == null)
                    videoImgList = ArrayList()
            }
            initViews()
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun initViews() {
        points = findViewById(R.id.points)
        viewPager = findViewById(R.id.viewpager)
        tvCount = findViewById(R.id.tv_count)

        if(imgList != null) {
            myViewPagerAdapter = PhotoPagerAdapter(this, imgList!!)
            viewPager?.adapter = myViewPagerAdapter
            viewPager?.setCurrentItem(prePosition)
            setCount(prePosition)

            myViewPagerAdapter?.setOnClickListener(object : PhotoPagerAdapter.OnClickListener{
                override fun onItem() {
                    finish()
                }
                override fun onLongItem(res: String) {
                    savePhotoToAlbum(res)
                }
            })
        } else if(videoImgList != null){
            //remove rule
            val params = points?.layoutParams as RelativeLayout.LayoutParams
            // For media, the indicator row moves from the pager's bottom edge to 30dp below its
            // top; the cast requires points to sit in a RelativeLayout.
            params.removeRule(RelativeLayout.ALIGN_BOTTOM)
            params.addRule(RelativeLayout.ALIGN_TOP,R.id.viewpager)
            params.topMargin = WindowUtil.dip2px(this, 30F)
            points?.layoutParams = params
            // offscreenPageLimit is then set to the list size, so the ViewPager keeps every page
            // built instead of destroying pages while swiping.
            videoPagerAdapter = VideoPagerAdapter(this, videoImgList!!, prePosition)
            viewPager?.adapter = videoPagerAdapter
            viewPager?.setCurrentItem(prePosition)
            setCount(prePosition)

            videoPagerAdapter?.setOnClickListener(object : VideoPagerAdapter.OnClickListener{
                override fun onItem() {
                    finish()
                }
                override fun onLongItem(res: String) {
                    savePhotoToAlbum(res)
                }
            })
            //viewpager预加载
            viewPager?.offscreenPageLimit = videoImgList!!.size
        }

        // For media, selecting page 0 resumes playback and any other page pauses it, matching
        // videoResume, which only handles the first item.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                setCount(position)
                if(videoImgList!= null)
                {
                    if(position == 0)
                    {
                        videoResume()
                    }
                    else
                    {
                        videoPause()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Resumes only when the first media item has viewType 2 and the pager is on page 0; it casts
     * the adapter's first container to YGVideoView and calls resume.
     */
    private fun videoResume() {
        if(videoImgList != null && videoImgList!!.size > 0) {
            val mediaBean: BannerMultipleBean = videoImgList!![0]
            if(mediaBean.viewType == 2)
            {
                // This is null when the pager is null, so nothing is resumed.
                val parameter = viewPager?.currentItem
                if(parameter == 0) {
                    val adapter = viewPager?.adapter as VideoPagerAdapter?
                    if (adapter?.containers?.isEmpty() == false) {
                        val container = adapter.containers[0]
                        ((container) as YGVideoView?)?.resume()
                    }
                }
            }
        }
    }

    private fun videoPause() {
        // Pauses through the shared YGAliPlayer instance whichever page or list type is shown, so
        // it also runs for image-only screens from onPause.
        YGAliPlayer.get().pause()
    }

    private fun setCount(pos: Int) {
        if(tvCount != null && imgList != null) {
            // pos is zero-based: page 0 of a 5-item list shows 1/5.
            tvCount?.text = "${pos + 1}/${imgList?.size}"
        } else if(tvCount != null && videoImgList != null) {
            tvCount?.text = "${pos + 1}/${videoImgList?.size}"
        }
    }

    override fun finish() {
        super.finish()
        // Because this override runs for every close, including the adapters' tap callbacks, all
        // of them get the zoom-out exit animation.
        overridePendingTransition(0,R.anim.anim_zoom_out)
    }

    override fun onPause() {
        super.onPause()
        videoPause()
    }

    override fun onResume() {
        super.onResume()
        videoResume()
    }

    fun savePhotoToAlbum(res: String) {
        Log.e("savePhotoToAlbum", res)
        if (mIndexDialog == null) {
            mIndexDialog = BottomDialog(this, arrayListOf("图片保存到相册"))
        }
        // Set again on each call so the listener uses the latest res.
        mIndexDialog?.setOnIndexItemClickListener(object : BottomDialog.OnIndexItemClickListener {
            override fun onIndexItem(position: Int) {
                mIndexDialog?.dismiss()
                if (position == 0) {
                    // The save continues only when the helper returns 0; any other result stops
                    // here.
                    val isGranted = Permission.checkReadPermission(this@ImageShowActivity, Permission.storage[0], 100)
                    if (isGranted == 0) {
                        // Glide's submit().get() blocks, so the load runs on IO; if it fails,
                        // getOrNull gives null and the save is skipped with no toast.
                        GlobalScope.launch(Dispatchers.IO) {
                            val bitmap: Bitmap? = runCatching {
                                Glide.with(this@ImageShowActivity)
                                    .asBitmap().load(res).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                            }.getOrNull()
                            launch(Dispatchers.Main) {
                                if (bitmap != null) {
                                    // The success toast is shown when saveBitmapToAlbum returns a
                                    // non-empty result; otherwise the failure toast is shown.
                                    if (!YGUtils.isEmpty(YGFileUtils.saveBitmapToAlbum(this@ImageShowActivity, bitmap))) {
                                        YGToast.showToast(this@ImageShowActivity, "保存成功")
                                    } else {
                                        YGToast.showToast(this@ImageShowActivity, "保存失败")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // The dialog is not shown while the activity is finishing.
        if (!isFinishing) {
            mIndexDialog?.show()
        }
    }

    override fun onDestroy() {
        //释放资源
        mIndexDialog?.dismiss()
        mIndexDialog = null

        super.onDestroy()
    }
}
