/*
 * Contract for an input field that checks text against a format, derives a format from raw text,
 * and exposes a label and a regex. The nested helper fills in a left-out raw argument before it
 * calls getFormat.
 */
package com.briretia.core.bridge;

public interface FormattedInput {
    boolean isValid(String format);

    String getFormat(String raw);

    String getLabel();
    String getRegex();

    final class FormattedInputDefaults {
        public static String getFormat(FormattedInput $this, String raw, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFormat");
            }
            // Bit 0 of mask marks raw as left out, so mask 1 calls getFormat(null) and mask 0
            // passes raw through unchanged.
            if ((mask & 0x01) != 0) {
                raw = null;
            }
            return $this.getFormat(raw);
        }
    }
}
