package com.teldarel.pack

/**
 * Same call as showSaveSuccessDialog except the first flag is false.
 */
internal fun SharedClass.showSaveFailureDialog() {
    showMiDialogs(false, 7, "", "")
}
