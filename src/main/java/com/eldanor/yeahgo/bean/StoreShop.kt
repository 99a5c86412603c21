package com.eldanor.yeahgo.bean

/**
 * Answer of the StoreShop endpoint; its fields join with the page that reads them.
 */
class StoreShop
