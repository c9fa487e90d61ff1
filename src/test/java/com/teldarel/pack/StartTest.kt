/*
 * Follows the launch path: a first StartActivity run leads, after 1.5 s on the looper clock, to
 * NewUserActivity, whose icon leads to MainActivity; a second StartActivity run then goes to
 * MainActivity directly.
 */
package com.teldarel.pack

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstRunShowsTheIntroThenTheMainScreen() {
        launch(StartActivity::class.java)
        idle(1500)
        val intro = nextStarted()!!
        assertEquals(NewUserActivity::class.java.name, intro.component!!.className)

        val newUser = launch(NewUserActivity::class.java, intro)
        tap(newUser.findViewById(R.id.newUser_ic_2))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)

        launch(StartActivity::class.java)
        idle(1500)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
