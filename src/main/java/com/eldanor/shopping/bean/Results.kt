/*
 * Results declares no fields or methods, so its instances carry no data.
 */
package com.eldanor.shopping.bean

class Results
