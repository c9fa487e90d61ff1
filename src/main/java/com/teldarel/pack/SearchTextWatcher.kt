package com.teldarel.pack

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands each change of a search field, in lower case, to onSearch.
 */
class SearchTextWatcher(private val onSearch: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        onSearch(s.toString().lowercase())
    }
}
