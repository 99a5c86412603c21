/*
 * Requests one page of goods through the inherited list call, always passing "hot_sale".
 */
package com.eldanor.community.ui.activity.selectedGoods

import com.eldanor.widget.okhttp.CommonViewModel

class SelectedGoodsViewModel: CommonViewModel() {

    fun loadHotGoods(page: Int, pageSize: Int) {
        getHotGoodsList(page, pageSize, "hot_sale")
    }



}
