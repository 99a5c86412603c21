/*
 * Wraps one non-null NavigationBarSub under the property navigatorBar.
 */
package com.eldanor.web.bean

data class NavigationBar(
    val navigatorBar: NavigationBarSub
)
