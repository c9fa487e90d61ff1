/*
 * Shows a splash layout when SharedClass.loadStart() is true, then after 1.5 seconds closes itself
 * and opens NewUserActivity or MainActivity depending on saved data. The coroutine is held in
 * splash so that onDestroy can stop it.
 */
package com.teldarel.pack

import android.app.Activity
import android.os.Bundle
import com.teldarel.pack.databinding.StartActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity : Activity() {
    private lateinit var sharedClass: SharedClass
    private lateinit var binding: StartActivityBinding
    private var splash: Job? = null

    /**
     * The empty override swallows back presses, so the user cannot leave the splash while it
     * waits.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedClass = SharedClass(this)

        // When loadStart() is false, no layout is set and no coroutine runs, so this activity
        // shows nothing and never moves on by itself.
        if (sharedClass.loadStart()) {
            binding = StartActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)

            //set custom start logo
            val logo: Int = resources.getIdentifier("start_logo", "drawable", packageName)
            // getIdentifier returns 0 when no drawable named start_logo exists, so the layout's
            // own background stays.
            if (logo > 0) binding.startLogo.setBackgroundResource(logo)

            splash = GlobalScope.launch(Dispatchers.Main) {
                delay(1500)
                // Finishing first keeps the splash out of the back stack behind the next screen.
                this@StartActivity.finish()
                if (sharedClass.AppSavedData().isNewUser()) {
                    sharedClass.startNewActivity(NewUserActivity::class.java)
                } else {
                    sharedClass.startNewActivity(MainActivity::class.java)
                }
            }
        }
    }

    /**
     * A splash destroyed before its time, as on a rotation, opens no next screen; the recreated
     * splash opens it once.
     */
    override fun onDestroy() {
        splash?.cancel()
        super.onDestroy()
    }
}
