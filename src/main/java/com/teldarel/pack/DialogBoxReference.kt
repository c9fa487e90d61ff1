/*
 * Returns a bound reference to this SharedClass's dialogBox property, not its current value.
 */
package com.teldarel.pack

fun SharedClass.dialogBoxReference() = ::dialogBox
