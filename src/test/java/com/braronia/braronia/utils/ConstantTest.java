/*
 * Checks Constant.replaceAllString, which swaps the slash-prefixed host and port for the given
 * word and turns a null message into the text "null" instead of throwing.
 */
package com.braronia.braronia.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantTest {

    @Test
    public void errorTextHidesTheServerAddressAndSlashes() {
        assertEquals("failed to connect to server after 60000ms",
                Constant.replaceAllString("failed to connect to /10.0.2.2:8080 after 60000ms", "server"));
    }

    @Test
    public void anErrorWithoutAMessageDoesNotBreakTheHandler() {
        assertEquals("null", Constant.replaceAllString(null, "server"));
    }
}
