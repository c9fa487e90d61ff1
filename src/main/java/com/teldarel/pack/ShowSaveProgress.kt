package com.teldarel.pack

/**
 * Same call as hideSaveProgress except the first flag is true.
 */
internal fun SharedClass.showSaveProgress() {
    showMiDialogs(true, 7, "", "")
}
