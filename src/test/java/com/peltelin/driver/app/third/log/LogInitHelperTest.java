/*
 * Checks that the log service set up during app start writes logToFile lines to driver.log in the
 * app's files directory, by logging one line and reading the whole file back.
 */
package com.peltelin.driver.app.third.log;

import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.LogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The app's start sets up the log service, so the file log is written. */
@RunWith(RobolectricTestRunner.class)
public class LogInitHelperTest {

    @Test
    public void fileLinesReachTheAppsLogFile() throws Exception {
        LogService.getLogger().logToFile("serving started");
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "driver.log");
        // contains rather than equals, since the file may hold other lines and formatting around
        // the message.
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("serving started"));
    }
}
