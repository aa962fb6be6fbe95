/*
 * Inserts a mask's fixed characters into edited text as the user types, for example the dots and
 * dash of "###.###.###-##" from buildCpf. beforeTextChanged records whether the edit removes
 * characters, and afterTextChanged skips formatting for deletions and for its own edits.
 */
package com.braronia.braronia.utils;

import android.text.Editable;
import android.text.TextWatcher;

public class MyTextWatcher implements TextWatcher {
    private boolean isRunning = false;
    private boolean isDeleting = false;
    private final String mask;

    public MyTextWatcher(String mask) {
        this.mask = mask;
    }

    public static MyTextWatcher buildCpf() {
        return new MyTextWatcher("###.###.###-##");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        isDeleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // append and insert fire afterTextChanged again, so isRunning stops that nested call from
        // formatting twice.
        if (isRunning || isDeleting) {
            return;
        }
        isRunning = true;

        int maskLen = s.length();
        // Example with the CPF mask: text "123" has length 3 and mask[3] is '.', so "." is
        // appended. Text "1234" has mask[4] '#' and mask[3] '.', so "." is inserted at index 3,
        // giving "123.4".
        if (maskLen < mask.length()) {
            if (mask.charAt(maskLen) != '#') {
                s.append(mask.charAt(maskLen));
            } else if (maskLen > 0 && mask.charAt(maskLen - 1) != '#') {
                s.insert(maskLen - 1, mask, maskLen - 1, maskLen);
            }
        }

        isRunning = false;
    }
}
