/*
 * Checks that splitQueryParams URL-decodes a query and returns its keys and its values as two
 * strings, each joined and wrapped with ampersands.
 */
package url.params;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlParamParserTest {

    @Test
    public void queryKeysAndValuesAreSplitDecodedAndJoined() {
        assertArrayEquals(new String[]{"&x&y&", "&1&2&"}, UrlParamParserKt.splitQueryParams("a?x=1&y=2"));
        assertArrayEquals(new String[]{"", ""}, UrlParamParserKt.splitQueryParams(""));
        // A plus decodes to a space and percent escapes decode as UTF-8; a pair with an empty
        // value or with no equals sign is left out of both strings.
        assertArrayEquals(new String[]{"&a b&", "&é&"}, UrlParamParserKt.splitQueryParams("p?a+b=%C3%A9&empty=&noeq"));
    }
}
