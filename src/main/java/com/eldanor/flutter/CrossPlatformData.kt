/*
 * Holds one shared value and pushes each newly assigned value to every registered observer. The
 * assignment runs observers synchronously on the assigning thread. Observers are held weakly, so a
 * collected observer stops receiving values without unregistering.
 */
package com.eldanor.flutter

import java.lang.ref.WeakReference
import java.util.ArrayList

//跨平台数据
class CrossPlatformData {
    companion object{
        val instance:CrossPlatformData = CrossPlatformData()
    }

    //持有观察者的弱引用列表
    private val observers = ArrayList<WeakReference<CrossPlatformDataObserver>>()
    var data:Any = Any()
        //通知所有观察者数据变化
        set(value) {
            //设置新的数据值
            field = value
            //遍历弱引用列表，并通知每个观察者数据变化
            for (observer in observers){
                // A cleared reference returns null and is skipped, but it stays in the list.
                observer.get()?.onDataChange(value)
            }
        }

    //添加观察者
    fun addObserver(observer: CrossPlatformDataObserver){
        observers.add(WeakReference(observer))
    }


    //删除指定的观察者
    fun removeObserver(observer: CrossPlatformDataObserver){
        for (o in observers){
            if (o.get() == observer){
                //找到需要删除的弱引用对象。
                observers.remove(o)
                // Stopping right after remove keeps the loop from advancing over the changed list,
                // which would throw ConcurrentModificationException.
                break;
            }
        }
    }
}
