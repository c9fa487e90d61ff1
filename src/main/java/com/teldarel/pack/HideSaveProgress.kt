package com.teldarel.pack

/**
 * Same call as showSaveProgress except the first flag is false.
 */
internal fun SharedClass.hideSaveProgress() {
    showMiDialogs(false, 7, "", "")
}
