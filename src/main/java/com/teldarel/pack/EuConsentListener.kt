/*
 * Reacts to a consent-information update from the Google consent SDK. Only when the status is
 * still UNKNOWN and the request comes from the EEA or an unknown location does it open
 * EuropeConsentActivity through the shared class; a failed update is ignored.
 */
package com.teldarel.pack

import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus

class EuConsentListener (private val controller: SharedClass.AdsController,
                         private val consentInformation: ConsentInformation)
    : ConsentInfoUpdateListener {

    override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
        // User's consent status successfully updated.
        if (consentStatus == ConsentStatus.UNKNOWN && consentInformation.isRequestLocationInEeaOrUnknown) {
            controller.sharedClass.startNewActivity(EuropeConsentActivity::class.java)
        }
    }

    override fun onFailedToUpdateConsentInfo(errorDescription: String) {
        // User's consent status failed to update.
    }
}
