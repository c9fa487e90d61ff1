// Stand-in for the consent SDK: no consent service here; the recorded consent choices.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
