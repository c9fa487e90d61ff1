package com.teldarel.pack

import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus

class EuConsentListener (controller: SharedClass.AdsController,
                         consentInformation: ConsentInformation)
    : ConsentInfoUpdateListener {

    private val controller = controller
    private val consentInformation = consentInformation

    /**
     * The consent screen opens only if no consent is recorded and the user is in the EEA or their
     * location is unknown.
     */
    override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
        // User's consent status successfully updated.
        if (consentStatus == ConsentStatus.UNKNOWN && consentInformation.isRequestLocationInEeaOrUnknown) {
            controller.sharedClass.startNewActivity(EuropeConsentActivity::class.java)
        }
    }

    /**
     * On failure no consent screen is shown.
     */
    override fun onFailedToUpdateConsentInfo(errorDescription: String) {
        // User's consent status failed to update.
    }
}
