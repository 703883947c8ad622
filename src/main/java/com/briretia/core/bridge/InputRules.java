package com.briretia.core.bridge;

import android.text.InputFilter;

public interface InputRules {
    boolean isValidInput(String input);
    /**
     * isComplete is separate from isValidInput, so input can be valid and still incomplete.
     */
    boolean isComplete(String input);
    String formatInput(String input);
    InputFilter[] getInputFilters();
    /**
     * The message shown for input that isValidInput turns down.
     */
    String blockedMessage(String input);
}
