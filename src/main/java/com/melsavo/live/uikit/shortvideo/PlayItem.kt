/*
 * Pairs an id with a playable media model and a cover image URL.
 */
package com.melsavo.live.uikit.shortvideo

import com.qiniu.qmedia.component.player.QMediaModel

class PlayItem constructor(val id: Int, val mediaModel: QMediaModel, val coverUrl:String) {
}
