package com.eldanor.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowContextWrapper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done] holds or [timeoutMs] has passed (the app's calls to
 * stubs/server answer on other threads), then once more for what the answer posted.
 */
fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val until = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Runs the main looper, 10 ms of its clock at a time, until [read] gives a value; fails after 500 turns
 * once 30 s have passed (a loaded machine answers slowly).
 */
fun <T> await(read: () -> T?): T {
    val until = System.currentTimeMillis() + 30_000
    var turns = 0
    while (turns++ < 500 || System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        read()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("no answer")
}

/** The next screen that [from] started and [match] takes, awaited; screens that an earlier test started late are passed over. */
fun nextStarted(from: Context, match: (Intent) -> Boolean): Intent =
    await { generateSequence { Shadow.extract<ShadowContextWrapper>(from).nextStartedActivity }.firstOrNull(match) }

/** The next screen that [from] started for a result and that is [page], awaited; as with [nextStarted], an earlier test's late starts are passed over. */
fun nextStartedForResult(from: Activity, page: Class<*>): ShadowActivity.IntentForResult =
    await { generateSequence { Shadow.extract<ShadowActivity>(from).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == page.name } }
