// Stand-in for the closed transfer library's stream helper (com.anbase.downup; names encoded, as
// called).
package com.anbase.downup;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class etenwtheodwrtethryndutvyyfk_2 {
    private etenwtheodwrtethryndutvyyfk_2() {
    }

    /** Reads the stream to its end as UTF-8 text, and closes it. */
    public static String etenwtheodwrtethrynduveektm(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
