/*
 * Shows the user's groups in a list, with a letter side bar for jumping and a search field for
 * filtering. loadData asks the view model for the groups, and the observer set up in initData
 * pushes every emission into the adapter, the side bar letters and the empty view. setListener
 * connects the side bar to a scan of the adapter's data and sends each search edit to
 * viewModel.findGroup. The "msg" extra that start puts in the intent is read back into msg under
 * the same key.
 */
package com.eldanor.module_im.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseActivity
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.MyGroupListAdapter
import com.eldanor.module_im.databinding.ActivityMyGroupListBinding
import com.eldanor.module_im.model.IMChatViewMode
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.YGSideBar
import io.rong.imlib.model.MessageContent

@Deprecated("")
class MyGroupListActivity : BaseActivity<IMChatViewMode, ActivityMyGroupListBinding>() {

    companion object {
        /**
         * Stores the content under the "msg" key, which initData reads back with
         * getParcelableExtra.
         */
        fun start(context: Context, msg: MessageContent) {
            val intent = Intent(context, MyGroupListActivity::class.java)
            intent.putExtra("msg",msg)
            context.startActivity(intent)
        }
    }
    var msg: MessageContent? = null
    override fun layoutId(): Int = R.layout.activity_my_group_list
    override fun initData() {
        msg = intent.getParcelableExtra("msg")
        setToolBar("我的群")
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Each emission replaces the adapter's data with a mutable copy of the list and gives the
        // side bar viewModel.sideList, which is read when the list arrives. An empty list shows
        // the empty view and a non-empty one hides it.
        viewModel.myGroupList.observe(this){
            findViewById<YGSideBar>(R.id.sidebar).setList(viewModel.sideList)
            adapter.setNewInstance(it.toMutableList())
            if (it.size>0){
                findViewById<YGEmptyView>(R.id.emptyView).visibility = View.GONE
            }else{
                findViewById<YGEmptyView>(R.id.emptyView).visibility = View.VISIBLE
            }
        }
        findViewById<YGSideBar>(R.id.sidebar).setTextView(findViewById(R.id.text))
        setListener()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun loadData() {
        viewModel.getMyGroupList()
    }

    /**
     * Created lazily on first use in initData, so the letter listener and the RecyclerView share
     * one instance.
     */
    val adapter: MyGroupListAdapter by lazy { MyGroupListAdapter() }

    /**
     * The letter listener finds the first row whose title equals the touched letter, vibrates for
     * 50 ms and scrolls there. For example, with titles [A, A, B], touching B scrolls to index 2.
     * A letter with no match does nothing.
     */
    private fun setListener() {
        //接受传进来的字母
        findViewById<YGSideBar>(R.id.sidebar).setOnTouchingLetterChangedListener {
            //查询相应字母的首次出现的位置
            // 如果有此字母就设置滚动到这个位置
            adapter.data.forEachIndexed { index, group ->
                if (group.title == it) {
                    // The cast is nullable, so the vibration is skipped when the service is
                    // missing.
                    val mVibrator: Vibrator? = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                    mVibrator?.vibrate(50)
                    findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(index)
                    // Leaves the listener after the first match, so a later row with the same
                    // title is never used.
                    return@setOnTouchingLetterChangedListener
                }
            }
        }
        findViewById<EditText>(R.id.findEt).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's whole text rather than s. Every keystroke triggers a new
                // findGroup search, including one with an empty key.
                val key = findViewById<EditText>(R.id.findEt).text.toString()
                viewModel.findGroup(key)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }
}
