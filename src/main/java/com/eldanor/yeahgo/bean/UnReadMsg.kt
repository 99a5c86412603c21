package com.eldanor.yeahgo.bean

/**
 * Answer of the UnReadMsg endpoint; its fields join with the page that reads them.
 */
class UnReadMsg
