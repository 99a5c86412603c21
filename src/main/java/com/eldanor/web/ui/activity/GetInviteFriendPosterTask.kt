/*
 * Suspending load that fetches invite-friend posters through the view model's service.
 */
package com.eldanor.web.ui.activity

class GetInviteFriendPosterTask(val model: WebViewViewModel) {
    suspend fun load() =
        model.service.getInviteFriendPoster()
}
