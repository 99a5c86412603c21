/*
 * Success callback for deleteDynamic that stores the result in deleteResult.
 */
package com.eldanor.community.ui.activity.account

class DeleteDynamicResultHandler(private val model: AccountViewModel) : (Any) -> Unit {
    override fun invoke(result :Any) {
        model.deleteResult.value = result
    }
}
