/*
 * Defines two constants, DELETE_CONVERSATION and CHAT_SCRO_BOTTOM, as distinct enum values.
 */
package com.eldanor.module_im.entity

enum class MsgEnum {
    DELETE_CONVERSATION,
    CHAT_SCRO_BOTTOM,
   }
