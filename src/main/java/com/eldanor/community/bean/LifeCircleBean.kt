/*
 * Only pyTitle, pinyin and isSelector are mutable and have defaults, so callers can fill them in
 * after construction.
 */
package com.eldanor.community.bean

class LifeCircleBean(
        val describe: String,
        val hot: Boolean,
        val id: String,
        val logo: String,
        val name: String,
        val order: Int,
        val postNum: String,
        var pyTitle:String="",
        var pinyin:String="",
        var isSelector:Boolean=false
)
