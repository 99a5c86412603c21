package com.eldanor.shopping.bean

/** The goods' level-1 category in a store goods detail; nothing reads its fields. */
class Category1
