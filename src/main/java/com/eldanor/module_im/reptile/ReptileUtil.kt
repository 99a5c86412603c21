package com.eldanor.module_im.reptile

import android.util.Log

import com.eldanor.framework.base.BaseViewModel

object ReptileUtil : BaseViewModel() {
    val yeago_url = "http://203.0.113.10:9092/spider/auth/spider/Handlegoodsdetail"

    /**
     * 拼多多
     */

    fun pdd(reptile: ReptileBen) {
        val goodsUrl = reptile.goodsUrl
        HttpUtil.Get(goodsUrl, HashMap<String, String>(), reptile.header, object : HttpUtil.Responses {
            override fun onResponse(response: String, requestCode: String?) {
                HttpUtil.PostText(yeago_url + "?goodsId=" + reptile.goodsId + "&type=" + reptile.type + "&goodsUrl=" + goodsUrl + "&id=" + reptile.id, response, object : HttpUtil.Responses {
                    override fun onResponse(response: String, requestCode: String) {
                        Log.e("-----------", "最后请求返回：" + response)
                    }

                    override fun onErrorResponse(requestCode: String?) {
                    }
                }, "UTF-8")
            }

            override fun onErrorResponse(requestCode: String?) {
            }
        }, "UTF-8")
    }


    /**
     * 天猫
     */

    fun tm(reptile: ReptileBen) {
        val goodsUrl = reptile.goodsUrl
        HttpUtil.Get(goodsUrl, HashMap<String, String>(), reptile.header, object : HttpUtil.Responses {
            override fun onResponse(response: String, requestCode: String?) {
                HttpUtil.PostText(yeago_url + "?goodsId=" + reptile.goodsId + "&type=" + reptile.type + "&goodsUrl=" + goodsUrl + "&id=" + reptile.id, response, object : HttpUtil.Responses {
                    override fun onResponse(response: String, requestCode: String) {
                        Log.e("-----------", "最后请求返回：" + response)

                    }

                    override fun onErrorResponse(requestCode: String?) {
                    }
                }, "UTF-8")
            }

            override fun onErrorResponse(requestCode: String?) {
            }
        }, "gbk")
    }

    /**
     * 淘宝
     */

    fun tb(reptile: ReptileBen) {
        val goodsUrl = reptile.goodsUrl
        HttpUtil.Get(goodsUrl, HashMap<String, String>(), null, object : HttpUtil.Responses {

            override fun onResponse(response: String?, requestCode: String?) {
                HttpUtil.Get(reptile.extUrl, HashMap<String, String>(), reptile.header, object : HttpUtil.Responses {
                    override fun onResponse(response: String?, requestCode: String?) {
                        HttpUtil.PostText(yeago_url + "?goodsId=" + reptile.goodsId + "&type=" + reptile.type + "&goodsUrl=" + goodsUrl + "&id=" + reptile.id, response, object : HttpUtil.Responses {
                            override fun onResponse(response: String, requestCode: String) {
                                Log.e("-----------", "最后请求返回：" + response)

                            }

                            override fun onErrorResponse(requestCode: String?) {
                            }
                        }, "UTF-8")
                    }

                    override fun onErrorResponse(requestCode: String?) {
                    }
                }, "UTF-8")

            }

            override fun onErrorResponse(requestCode: String?) {
            }
        }, "UTF-8")
    }

}
