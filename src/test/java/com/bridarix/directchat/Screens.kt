/*
 * Helpers the Robolectric tests share. They start MainActivity with the intro flag set and advance
 * the main looper so posted work runs. They also wait on conditions and Room LiveData, and reach
 * the shown fragment, list rows and started intents.
 */
package com.bridarix.directchat

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val app: App get() = RuntimeEnvironment.getApplication() as App

/** Starts the app as the launcher does; [introDone] as after an earlier start. */
fun startApp(introDone: Boolean = true): MainActivity {
    // commit, not apply, so the flag is written before the activity reads it.
    app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("intro_done", introDone).commit()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

/** Runs what the main thread has due, letting frames and Room's background work land. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/**
 * Up to 100 rounds of 50 ms looper time and 20 ms real sleep give Room's threads time to run. That
 * is about 2 s of real time before the last check fails with a message.
 */
fun idleUntil(condition: () -> Boolean) {
    repeat(100) {
        idle()
        if (condition()) return
        Thread.sleep(20)
    }
    assertTrue("condition not met in time", condition())
}

/** The value [LiveData] holds once Room has loaded it. */
fun <T> LiveData<T>.loaded(): T {
    // An empty observer makes the LiveData active so Room runs its query; it is never removed.
    observeForever {}
    idleUntil { value != null }
    return value!!
}

val MainActivity.screen: Fragment get() = supportFragmentManager.findFragmentById(R.id.container)!!

/** Selects [item] in the bottom navigation; the view of the screen it shows. */
fun MainActivity.open(item: Int): View {
    findViewById<BottomNavigationView>(R.id.nav).selectedItemId = item
    idle()
    return screen.requireView()
}

/** The rows that [RecyclerView] shows, each bound by [bind]. */
fun <B> RecyclerView.rows(bind: (View) -> B): List<B> = (0 until childCount).map { bind(getChildAt(it)) }

/**
 * Robolectric removes the intent it returns, so each call gives the next one, or null when none is
 * left.
 */
fun MainActivity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

/** This view and those below it that are [V]s. */
fun <V : View> View.all(type: Class<V>): List<V> {
    val below = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } else emptyList()
    return listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) + below
}
