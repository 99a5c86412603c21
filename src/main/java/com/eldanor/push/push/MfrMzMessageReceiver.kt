/*
 * Meizu push receiver for Umeng, with all behavior inherited from MeizuPushReceiver.
 */
package com.eldanor.push.push

import org.android.agoo.mezu.MeizuPushReceiver

class MfrMzMessageReceiver : MeizuPushReceiver()
