package com.eldanor.flutter

//跨平台数据观察者接口
interface CrossPlatformDataObserver {
    //当数据发生变化时调用该方法
    fun onDataChange(data:Any)
}
