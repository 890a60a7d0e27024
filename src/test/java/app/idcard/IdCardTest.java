/*
 * Tests the identity-card reading flow: masking of the fields read from a card, the device-id hash
 * and APDU length in AppConfig, and the reader callbacks that track one reading in AppConfig's
 * static fields. It also checks that an engine from RalbetixFactory starts a reading only for an
 * ISO-DEP tag. AppConfig and NfcReader hold process-wide state, so each test sets or checks the
 * fields it depends on.
 */
package app.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.eidlink.ralbetix.sdk.bean.EidlinkInitParams;
import com.eidlink.ralbetix.sdk.bean.EidlinkResult;
import com.eidlink.ralbetix.sdk.bean.IdentityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.idocrapi.EngineConfig;
import app.idocrapi.ScanRequest;
import app.ralbetix.RalbetixEngine;
import app.ralbetix.RalbetixFactory;

@RunWith(RobolectricTestRunner.class)
public class IdCardTest {

    @Test
    public void aReadIdentityIsMaskedFieldByField() {
        IdentityBean bean = new IdentityBean();
        bean.setName("Alice");
        bean.setIdNumber("110101199001011234");
        bean.setDocumentNumber("12345");
        bean.setGender("Female");
        bean.setValidUntil("长期");
        bean.setBirthDate("19900101");

        // Masking changes the bean in place. The name keeps its first and last letter, the id
        // number its last three digits, the document number its last digit, gender its initial and
        // the birth date its first two digits. A validity that is not a date stays as it is, and
        // an unset address becomes empty.
        MaskUtils.maskIdentity(bean);

        assertEquals("A***e", bean.getName());
        assertEquals("***************234", bean.getIdNumber());
        assertEquals("****5", bean.getDocumentNumber());
        assertEquals("F", bean.getGender());
        assertEquals("长期", bean.getValidUntil());
        assertEquals("19******", bean.getBirthDate());
        assertEquals("", bean.getAddress());
    }

    @Test
    public void aOneLetterNameStaysOneLetter() {
        // A single letter has no middle to hide, so the name comes back unchanged.
        assertEquals("A", MaskUtils.maskName("A"));
    }

    @Test
    public void withoutADeviceIdTheHashIsAllFsAndTheApduLengthIsTheSetOne() {
        // Both the cached id and the context are cleared so no device id can be found, which
        // yields 32 F digits.
        AppConfig.deviceIdCache = null;
        AppConfig.appContext = null;
        assertEquals("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF", AppConfig.getDeviceIdHash());
        // A cached id is hashed to 32 upper-case hex digits. The APDU length is the fixed 128
        // whatever the id is.
        AppConfig.deviceIdCache = "abc";
        assertEquals("900150983CD24FB0D6963F7D28E17F72", AppConfig.getDeviceIdHash());
        assertEquals(128, AppConfig.getMaxApduLength());
    }

    @Test
    public void theReadersCallbacksFollowOneReadingToItsEnd() {
        ReaderCallbackAdapter reader = NfcReader.getInstance();
        // Each onApdu after onStart adds one to AppConfig.progress, so two calls give 2 while
        // isReading stays true.
        reader.onStart();
        reader.onApdu();
        reader.onApdu();
        assertTrue(AppConfig.isReading);
        assertEquals(2, AppConfig.progress);

        // A failure ends the reading and stores its code in AppConfig.errorCode, here -3.
        reader.onFailed(-3);
        assertFalse(AppConfig.isReading);
        assertEquals(-3, AppConfig.errorCode);

        reader.onStart();
        EidlinkResult result = new EidlinkResult();
        // Success hands the result to the ReaderPresenter singleton and leaves AppConfig reporting
        // an ok status.
        reader.onSuccess(result);
        assertEquals(result, ReaderPresenter.getInstance().result);
        assertTrue(AppConfig.isStatusOk());
    }

    @Test
    public void anEngineFromTheFactoryOpensOnlyAnIdentityCardsLink() {
        RalbetixEngine engine = RalbetixFactory.createEngine(new EidlinkInitParams(), new EngineConfig());
        engine.init(RuntimeEnvironment.getApplication(), 0);
        Tag tag = Tag.createMockTag(new byte[] {1}, new int[] {TagTechnology.NFC_A}, new Bundle[] {new Bundle()}, 0L);

        // A tag offering only NFC-A is not treated as an identity card, so handling the intent
        // records FAILED_NOT_A_CARD and no reading starts.
        engine.handleIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag), new ScanRequest());
        assertEquals(ReaderEngine.FAILED_NOT_A_CARD, AppConfig.errorCode);
        assertFalse(AppConfig.isReading);

        // An ISO-DEP tag starts a reading and resets errorCode to -1. stopScan then ends the
        // reading and clears the IsoDep that NfcReader holds.
        engine.readNfcTag(Tag.createMockTag(new byte[] {1}, new int[] {TagTechnology.ISO_DEP}, new Bundle[] {new Bundle()}, 0L), new ScanRequest());
        assertTrue(AppConfig.isReading);
        assertEquals(-1, AppConfig.errorCode);
        engine.stopScan();
        assertFalse(AppConfig.isReading);
        assertEquals(null, NfcReader.isoDep);
    }
}
