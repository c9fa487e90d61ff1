/*
 * Builds one dialog that lives in sharedClass, then shows or dismisses it from a Runnable. On the
 * first run, when sharedClass has no dialog yet, run() inflates the layout, applies the asset font
 * to the fixed text views and attaches the click, show, cancel and dismiss listeners. Later runs
 * reuse that dialog. When showDialog is true, run() first resets every section and the dialog's
 * behaviour, then layoutByIndex turns on one section before the dialog is dismissed and shown
 * again. When showDialog is false, run() only dismisses the dialog.
 */
package com.teldarel.pack

import android.app.Dialog
import android.graphics.Typeface
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Each click handler made here receives this instance, so the handler can reach sharedClass and
 * the constructor values that chose the current layout.
 */
class ShowMiDialogsRunnable (val sharedClass: SharedClass, val showDialog: Boolean, val layoutByIndex: Int, val videoId: String, val appPkg: String): Runnable{

    override fun run() {

        // The layout, fonts and fixed listeners are set only while sharedClass.hasDialogBox() is
        // false, so later runs keep the same Dialog and its views.
        if (!sharedClass.hasDialogBox()) {

            // The new dialog goes into the shared field first, because every later line and every
            // later run reaches it through sharedClass.
            sharedClass.dialogBox = Dialog(sharedClass.context,R.style.MiDialogTheme)
            sharedClass.dialogBox.setContentView(R.layout.dialog_box)

            // Each of these eight calls loads font.ttf from assets again; the donation texts are
            // not covered here and get the font in case 9 instead.
            sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_1_t_1).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
            sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_2_t_1).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
            sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_3_t_1).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
            sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_3_t_2).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
            sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_4_t).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
            sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_layout_4_b).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
            sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_6_t).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
            sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_6_b).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
            // The close button, the store text and the rate text are bound once at creation. The
            // layout-4 button is bound again in each case below, because its action depends on the
            // index.
            sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_b_0).setOnClickListener(AnimatedDismissFinishClick(this))
            sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_3_t_2).setOnClickListener(AnimatedDismissFinishStoreClick(this))
            sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_6_b).setOnClickListener(AnimatedRateAppClick(this))
            // These callbacks run on every show, cancel and dismiss of the dialog, which includes
            // the dismiss() that comes before each show() at the end of a shown run.
            sharedClass.dialogBox.setOnShowListener(AdHideOnShowListener)
            sharedClass.dialogBox.setOnCancelListener(AdShowOnCancelListener)
            sharedClass.dialogBox.setOnDismissListener(AdShowOnDismissListener)
        }

        // Reset step: the close button and all eight sections are hidden, a root tap dismisses,
        // and the dialog is cancelable. This keeps state from a previous index out of this one,
        // and each case overrides only what it needs.
        if (showDialog) {

            sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_b_0).visibility = View.GONE
            sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_1).visibility = View.GONE
            sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_2).visibility = View.GONE
            sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_3).visibility = View.GONE
            sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_4).visibility = View.GONE
            sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_5).visibility = View.GONE
            sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_6).visibility = View.GONE
            sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_donation_Layout).visibility = View.GONE
            sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_root).setOnClickListener(DirectDismissClick(this))
            sharedClass.dialogBox.setCancelable(true)

            // Cases 1, 2, 3 and 7 become modal, with no cancel and no root-tap dismiss. Cases 4 to
            // 6 keep the reset defaults and reuse section 4 with a different icon, texts and
            // button action. Cases 8 and 9 stay cancelable but ignore root taps. Any other index
            // shows an empty dialog that is cancelable and can be dismissed by a root tap.
            when (layoutByIndex) {

                1 -> {


                    sharedClass.dialogBox.setCancelable(false)
                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_root).setOnClickListener(null)
                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_1).visibility = View.VISIBLE
                }
                // Same modal setup as case 1, but the close button, bound to
                // AnimatedDismissFinishClick at creation, is made visible again.
                2 -> {


                    sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_b_0).visibility = View.VISIBLE
                    sharedClass.dialogBox.setCancelable(false)
                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_root).setOnClickListener(null)

                    sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_b_0).visibility = View.VISIBLE
                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_2).visibility = View.VISIBLE
                }
                // Modal, with the close button visible; the second text of section 3 uses the
                // store handler attached at creation.
                3 -> {


                    sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_b_0).visibility = View.VISIBLE
                    sharedClass.dialogBox.setCancelable(false)
                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_root).setOnClickListener(null)

                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_3).visibility = View.VISIBLE
                }
                4 -> {


                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_4).visibility = View.VISIBLE
                    // Cases 4, 5 and 6 share these views, so the icon, both texts and the button
                    // listener are overwritten on every run and nothing from an earlier case
                    // stays.
                    sharedClass.dialogBox.findViewById<ImageView>(R.id.dialog_box_layout_4_ic).setBackgroundResource(R.drawable.dialog_box_ic_5)
                    sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_4_t).text = sharedClass.context.getString(R.string.dialog_box_t_4_1)
                    sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_layout_4_b).text = sharedClass.context.getString(R.string.dialog_box_t_4_2)
                    sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_layout_4_b).setOnClickListener(AnimatedVideoClick(this))
                    // The slide-in animation restarts on section 4 each time one of cases 4 to 6
                    // is shown.
                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_4).startAnimation(AnimationUtils.loadAnimation(sharedClass.context, R.anim.apply_activity_dialog_box_sliding))
                }
                5 -> {


                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_4).visibility = View.VISIBLE
                    sharedClass.dialogBox.findViewById<ImageView>(R.id.dialog_box_layout_4_ic).setBackgroundResource(R.drawable.dialog_box_ic_6)
                    sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_4_t).text = sharedClass.context.getString(R.string.dialog_box_t_5_1)
                    sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_layout_4_b).text = sharedClass.context.getString(R.string.dialog_box_t_5_2)
                    sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_layout_4_b).setOnClickListener(AnimatedTutorialClick(this))
                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_4).startAnimation(AnimationUtils.loadAnimation(sharedClass.context, R.anim.apply_activity_dialog_box_sliding))
                }
                6 -> {


                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_4).visibility = View.VISIBLE
                    sharedClass.dialogBox.findViewById<ImageView>(R.id.dialog_box_layout_4_ic).setBackgroundResource(R.drawable.dialog_box_ic_7)
                    sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_layout_4_t).text = sharedClass.context.getString(R.string.dialog_box_t_6_1)
                    sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_layout_4_b).text = sharedClass.context.getString(R.string.dialog_box_t_6_2)
                    sharedClass.dialogBox.findViewById<Button>(R.id.dialog_box_layout_4_b).setOnClickListener(AnimatedDismissClick(this))
                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_4).startAnimation(AnimationUtils.loadAnimation(sharedClass.context, R.anim.apply_activity_dialog_box_sliding))
                }
                // Unlike cases 2 and 3, the close button stays hidden as set by the reset.
                7 -> {


                    sharedClass.dialogBox.setCancelable(false)
                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_root).setOnClickListener(null)

                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_5).visibility = View.VISIBLE
                }
                // Shows the rating section, whose rate text was bound to AnimatedRateAppClick at
                // creation; back still cancels, but root taps do nothing.
                8 -> {


                    sharedClass.dialogBox.setCancelable(true)
                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_root).setOnClickListener(null)

                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_layout_6).visibility = View.VISIBLE
                }
                9 -> {


                    sharedClass.dialogBox.setCancelable(true)
                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_root).setOnClickListener(null)

                    sharedClass.dialogBox.findViewById<ConstraintLayout>(R.id.dialog_box_donation_Layout).visibility = View.VISIBLE

                    // The donation texts get the font on every case-9 run, whereas the base views
                    // get it only once, at creation.
                    sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_1).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
                    sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_2).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
                    sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_3).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
                    sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_4).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")
                    sharedClass.dialogBox.findViewById<TextView>(R.id.dialog_box_donation_t_5).typeface = Typeface.createFromAsset(sharedClass.context.assets, "font.ttf")

                    // Billing is loaded again on every case-9 run, after the donation section has
                    // been made visible.
                    sharedClass.InAppBilling().loadBilling()
                }
            }

            // Dismissing before showing means that, if the dialog was already on screen, its
            // dismiss listener runs and then its show listener, so each new configuration is shown
            // as a fresh appearance.
            sharedClass.dialogBox.dismiss()
            sharedClass.dialogBox.show()

        } else {

            // A false flag only closes the dialog and leaves its views and listeners in place; the
            // next shown run resets them anyway.
            sharedClass.dialogBox.dismiss()
        }
    }
}
