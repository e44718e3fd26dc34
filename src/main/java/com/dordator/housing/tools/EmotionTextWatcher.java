/*
 * Reverts an edit to the text saved just before it whenever EditTextEmotionFilter.isValidText
 * returns true for the new text.
 */
package com.dordator.housing.tools;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入了表情等不允许的字符时，恢复为输入前的文字
 */
class EmotionTextWatcher implements TextWatcher {

	private final EditTextEmotionFilter editText;

	EmotionTextWatcher(EditTextEmotionFilter editText) {
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// The snapshot is skipped while filterEnabled is set, so the watcher's own setText below
		// does not overwrite the saved text.
		if (!editText.filterEnabled) {
			editText.lastText = s.toString();
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (!editText.filterEnabled && EditTextEmotionFilter.isValidText(s.toString())) {
			// setText calls this watcher again, and the raised flag makes that nested call neither
			// snapshot nor revert.
			editText.filterEnabled = true;
			editText.setText(editText.lastText);
			editText.setSelection(editText.getText().length());
			editText.filterEnabled = false;
		}
	}
}
