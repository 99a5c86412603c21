/*
 * Wraps a member's level, which may be null, so callers must handle a missing level.
 */
package com.eldanor.yeahgo.bean

data class MemberStore(
    val level: LevelStore?
)
