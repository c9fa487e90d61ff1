package com.teldarel.pack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads icon data for the request screen.
 *
 * It first loads the icon pack data on the main thread. Then it creates a new IconPack,
 * reads all missing icons from MainActivity and hands them to the adapter, along with the
 * icons that were already requested. Finally it updates the icon list on the main thread.
 */
suspend fun RequestIconActivity.loadInBackground() {
  // withContext suspends until this block returns, so pack data is loaded before the fields below
  // are set.
  withContext(Dispatchers.Main) {
    loadIconPackData()
  }
  // These assignments run on the caller's dispatcher, which need not be the main thread.
  RequestIconActivity.iconPack = IconPack(RequestIconActivity.activity)
  RequestIconActivity.AllMissingIcons = MainActivity.allMissingIcons
  RequestIconActivity.adapterData = RequestIconActivity.AllMissingIcons
  RequestIconActivity.iconsAlreadyRequestedList = RequestIconActivity.sharedClass.AppSavedData().iconsAlreadyRequested()
  withContext(Dispatchers.Main) {
    updateIconList(this)
  }
}
