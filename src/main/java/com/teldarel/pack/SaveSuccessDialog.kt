package com.teldarel.pack

/**
 * Same call as showSaveFailureDialog except the first flag is true.
 */
internal fun SharedClass.showSaveSuccessDialog() {
    showMiDialogs(true, 7, "", "")
}
