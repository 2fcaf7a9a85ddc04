/*
 * Calls SDK classes directly, with inputs built in each test: a stream copy, a text description
 * applied to a sub-model, a layout made in code and bound to a model, and the exceptions kept by
 * failed network transfers. The network test builds an AppDriver before using MGNetwork's server
 * URLs, and reads the exceptions only after AppDriver.settle.
 */
package com.obvenia.mypaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.ext.view.MGAutoShowLayout;
import com.obvenia.androidsdk.impl.model.MG2DSizeModel;
import com.obvenia.androidsdk.impl.model.MGModel;
import com.obvenia.androidsdk.impl.network.MGNetwork;
import com.obvenia.androidsdk.impl.network.MGNetworkDownloader;
import com.obvenia.androidsdk.impl.network.MGNetworkUploader;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.androidsdk.type.MG2DSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.SequenceInputStream;
import java.nio.file.Files;

/** The rules of the SDK that the app's jobs rest on, where the app's own runs do not reach them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SdkTest extends AppTest {

    @Test
    public void aCopyTakesTheWholeStreamEvenWhenItReportsNothingAvailable() {
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        // SequenceInputStream's available() reports only the current part, so it gives 0 once the
        // first 6000 bytes are read; a copy that stopped there would hold 6000 bytes, not the
        // 12000 expected.
        assertTrue(MGSdkUtility.copyFile(new SequenceInputStream(new ByteArrayInputStream(new byte[6000]), new ByteArrayInputStream(new byte[6000])), copy));
        assertEquals(12000, copy.size());
    }

    @Test
    public void aDescriptionLeavesAValueWithoutTextFormAsItIs() {
        MGModel settings = (MGModel) new MGModel().init();
        MG2DSizeModel size = (MG2DSizeModel) new MG2DSizeModel().init();
        size.setBasicValue(new MG2DSize().init(3, 4));
        // The key SIZE ties this sub-model to the description call below.
        settings.addSubModel(size, "SIZE");
        settings.setSubBasicValueFromDescription("10", "SIZE");
        MG2DSize value = size.getBasicValue();
        // The size is expected to stay 3 by 4 after the description 10, so the width is still 3,
        // compared with no tolerance.
        assertEquals(3, value.width, 0);
    }

    @Test
    public void aLayoutMadeInCodeFollowsItsModel() throws Exception {
        AppDriver app = new AppDriver();
        MGAutoShowLayout layout = new MGAutoShowLayout(app.activity);
        layout.init(MGSystemModeModel.getInstance());
        // The system-mode singleton is expected to leave this layout hidden as soon as it is
        // bound.
        assertEquals(View.GONE, layout.getVisibility());
        layout.remove();
    }

    @Test
    public void anUploadOrDownloadThatCannotBeDoneEndsInError() throws Exception {
        new AppDriver();
        File path = File.createTempFile("path", ".kml");
        Files.write(path.toPath(), SearchTest.kml("lac-blanc.kml"));
        MGNetworkUploader refused = new MGNetworkUploader();
        // A name without a pathid is expected to be refused, which surfaces as an IOException.
        refused.upload(path.getPath(), MGNetwork.getMgWebServerForApplication() + "upload.php?name=no%20id");
        MGNetworkUploader missing = new MGNetworkUploader();
        // The .gone suffix names a file that does not exist, so reading it fails.
        missing.upload(path.getPath() + ".gone", MGNetwork.getMgWebServerForApplication() + "upload.php?pathid=X1");
        MGNetworkDownloader nowhere = new MGNetworkDownloader();
        // The target folder, the .kml.gone path, does not exist, so writing help.html into it
        // fails, and that failure is expected as the cause of the stored exception.
        nowhere.download(MGNetwork.getMgUserManualWebServerForApplication(), new File(path.getPath() + ".gone", "help.html").getPath());
        AppDriver.settle();
        assertTrue(String.valueOf(refused.getException()), refused.getException() instanceof IOException);
        assertTrue(String.valueOf(missing.getException()), missing.getException() instanceof FileNotFoundException);
        assertTrue(String.valueOf(nowhere.getException()), nowhere.getException().getCause() instanceof FileNotFoundException);
    }
}
