/*
 * Shows a consent screen that can only be left through one of two buttons, since the back press
 * does nothing. Each button hands a block to sharedClass.startAnimation along with the clicked
 * view. That block saves the personalized-ad choice through sharedClass.AppSavedData() and then
 * finishes the activity.
 */
package com.teldarel.pack

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import com.teldarel.pack.databinding.EuropeConsentBinding

class EuropeConsentActivity : Activity() {
    private lateinit var binding: EuropeConsentBinding
    lateinit var sharedClass: SharedClass

    /**
     * With no call to super, the back key never closes this screen, so finish() in a button
     * handler is the only way out.
     */
    override fun onBackPressed() {
        //Disable Back Press
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedClass = SharedClass(this@EuropeConsentActivity)
        binding = EuropeConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each of the five views gets its own Typeface loaded from the asset font.ttf.
        binding.consentT1.typeface = Typeface.createFromAsset(assets,"font.ttf")
        binding.consentT2.typeface = Typeface.createFromAsset(assets,"font.ttf")
        binding.consentT3.typeface = Typeface.createFromAsset(assets,"font.ttf")
        binding.consentB1.typeface = Typeface.createFromAsset(assets,"font.ttf")
        binding.consentB2.typeface = Typeface.createFromAsset(assets,"font.ttf")

        binding.consentB1.setOnClickListener {
            sharedClass.startAnimation(it){
                // consentB1 stores true and consentB2 stores false; the activity closes only
                // inside the block, after the value is saved.
                sharedClass.AppSavedData().editIsPersonalizedAd(true)
                finish()
            }

        }
        binding.consentB2.setOnClickListener {
            sharedClass.startAnimation(it){
                sharedClass.AppSavedData().editIsPersonalizedAd(false)
                finish()
            }
        }
    }
}
