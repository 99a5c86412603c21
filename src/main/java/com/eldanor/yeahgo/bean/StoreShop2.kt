package com.eldanor.yeahgo.bean

/**
 * Answer of the StoreShop2 endpoint; its fields join with the page that reads them.
 */
class StoreShop2
