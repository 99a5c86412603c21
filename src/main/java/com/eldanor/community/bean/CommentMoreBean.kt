/*
 * Pairs an Int resId with a name string and carries no behavior.
 */
package com.eldanor.community.bean

class CommentMoreBean(val resId:Int, val name:String)
