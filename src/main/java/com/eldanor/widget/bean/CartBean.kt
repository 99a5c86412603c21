package com.eldanor.widget.bean

/**
 * Result of a cart change: the count the server answers (the plain cart answers a bare Int, which
 * ShoppingCartUtil wraps as CartBean(count)).
 */
data class CartBean(val count: Int = 0)
