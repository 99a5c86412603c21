/*
 * Lets the user edit a poster image passed in through the launching intent, add one short caption
 * over it, style that caption, crop the image, and share the finished poster as a bitmap. Button
 * taps all go through onClick, which toggles panels. Style taps from the two horizontal lists
 * first preview on the input EditText and are recorded in the m-prefixed style fields.
 * setContentStyle copies those fields onto the floating caption when the user confirms the text.
 * The floating caption can be dragged inside the image bounds, and a tap without movement reopens
 * text input. Cropping hands the image to an external crop activity and reloads it from
 * mOutputFile when that activity returns.
 */
package com.eldanor.web.ui.activity.web.posterEdit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.share.BottomShareDialog
import com.eldanor.web.R
import com.eldanor.web.adapter.StyleBackgroundAdapter
import com.eldanor.web.adapter.StyleColorAdapter
import com.eldanor.web.bean.AlignmentTypeEnum
import com.eldanor.web.bean.StyleBackgroundEnum
import com.eldanor.web.bean.StyleColorActionEnum
import com.eldanor.web.bean.StyleColorEdit
import com.eldanor.web.databinding.ActivityPosterEditBinding
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.SpaceItemDecoration
import com.eldanor.widget.utils.YGImageUtils

import java.io.File

/**
 * @desc  海报编辑页面
 */
@Route(path = "/web/editPoster")
class PosterEditActivity : BaseActivity<PosterEditViewModel, ActivityPosterEditBinding>(),
    View.OnFocusChangeListener, StyleColorAdapter.OnItemStyleColorClickListener,
    StyleBackgroundAdapter.OnItemTextStyleClickListener {

    /**
     * Lazily created; initLayoutManager attaches it to style_color_rv, registers this activity as
     * its click listener and fills it from styleColorData.
     */
    private val mStyleColorAdapter: StyleColorAdapter by lazy { StyleColorAdapter() }
    /**
     * Holds the background-style items from styleTitleData; item clicks arrive in
     * onItemStyleBackgroundClick.
     */
    private val mStyleTitleAdapter: StyleBackgroundAdapter by lazy { StyleBackgroundAdapter() }
    /**
     * Created on the first share and reused afterwards, so the dismiss listener and platform are
     * set again on every share.
     */
    private var mInviteFriendDialog: BottomShareDialog? = null
    /**
     * Raw screen position at ACTION_DOWN, with Y shifted by -25, compared at ACTION_UP to tell a
     * tap from a drag.
     */
    private var mTextViewX = 0f
    private var mTextViewY = 0f
    /**
     * Text colour palette; styleColorData turns each entry into one COLOR item, in this order,
     * after the bold, shadow and alignment items.
     */
    private val mDefaultColor = arrayListOf("#FFFFFF", "#2B2B2B", "#F95151", "#FFC300", "#07C160", "#10AEFE", "#6467F0")
    /**
     * Image path, platform code and link read from intent extras in initData. mPlatform 0 means
     * mLink is loaded as an image; any other value turns mLink into a generated QR code.
     */
    private var mPath: String = ""
    private var mPlatform: Int = 0
    private var mLink: String = ""

    //加粗样式
    private var mIsBold: Boolean = false

    //阴影样式
    private var mIsShadow: Boolean = false

    //对齐样式
    private var mAlignmentType: AlignmentTypeEnum? = AlignmentTypeEnum.CENTER

    //背景样式
    private var mBackgroundStyle: StyleBackgroundEnum? = StyleBackgroundEnum.DEFAULT

    //字体颜色
    private var mColor: String? = "#FFFFFF"

    //裁剪的图片文件
    private var mOutputFile: File? = null

    /**
     * Request code shared by the crop startActivityForResult call and the check in
     * onActivityResult.
     */
    private val REQUEST_CROP = 546

    override fun layoutId(): Int {
        return R.layout.activity_poster_edit
    }

    /**
     * Every button uses this activity as its click listener, so all taps are handled in onClick.
     * Focus changes on the input EditText switch between the edit and style panels in
     * onFocusChange.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.back_img).setOnClickListener(this)
        findViewById<TextView>(R.id.edit_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.crop_poster_img).setOnClickListener(this)
        findViewById<ImageView>(R.id.edit_text_img).setOnClickListener(this)
        findViewById<TextView>(R.id.edit_finish_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.input_text_ok_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.input_text_cancel_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.create_poster_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.edit_cancel_img).setOnClickListener(this)
        findViewById<ImageView>(R.id.reinput_img).setOnClickListener(this)
        findViewById<EditText>(R.id.input_text_et).onFocusChangeListener = this
    }

    /**
     * Builds the style lists before reading the extras, so the lists are filled even if reading
     * the extras throws.
     */
    override fun initData() {
        setToolBar("编辑海报", false)
        StatusBarUtil.setColor(this, Color.parseColor("#AAFFFFFF"))
        initLayoutManager()
        try {
            mPath = intent?.extras?.getString("path").toString()
            // With no extras bundle, the !! throws NullPointerException. The catch below swallows
            // it, and the fields keep their defaults: mPlatform stays 0 and the strings stay
            // empty.
            mPlatform = intent?.extras?.getInt("platform")!!
            mLink = intent?.extras?.getString("link").toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("mPath", mPath)
        Log.e("mPlatform", mPlatform.toString())
        Log.e("mLink", mLink)
        GlideUtils.loadImage(this, mPath, findViewById(R.id.content_img))

        // Platform 0 shows mLink as a circular loaded image. Other platforms encode mLink into a
        // QR bitmap that is 65dp on each side.
        if (mPlatform == 0) {
            GlideUtils.loadCircleImage(this, mLink, findViewById(R.id.iv_qr))
        } else {
            val bitmap =
                YGUtils.createQRImage(mLink, WindowUtil.dpToPx(this, 65f), WindowUtil.dpToPx(this, 65f))
            findViewById<ImageView>(R.id.iv_qr).setImageBitmap(bitmap)
        }

        // Drag and tap handling for the floating caption container. moveX and moveY store the
        // finger's offset inside the view at ACTION_DOWN.
        findViewById<RelativeLayout>(R.id.input_layout).setOnTouchListener(object : View.OnTouchListener {
            private var moveX = 0f
            private var moveY = 0f
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Raw coordinates are screen-based and are used only for the tap test. event.x and
                // event.y are relative to the view and drive the drag.
                val x = event!!.getRawX()
                val y = event.getRawY()
                // The same -25 shift is applied at DOWN and at UP, so it cancels out in the tap
                // comparison.
                val y2 = y - 25
                when (event.getAction()) {
                    MotionEvent.ACTION_DOWN -> {
                        moveX = event.x
                        moveY = event.y
                        mTextViewX = x
                        mTextViewY = y2
                        // Stops ancestors from intercepting the rest of this gesture, so moves
                        // keep coming to this listener. The flag is cleared again only on
                        // ACTION_CANCEL.
                        findViewById<RelativeLayout>(R.id.input_layout).parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Limits are the image size minus the caption text view's size. For
                        // example, an image 1000 px wide and text 300 px wide give maxWidth 700.
                        val maxWidth = findViewById<ImageView>(R.id.content_img).measuredWidth - findViewById<TextView>(R.id.float_content_tv).measuredWidth
                        val maxHeight = findViewById<ImageView>(R.id.content_img).measuredHeight - findViewById<TextView>(R.id.float_content_tv).measuredHeight

                        // The new position is the container's current x and y plus how far the
                        // finger has moved from its grab point inside the view. Each axis is
                        // checked and applied separately, so a move out of bounds on one axis
                        // still moves the other.
                        val toX = findViewById<RelativeLayout>(R.id.input_layout).x + (event.x - moveX)
                        val toY = findViewById<RelativeLayout>(R.id.input_layout).y + (event.y - moveY)
                        // Positions at 0 or below, or past maxWidth, are ignored, and the view
                        // stays where it was. With maxWidth 700, a toX of 720 leaves X unchanged.
                        if (toX > 0 && toX <= maxWidth) {
                            findViewById<RelativeLayout>(R.id.input_layout).translationX = toX
                        }
                        // Vertically, the caption may sit up to 12dp above the image top, but no
                        // lower than maxHeight.
                        if (toY > -WindowUtil.dpToPx(this@PosterEditActivity, 12f) && toY <= maxHeight) {
                            findViewById<RelativeLayout>(R.id.input_layout).translationY = toY
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // A movement of under 1.5 px on both axes between DOWN and UP counts as a
                        // tap. The tap opens the input panel with the keyboard instead of ending a
                        // drag.
                        if (Math.abs(x - mTextViewX) < 1.5f && Math.abs(y2 - mTextViewY) < 1.5f) {
                            findViewById<RelativeLayout>(R.id.input_text_layout).visibility = View.VISIBLE
                            KeyBoardUtil.showSoftInput(this@PosterEditActivity, findViewById<EditText>(R.id.input_text_et), 200)
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        findViewById<RelativeLayout>(R.id.input_layout).parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning true consumes ACTION_DOWN, which is required for the MOVE and UP
                // events of the same gesture to reach this listener.
                return true
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_img -> {
                finish()
            }
            // Switches the bottom bar from the default actions to the edit tools and closes any
            // open text input.
            R.id.edit_tv -> {
                findViewById<LinearLayout>(R.id.default_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.edit_type_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.input_text_layout).visibility = View.GONE
            }
            R.id.create_poster_tv -> {
                // Hides the edit controls and the dashed frame around a visible caption before the
                // view is captured, so they do not appear in the shared bitmap.
                if(findViewById<RelativeLayout>(R.id.input_layout).visibility == View.VISIBLE){
                    findViewById<ImageView>(R.id.edit_cancel_img).visibility = View.GONE
                    findViewById<ImageView>(R.id.reinput_img).visibility = View.GONE
                    findViewById<ImageView>(R.id.zoom_img).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.float_content_bg_layout).background = null
                }
                // Captures content_layout, which holds the image, the caption and the QR code, as
                // the bitmap to share.
                val bitmap = YGImageUtils.getViewBitmap(findViewById<LinearLayout>(R.id.content_layout))
                if (mInviteFriendDialog == null) {
                    mInviteFriendDialog = BottomShareDialog(this)
                }
                mInviteFriendDialog?.setPlatform(mPlatform, mLink)
                mInviteFriendDialog?.setShareBitmap(bitmap)
                mInviteFriendDialog?.show()
                // Restores the controls and frame background hidden before the capture whenever
                // the share dialog closes.
                mInviteFriendDialog?.setOnDismissListener {
                    findViewById<ImageView>(R.id.edit_cancel_img).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.reinput_img).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.zoom_img).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.float_content_bg_layout).setBackgroundResource(R.drawable.shape_979797_b1)
                }

            }
            R.id.crop_poster_img -> {
                // Sends the image to a system crop activity through a FileProvider content URI.
                // The grant flags let the crop app read the source and write its result.
                val intent = Intent("com.android.camera.action.CROP")
                val photoFile = File(mPath)
                val contentUri: Uri = FileProvider.getUriForFile(
                    this,
                    "com.eldanor.yeahgo.provider",
                    photoFile
                )
                intent.setDataAndType(contentUri, "image/*")
                intent.putExtra("crop", "true")
                //判断机型，设置裁剪比例
                if (Build.MODEL.contains("HUAWEI")){
                    intent.putExtra("aspectX", 9998)
                    intent.putExtra("aspectY", 9999)
                }else{
                    intent.putExtra("aspectX", 1)
                    intent.putExtra("aspectY", 1)
                }

                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                //Android Q 保存到公有的图片目录

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
                    mOutputFile = File(saveDir, System.currentTimeMillis().toString() + ".jpg")

                    intent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        Uri.parse("file://" + mOutputFile!!.absolutePath)
                    )
                } else {
                    val saveDir = getExternalFilesDir("")
                    mOutputFile = File(saveDir, System.currentTimeMillis().toString() + ".jpg")
                    intent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        Uri.parse("file://" + mOutputFile!!.absolutePath)
                    )
                }
                // return-data false asks the crop app to write its result to EXTRA_OUTPUT rather
                // than return it inside the result intent.
                intent.putExtra("return-data", false)
                intent.putExtra(
                    "outputFormat",
                    Bitmap.CompressFormat.JPEG
                ) // 图片格式
                intent.putExtra("scale", true) // 支持缩放
                intent.putExtra("scaleUpIfNeeded", true) // 支持放大
                startActivityForResult(intent, REQUEST_CROP) //启动一个带有回传值的Activity，调用者在新Activity关闭后，会收到它的回传数据
            }
            // Deletes the caption. Because the text is now empty, a later cancel in the input
            // panel will not show the empty overlay again.
            R.id.edit_cancel_img -> {
                findViewById<TextView>(R.id.float_content_tv).text = ""
                findViewById<RelativeLayout>(R.id.input_layout).visibility = View.GONE
            }
            R.id.reinput_img -> {
                findViewById<RelativeLayout>(R.id.input_text_layout).visibility = View.VISIBLE
                KeyBoardUtil.showSoftInput(this, findViewById<EditText>(R.id.input_text_et), 200)
            }

            R.id.edit_text_img -> {
                findViewById<RelativeLayout>(R.id.input_text_layout).visibility = View.VISIBLE
                KeyBoardUtil.showSoftInput(this, findViewById<EditText>(R.id.input_text_et), 200)
            }

            R.id.edit_finish_tv->{
                findViewById<LinearLayout>(R.id.default_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.edit_type_layout).visibility = View.GONE
            }

            R.id.input_text_cancel_tv -> {
                findViewById<RelativeLayout>(R.id.input_text_layout).visibility = View.GONE
                // Shows the floating caption again only if it already has text. An empty caption
                // stays hidden; onFocusChange hid it when input began.
                if (findViewById<TextView>(R.id.float_content_tv).text.isNotEmpty()) {
                    findViewById<RelativeLayout>(R.id.input_layout).visibility = View.VISIBLE
                }
                KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.input_text_et))
                findViewById<EditText>(R.id.input_text_et).clearFocus()

            }

            R.id.input_text_ok_tv -> {
                // Input is trimmed before checking. Newlines are left out of the 20-character
                // limit, so "ab\ncd" counts as 4. Length counts UTF-16 chars, not visible
                // characters.
                val editText = findViewById<EditText>(R.id.input_text_et).text.toString().trim()
                if (YGUtils.isEmpty(editText)) {
                    YGToast.showToast(this, "请输入内容")
                } else if (editText.replace("\n", "").length > 20) {
                    YGToast.showToast(this, "字数不能超过20个！")
                } else {
                    findViewById<RelativeLayout>(R.id.input_text_layout).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.input_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.float_content_tv).text = editText
                    // Only at this point does the floating caption receive the styles previewed on
                    // the EditText.
                    setContentStyle()
                    KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.input_text_et))
                    findViewById<EditText>(R.id.input_text_et).clearFocus()
                }
            }


        }
    }

    /**
     * resultCode is not checked. The image is replaced whenever the crop request returns and the
     * output file exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CROP) {
            mOutputFile?.run {
                if (mOutputFile?.exists()!!) {
                    findViewById<ImageView>(R.id.content_img).setImageBitmap(
                        BitmapFactory.decodeFile(mOutputFile?.absolutePath)
                    )
                }
            }

        }
    }

    /**
     * While the input has focus, the style panel replaces the edit panel and the floating caption
     * is hidden. When focus is lost, the edit panel returns, but the caption's visibility is left
     * to the confirm and cancel handlers.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            findViewById<FrameLayout>(R.id.edit_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.style_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.style_layout).requestLayout()
            findViewById<RelativeLayout>(R.id.input_layout).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.edit_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.style_layout).visibility = View.GONE
        }
    }

    /**
     * Sets up two horizontal lists: colour and text actions, and background styles. Each has its
     * own spacing decoration, and this activity handles clicks for both.
     */
    private fun initLayoutManager() {
        findViewById<RecyclerView>(R.id.style_color_rv).layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        findViewById<RecyclerView>(R.id.style_color_rv).addItemDecoration(
            SpaceItemDecoration(
                YGUtils.dp2px(mActivity, 12f),
                YGUtils.dp2px(mActivity, 8f), 0
            )
        )
        findViewById<RecyclerView>(R.id.style_color_rv).adapter = mStyleColorAdapter.apply {
            setOnItemStyleColorClickListener(this@PosterEditActivity)
        }
        findViewById<RecyclerView>(R.id.title_type_rv).layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        findViewById<RecyclerView>(R.id.title_type_rv).addItemDecoration(
            SpaceItemDecoration(
                YGUtils.dp2px(
                    mActivity,
                    12f
                ), YGUtils.dp2px(mActivity, 4f), 0
            )
        )
        findViewById<RecyclerView>(R.id.title_type_rv).adapter = mStyleTitleAdapter.apply {
            setOnItemTextStyleClickListener(this@PosterEditActivity)
        }
        mStyleColorAdapter.setNewInstance(styleColorData())

        mStyleTitleAdapter.setNewInstance(styleTitleData())
    }

    /**
     * Returns 10 items: bold, shadow and alignment, then the 7 palette colours. Only white starts
     * selected, which matches the default mColor "#FFFFFF".
     */
    private fun styleColorData(): MutableList<StyleColorEdit> {
        val tabs = mutableListOf<StyleColorEdit>()

        tabs.add(
            StyleColorEdit(
                StyleColorActionEnum.BOLD
            )
        )
        tabs.add(
            StyleColorEdit(
                StyleColorActionEnum.SHADOW
            )
        )
        tabs.add(
            StyleColorEdit(
                StyleColorActionEnum.ALIGNMENT
            )
        )
        mDefaultColor.mapTo(tabs) {
            when (it) {
                "#FFFFFF" -> {
                    StyleColorEdit(
                        StyleColorActionEnum.COLOR,
                        it,
                        isColorSelected = true
                    )
                }
                else -> {
                    StyleColorEdit(
                        StyleColorActionEnum.COLOR,
                        it
                    )
                }
            }
        }

        return tabs
    }

    /**
     * Returns five background styles with DEFAULT preselected, which matches the default
     * mBackgroundStyle. TWO_VERTICAL_COLUMN is handled in setContentBackgroundStyle but is not
     * offered here.
     */
    private fun styleTitleData(): MutableList<StyleColorEdit> {
        val tabs = mutableListOf<StyleColorEdit>()

        tabs.add(
            StyleColorEdit(
                StyleColorActionEnum.BACKGROUND,
                textStyle = StyleBackgroundEnum.DEFAULT,
                isStyleSelected = true
            )
        )
        tabs.add(
            StyleColorEdit(
                StyleColorActionEnum.BACKGROUND,
                textStyle = StyleBackgroundEnum.WHITE_BACKGROUND,
                isStyleSelected = false
            )
        )
        tabs.add(
            StyleColorEdit(
                StyleColorActionEnum.BACKGROUND,
                textStyle = StyleBackgroundEnum.BLACK_BACKGROUND,
                isStyleSelected = false
            )
        )
        tabs.add(
            StyleColorEdit(
                StyleColorActionEnum.BACKGROUND,
                textStyle = StyleBackgroundEnum.WHITE_BACKGROUND_BLACK_BORDER,
                isStyleSelected = false
            )
        )
        tabs.add(
            StyleColorEdit(
                StyleColorActionEnum.BACKGROUND,
                textStyle = StyleBackgroundEnum.TWO_HORIZONTAL_LINE_BACKGROUND,
                isStyleSelected = false
            )
        )
        return tabs
    }

    /**
     * Applies the clicked style to the input EditText as a preview and records it in the matching
     * field for setContentStyle. The item's flags (isBold, isShadow, alignment, color) are used as
     * the adapter delivers them.
     */
    override fun onItemStyleColorClick(item: StyleColorEdit) {
        when (item.action) {
            StyleColorActionEnum.BOLD -> {
                YGUtils.setTextBold(findViewById<EditText>(R.id.input_text_et), item.isBold)
                mIsBold = item.isBold
            }
            StyleColorActionEnum.SHADOW -> {
                if (item.isShadow) {
                    // Shadow colour follows the first selected COLOR item in the adapter;
                    // return@lit stops the forEach after that match. If no colour is selected, the
                    // shadow is left unchanged.
                    run lit@{
                        mStyleColorAdapter.data.forEach {
                            if (it.action == StyleColorActionEnum.COLOR && it.isColorSelected) {
                                setEditTextShadowColor(it, findViewById<EditText>(R.id.input_text_et))
                                return@lit
                            }
                        }
                    }
                } else {
                    setEditTextShadowColor(null, findViewById<EditText>(R.id.input_text_et))
                }
                mIsShadow = item.isShadow
            }
            StyleColorActionEnum.ALIGNMENT -> {
                when (item.alignment) {
                    AlignmentTypeEnum.CENTER -> {
                        findViewById<EditText>(R.id.input_text_et).gravity = Gravity.CENTER
                    }
                    AlignmentTypeEnum.LEFT -> {
                        findViewById<EditText>(R.id.input_text_et).gravity = Gravity.START
                    }
                    AlignmentTypeEnum.RIGHT -> {
                        findViewById<EditText>(R.id.input_text_et).gravity = Gravity.END
                    }
                    else -> {

                    }
                }
                // Any alignment outside CENTER, LEFT and RIGHT leaves the gravity unchanged but is
                // still recorded.
                mAlignmentType = item.alignment
            }

            StyleColorActionEnum.COLOR -> {
                findViewById<EditText>(R.id.input_text_et).setTextColor(Color.parseColor(item.color))
                // If the shadow item is currently on, the shadow is tinted again to the new
                // colour, so text and shadow change colour together.
                run lit@{
                    mStyleColorAdapter.data.forEach {
                        if (it.action == StyleColorActionEnum.SHADOW && it.isShadow) {
                            setEditTextShadowColor(item, findViewById<EditText>(R.id.input_text_et))
                            return@lit
                        }
                    }
                }
                mColor = item.color
            }

            else -> {
            }
        }
    }

    /**
     * Previews the background on the input container and EditText; setContentStyle later applies
     * the recorded style to the floating caption.
     */
    override fun onItemStyleBackgroundClick(item: StyleColorEdit) {
        setContentBackgroundStyle(
            item.textStyle,
            findViewById<ConstraintLayout>(R.id.input_content_layout),
            findViewById<EditText>(R.id.input_text_et)
        )
        mBackgroundStyle = item.textStyle
    }

    /**
     * A non-null item gives a shadow in the item's colour at alpha 255/2 = 127, with radius, dx
     * and dy of 2dp each. For example, "#FFFFFF" becomes argb(127, 255, 255, 255). A null item
     * sets radius 0, which removes the shadow layer.
     */
    private fun setEditTextShadowColor(data: StyleColorEdit?, tv: TextView) {
        data?.run {
            val color = Color.argb(
                255 / 2,
                Color.red(Color.parseColor(this.color)),
                Color.green(Color.parseColor(this.color)),
                Color.blue(Color.parseColor(this.color))
            )
            tv.setShadowLayer(
                WindowUtil.dip2px(mActivity, 2f).toFloat(),
                WindowUtil.dip2px(mActivity, 2f).toFloat(),
                WindowUtil.dip2px(mActivity, 2f).toFloat(),
                color
            )
        } ?: run {
            tv.setShadowLayer(0f, 0f, 0f, android.R.color.transparent.toInt())
        }
    }

    /**
     * Copies the recorded bold, shadow, alignment, colour and background onto float_content_tv.
     * The shadow colour comes from the adapter's selected COLOR item rather than from mColor.
     */
    private fun setContentStyle() {
        YGUtils.setTextBold(findViewById<TextView>(R.id.float_content_tv), mIsBold)
        if (mIsShadow) {
            run lit@{
                mStyleColorAdapter.data.forEach {
                    if (it.action == StyleColorActionEnum.COLOR && it.isColorSelected) {
                        setEditTextShadowColor(it, findViewById<TextView>(R.id.float_content_tv))
                        return@lit
                    }

                }
            }
        } else {
            setEditTextShadowColor(null, findViewById(R.id.float_content_tv))
        }
        when (mAlignmentType) {
            AlignmentTypeEnum.CENTER -> {
                findViewById<TextView>(R.id.float_content_tv).gravity = Gravity.CENTER
            }
            AlignmentTypeEnum.LEFT -> {
                findViewById<TextView>(R.id.float_content_tv).gravity = Gravity.START
            }
            AlignmentTypeEnum.RIGHT -> {
                findViewById<TextView>(R.id.float_content_tv).gravity = Gravity.END
            }
            else -> {
            }
        }
        // mColor starts as "#FFFFFF" and is later set from palette items, so it always holds a
        // colour string that Color.parseColor can read.
        findViewById<TextView>(R.id.float_content_tv).setTextColor(Color.parseColor(mColor))
        setContentBackgroundStyle(
            mBackgroundStyle,
            findViewById<ConstraintLayout>(R.id.float_content_layout),
            findViewById<TextView>(R.id.float_content_tv)
        )
    }

    /**
     * Shared by the EditText preview and the floating caption. Every listed style sets the
     * background and padding of both the container and the text, so switching styles leaves
     * nothing behind from the previous one. A null or unlisted style changes nothing.
     */
    private fun setContentBackgroundStyle(style: StyleBackgroundEnum?, viewGroup: ViewGroup, content: TextView) {
        when (style) {
            StyleBackgroundEnum.DEFAULT -> {
                viewGroup.background = null
                viewGroup.setPadding(0, 0, 0, 0)
                content.background = null
                content.setPadding(0, 0, 0, 0)
            }
            StyleBackgroundEnum.WHITE_BACKGROUND -> {
                viewGroup.setBackgroundResource(R.drawable.shape_ff_r4)
                viewGroup.setPadding(WindowUtil.dip2px(mActivity, 4f), WindowUtil.dip2px(mActivity, 1f), WindowUtil.dip2px(mActivity, 4f), WindowUtil.dip2px(mActivity, 1f))
                content.background = null
                content.setPadding(0, 0, 0, 0)
            }
            StyleBackgroundEnum.BLACK_BACKGROUND -> {
                viewGroup.setBackgroundResource(R.drawable.shape_00_r4)
                viewGroup.setPadding(WindowUtil.dip2px(mActivity, 4f), WindowUtil.dip2px(mActivity, 1f), WindowUtil.dip2px(mActivity, 4f), WindowUtil.dip2px(mActivity, 1f))
                content.background = null
                content.setPadding(0, 0, 0, 0)
            }
            // This is the only style that also gives the text view its own bordered background and
            // padding inside the outer white box.
            StyleBackgroundEnum.WHITE_BACKGROUND_BLACK_BORDER -> {
                viewGroup.setBackgroundResource(R.drawable.shape_ff_r4)
                viewGroup.setPadding(WindowUtil.dip2px(mActivity, 3f), WindowUtil.dip2px(mActivity, 3f), WindowUtil.dip2px(mActivity, 3f), WindowUtil.dip2px(mActivity, 3f))
                content.setBackgroundResource(R.drawable.shape_00_r2_b1)
                content.setPadding(WindowUtil.dip2px(mActivity, 6f), WindowUtil.dip2px(mActivity, 2f), WindowUtil.dip2px(mActivity, 6f), WindowUtil.dip2px(mActivity, 2f))
            }

            StyleBackgroundEnum.TWO_HORIZONTAL_LINE_BACKGROUND -> {
                viewGroup.setBackgroundResource(R.drawable.shape_ff_r4_top_bottom)
                viewGroup.setPadding(WindowUtil.dip2px(mActivity, 2f), WindowUtil.dip2px(mActivity, 2f), WindowUtil.dip2px(mActivity, 2f), WindowUtil.dip2px(mActivity, 2f))
                content.background = null
                content.setPadding(0, 0, 0, 0)
            }

            StyleBackgroundEnum.TWO_VERTICAL_COLUMN -> {
                viewGroup.background = null
                viewGroup.setPadding(0, 0, 0, 0)
                content.background = null
                content.setPadding(0, 0, 0, 0)
            }

            else -> {
            }
        }
    }

}
