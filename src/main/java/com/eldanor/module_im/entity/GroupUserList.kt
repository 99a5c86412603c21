/*
 * Names an ArrayList of GroupUserListItem entries that is also marked Serializable.
 */
package com.eldanor.module_im.entity

import java.io.Serializable

class GroupUserList : ArrayList<GroupUserListItem>(), Serializable
