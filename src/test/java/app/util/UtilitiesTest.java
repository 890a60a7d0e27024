/*
 * Covers a set of small utilities with one test each. These are unique ids that begin with the
 * host address, argument and reflection checks, and building an OkHttp interceptor chain and
 * comparing version strings. The rest are compression and Base64 codecs, a one-value database, ROM
 * checks and turning the last known location into a comma-separated line.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Base64;

import app.util2.DatabaseUtil;
import app.util2.HexUtil;
import app.util2.LocationStringProvider;

import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

import codec.DataCodec;
import compat.RomCompat;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    /**
     * Gives ReflectUtil a private field to overwrite; the test can read it back directly because a
     * nested class shares the outer class's access.
     */
    static final class Holder {
        private String name = "old";
    }

    @Test
    public void idsStartWithTheAddressAndNeverRepeat() throws Exception {
        String id = IdGenerator.createId(InetAddress.getByAddress(new byte[]{10, 0, 0, 1}));
        assertEquals(32, id.length());
        assertTrue(id.startsWith("0a000001"));
        // A second id for the same address must differ, so the part after the address changes per
        // call.
        assertNotEquals(id, IdGenerator.createId(InetAddress.getByAddress(new byte[]{10, 0, 0, 1})));
        // A null address still yields a full 32-character id.
        assertEquals(32, IdGenerator.createId(null).length());
    }

    @Test
    public void checksAndFieldWritesFailWithTheirReason() {
        assertSame("a", Preconditions.checkNotNull("a", "m"));
        // The given message becomes the exception's message unchanged.
        assertEquals("m", assertThrows(RuntimeException.class, () -> Preconditions.checkNotNull(null, "m")).getMessage());

        Holder holder = new Holder();
        ReflectUtil.setFieldValue("name", holder, "new");
        assertEquals("new", holder.name);
        // A field the class lacks fails with a RuntimeException whose message ends with the
        // asked-for name.
        assertTrue(assertThrows(RuntimeException.class, () -> ReflectUtil.setFieldValue("age", holder, 1))
                .getMessage().endsWith("filedName = age"));
    }

    @Test
    public void aChainIsBuiltForThisOkHttpAndVersionsCompareByParts() throws Throwable {
        // With the OkHttp on this test classpath, the legacy path is not taken.
        assertFalse(OkHttpCompat.isLegacyVersion());
        assertTrue(OkHttpCompat.compareVersions("3.12.1", "3.14.0") < 0);
        // Parts compare as numbers: 10 > 9, whereas comparing as text would put "10.0" first.
        assertTrue(OkHttpCompat.compareVersions("10.0", "9.0") > 0);
        // When all shared parts are equal, the string with more parts is greater, so 3.14 <
        // 3.14.0.
        assertTrue(OkHttpCompat.compareVersions("3.14", "3.14.0") < 0);

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url("http://h.example/").build();
        // Answers at once with an empty 204, so the chain never reaches the network.
        Interceptor answer = chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(204).message("none").body(ResponseBody.create(null, "")).build();
        // The chain runs the given interceptors for this call and client, so proceeding hands the
        // request to the answering interceptor.
        Interceptor.Chain chain = OkHttpCompat.createChain(client.newCall(request), Arrays.asList(answer), request, client);
        assertEquals(204, chain.proceed(request).code());
    }

    @Test
    public void codecsGiveBackWhatTheyWereGiven() throws Exception {
        byte[] text = "hello hello hello".getBytes(StandardCharsets.UTF_8);
        // Deflating then inflating must give back the exact bytes.
        assertArrayEquals(text, DataCodec.inflate(DataCodec.deflate(text)));
        HashSet<String> names = new HashSet<>(Arrays.asList("a.B", "c.D"));
        // The Base64 form decodes, without line wrapping, to the same bytes as the plain byte
        // form.
        assertArrayEquals(DataCodec.setToBytes(names), Base64.decode(DataCodec.setToBase64(names), Base64.NO_WRAP));

        // the code's digit table is "ABCDEF0123456789"
        assertArrayEquals(new byte[]{0x01, (byte) 0xF5}, HexUtil.hexToBytes("AB9F"));
        assertNull(HexUtil.hexToReversedString(null));
    }

    @Test
    public void oneValueIsKeptInTheFirstRow() {
        DatabaseUtil db = new DatabaseUtil(RuntimeEnvironment.getApplication()).open();
        // An empty table reads as null.
        assertNull(db.readContent());
        db.saveContent("x");
        // After two saves the read gives the later value, so only one value is kept.
        db.saveContent("y");
        assertEquals("y", db.readContent());
        // After row 1 is deleted, a new save is still read back.
        db.deleteById(1);
        db.saveContent("z");
        assertEquals("z", db.readContent());
        db.close();

        // The test device reports neither ROM.
        assertFalse(RomCompat.isMiui());
        assertFalse(RomCompat.isEmui());
    }

    @Test
    public void theLastFixIsWrittenAsOneLine() throws Exception {
        // Clears the location SDK's static singleton so this test gets a new one that sees the
        // shadow location service. The finally block clears it again so later tests do not get
        // this one.
        Field sdk = DIDILocationManager.class.getDeclaredField("instance");
        sdk.setAccessible(true);
        sdk.set(null, null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(1000);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        try {
            // The line starts with latitude and longitude, holds the fix time 1000 and ends with
            // the provider name.
            assertEquals("39.9,116.4,0.0,0.0,0.0,0.0,1000,N,gps", new LocationStringProvider().getLocationString(app));
            // A null context gives null.
            assertNull(new LocationStringProvider().getLocationString(null));
        } finally {
            sdk.set(null, null);
        }
    }
}
