/*
 * Extends YGSightPlugin by handling the recorder result. For request code 104 with RESULT_OK, it
 * uploads the recorded video file through OssUploadUtil. On success it sends the uploaded URL and
 * the recording time with IMUtils.sendJXVideoMsg. Upload failure and progress callbacks do
 * nothing.
 */
package com.eldanor.module_im.plugin

import android.app.Activity
import android.content.Intent
import com.eldanor.lib_util.oss.OssResult
import com.eldanor.lib_util.oss.OssUploadUtil
import com.eldanor.module_im.IMUtils
import java.io.File

class YGCustomerSightPlugin  : YGSightPlugin() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 104 && data != null) {
                var recordUrl: String? = ""
                val intent: Intent? = data
                var time: Int = 0
                recordUrl = intent!!.getStringExtra("recordSightUrl")
                // A missing path becomes an empty string, and since File("") does not exist,
                // nothing is uploaded.
                if (recordUrl == null) {
                    recordUrl = ""
                }
                val file: File? = File(recordUrl)
                if (file!!.exists()){
                    // Read only once the file exists, with 0 used when the extra is absent.
                    time = intent!!.getIntExtra("recordSightTime", 0)
                    OssUploadUtil.ossUpload(
                        recordUrl,
                        "yeahgo-community",
                        object : OssResult{
                            // Runs asynchronously after the upload finishes, using the time
                            // captured above.
                            override fun onSuccess(fileUrl: String) {
                                IMUtils.sendJXVideoMsg(fileUrl,time)
                            }
                            override fun onFailed(errorCode: Int, errorMessage: String) {}
                            override fun onProgress(currentSize: Long, totalSize: Long) {}
                        },
                        true
                    )
                }
            }
        }
    }

}
