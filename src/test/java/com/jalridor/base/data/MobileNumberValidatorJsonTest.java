/*
 * Checks how Moshi maps MobileNumberValidator to JSON: reading skips an unknown key, writing emits
 * only pattern and writingPattern, and a missing field fails with JsonDataException.
 */
package com.jalridor.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;

public class MobileNumberValidatorJsonTest {

    private final JsonAdapter<MobileNumberValidator> adapter =
            new Moshi.Builder().build().adapter(MobileNumberValidator.class);

    @Test
    public void moshiFindsTheGeneratedAdapterAndReadsBothFields() throws Exception {
        // The Java escape \\\\ becomes the JSON escape \\, which parses to a single backslash, so
        // the pattern read is ^55\d{8}$.
        MobileNumberValidator value = adapter.fromJson(
                "{\"pattern\":\"^55\\\\d{8}$\",\"extra\":1,\"writingPattern\":\"## #### ####\"}");
        assertEquals(new MobileNumberValidator("^55\\d{8}$", "## #### ####"), value);
        assertEquals("{\"pattern\":\"^55\\\\d{8}$\",\"writingPattern\":\"## #### ####\"}", adapter.toJson(value));
    }

    @Test
    public void aMissingFieldFailsParsing() {
        JsonDataException e = assertThrows(JsonDataException.class,
                () -> adapter.fromJson("{\"pattern\":\"x\"}"));
        // "$" is Moshi's path for the root object that lacks the field.
        assertEquals("Required value 'writingPattern' missing at $", e.getMessage());
    }
}
