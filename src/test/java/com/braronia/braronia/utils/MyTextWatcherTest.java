/*
 * Drives MyTextWatcher with the mask "##.##.##" on a Robolectric EditText. The tests check that
 * separators appear as digits are appended and that a deleted separator is not put back.
 */
package com.braronia.braronia.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyTextWatcherTest {

    private EditText noRmField() {
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        et.addTextChangedListener(new MyTextWatcher("##.##.##"));
        return et;
    }

    @Test
    public void typingAMedicalRecordNumberInsertsTheSeparators() {
        EditText et = noRmField();
        for (char c : "123456".toCharArray()) {
            et.append(String.valueOf(c));
        }
        assertEquals("12.34.56", et.getText().toString());
    }

    @Test
    public void deletingASeparatorIsNotUndone() {
        EditText et = noRmField();
        et.append("1");
        et.append("2");
        // After the second digit, the '.' at the mask's third position is already inserted.
        assertEquals("12.", et.getText().toString());
        // Removes the '.' at index 2; the watcher must leave the text as "12".
        et.getText().delete(2, 3);
        assertEquals("12", et.getText().toString());
    }
}
