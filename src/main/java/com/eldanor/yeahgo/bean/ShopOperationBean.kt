package com.eldanor.yeahgo.bean

/**
 * 运营中心
 */
class ShopOperationBean(val deviceTotal : Int)
