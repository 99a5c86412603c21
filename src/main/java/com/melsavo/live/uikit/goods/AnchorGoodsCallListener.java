/*
 * Declares callbacks for adding a list of goods, deleting or sorting one, and starting or
 * cancelling its explanation.
 */
package com.melsavo.live.uikit.goods;

import com.melsavo.live.bean.HNGoodsBean;

import java.util.List;

public interface AnchorGoodsCallListener {
    //添加商品
    void addGoodsList(List<HNGoodsBean> data);

    //删除商品
    void deleteGoods(HNGoodsBean bean);

    //讲解
    void setExplainGoods(HNGoodsBean goodsId);

    //取消讲解
    void cancelExplainGoods(HNGoodsBean goodsId);

    //排序
    void sortGoods(HNGoodsBean bean);
}
