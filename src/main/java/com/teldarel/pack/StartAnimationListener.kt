/*
 * An animation listener that ignores start and repeat. When the animation ends, it waits 200
 * milliseconds in a GlobalScope coroutine, then runs the given function on the UI thread of
 * sharedClass's activity.
 */
package com.teldarel.pack

import android.view.animation.Animation

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartAnimationListener(private val sharedClass: SharedClass, private val function: () -> Unit):Animation.AnimationListener{

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {

        GlobalScope.launch {

            delay(200)
            sharedClass.activity.runOnUiThread{

                function()
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
