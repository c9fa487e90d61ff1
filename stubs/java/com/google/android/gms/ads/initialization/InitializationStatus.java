// Stand-in for the ads SDK: no ad network here; the status carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
