/*
 * Declares eighteen plain constants with no behaviour; most of them form add/delete pairs for
 * group managers, banned objects and group members.
 */
package com.eldanor.module_im.ui.contacts

enum class ContactsEnum {
    CREATE_GROUP_CHAT,
    QUERY_CONTACT_LIST,
    QUERY_MY_GROUP,
    SELECT_GROUP_OWNER,
    ADD_GROUP_MANAGER,
    DELETE_GROUP_MANAGER,
    ADD_BANNED_OBJECT,
    DELETE_BANNED_OBJECT,
    ADD_BAN_ADD_FRIEND_OBJECT,
    DELETE_BAN_ADD_FRIEND_OBJECT,
    SELECT_GROUP_CHAT,
    QUERY_GROUP_LIST,
    ADD_GROUP_MEMBER,
    DELETE_GROUP_MEMBER,
    SELECT_MENTIONED_MEMBER,
    AUDIO_VIDEO_CHAT,
    FORWARD_IM_MESSAGE_FRIEND,
    LIVE_SELECT_FRIEND
}
