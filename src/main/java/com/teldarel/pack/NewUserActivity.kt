/*
 * Shows a first-run screen whose third text joins three string resources into one string. The
 * second and third parts become tappable links drawn in a theme color with no underline, and all
 * three texts get the asset font. Tapping the second icon hands a block to
 * SharedClass.startAnimation. That block clears the new-user flag, finishes this screen and starts
 * MainActivity.
 */
package com.teldarel.pack

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import com.teldarel.pack.databinding.NewUserActivityBinding

class NewUserActivity: Activity() {
    private lateinit var binding : NewUserActivityBinding
    private val termsUrl = "https://app.example/-/terms-of-use.html"
    private val privacyUrl = "https://app.example/-/privacy-policy.html"

    private lateinit var sharedClass: SharedClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created first because the log call, both span draw callbacks and the click handler all
        // use this one instance.
        sharedClass = SharedClass(this)
        binding = NewUserActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Initialize links
        val t3 = getString(R.string.start_t_3) + "\n" +
                getString(R.string.start_t_3_2) + "\n&\n" +
                getString(R.string.start_t_3_3)

        sharedClass.log(t3)

        val spannableString = SpannableString(t3)
        //Privacy link
        val privacyLink = object : URLSpan(privacyUrl) {
            // Runs whenever the span is drawn. It takes the color SharedClass.colorFromAttr gives
            // for R.attr.intro_link in place of the default link color, and turns the underline
            // off.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = sharedClass.colorFromAttr(R.attr.intro_link)
                ds.isUnderlineText = false
            }
        }

        // The range is the first occurrence of the privacy text in t3. It always exists because t3
        // is built from it, but if the first part also contains that text, the link lands there
        // instead.
        spannableString.setSpan(
            privacyLink,
            t3.indexOf(getString(R.string.start_t_3_2)),
            t3.indexOf(getString(R.string.start_t_3_2)) + getString(R.string.start_t_3_2).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //Terms of service link
        val termLink = object : URLSpan(termsUrl) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = sharedClass.colorFromAttr(R.attr.intro_link)
                ds.isUnderlineText = false
            }
        }

        // Same range rule as the privacy span: the first occurrence of the terms text, running for
        // its full length.
        spannableString.setSpan(
            termLink,
            t3.indexOf(getString(R.string.start_t_3_3)),
            t3.indexOf(getString(R.string.start_t_3_3)) + getString(R.string.start_t_3_3).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.newUserT1.text = getString(R.string.start_t_1) + "\n" + getString(R.string.app_name)
        binding.newUserT3.text = spannableString
        // Without this movement method the URLSpans are drawn but taps on them do nothing.
        binding.newUserT3.movementMethod = LinkMovementMethod.getInstance()
        binding.newUserT1.typeface = Typeface.createFromAsset(assets, "font.ttf")
        binding.newUserT2.typeface = Typeface.createFromAsset(assets, "font.ttf")
        binding.newUserT3.typeface = Typeface.createFromAsset(assets, "font.ttf")

        binding.newUserIc2.setOnClickListener {
            sharedClass.startAnimation(it) {
                sharedClass.AppSavedData().editIsNewUser(false)
                finish()
                sharedClass.startNewActivity(MainActivity::class.java)
            }
        }
    }

    /**
     * Overridden without calling super, so pressing back has no effect on this screen.
     */
    override fun onBackPressed() {
        //Do nothing
    }
}
