/*
 * Exercises the record API client, the storage sign client, the uploader and the audio duration
 * reader against the test server from AppRule.server(). API calls report through TestObservers,
 * which await idles on; uploads report through a listener that counts down a latch. The uploader
 * fetches its sign asynchronously into a private signEntity field, so the upload tests read or
 * replace that field by reflection around their calls to upload.
 */
package app.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dj.android.recorder.entity.CheckResponseDTO;
import com.dj.android.recorder.entity.CosSignEntity;
import com.dj.android.recorder.entity.Credentials;
import com.dj.android.recorder.entity.SaveReqDTO;
import com.dj.android.recorder.entity.SaveResponseDTO;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.recorder.sync.AudioDurationReader;
import app.session.TokenStore;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import kotlin.UninitializedPropertyAccessException;
import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    @Rule
    public AppRule rule = new AppRule();

    /**
     * Idles until the observer has either a value or an error, fails on any error, and returns the
     * first value.
     */
    private static <T> T await(TestObserver<T> observer) {
        AppRule.idleUntil(() -> observer.valueCount() > 0 || !observer.errors().isEmpty());
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    @Test
    public void saveRecordThenCheckClue() {
        AppRule.server();
        // The header check at the end of this test expects this token with a Bearer prefix.
        TokenStore.Companion.getTokenStore().saveToken("dms-token");
        TestObserver<SaveResponseDTO> saved = new TestObserver<>();
        DmsApiClient.Companion.getInstance().saveRecord(new SaveReqDTO("上海", 1000L, 62_003L, 61_003L,
                "B7", 2, 9, "13900000001", 5L, "/rec/1.mp3"), saved);
        // The returned id must equal the id of the newest record the server stored.
        long id = await(saved).getId();
        assertEquals(id, AppRule.server().records().get(AppRule.server().records().size() - 1).get("id").getAsLong());

        TestObserver<CheckResponseDTO> checked = new TestObserver<>();
        DmsApiClient.Companion.getInstance().checkClue("13900000001", checked);
        CheckResponseDTO clue = await(checked);
        assertEquals("B7", clue.getBusiness_id());
        assertEquals(1, clue.getRecording());
        // The check-clue call carries a platform header and the saved token.
        assertEquals("android", AppRule.server().lastHeader("/apps/lead/check-clue", "platform"));
        assertEquals("Bearer dms-token", AppRule.server().lastHeader("/apps/lead/check-clue", "Authorization"));
    }

    @Test
    public void errorEnvelopeArrivesAsTheServersMessage() {
        AppRule.server();
        TestObserver<CheckResponseDTO> checked = new TestObserver<>();
        // An empty phone number makes the server answer with an error envelope, and the observer's
        // error carries that message unchanged.
        DmsApiClient.Companion.getInstance().checkClue("", checked);
        AppRule.idleUntil(() -> !checked.errors().isEmpty());
        assertEquals("手机号不能为空", checked.errors().get(0).getMessage());
    }

    @Test
    public void uploadReachesTheBucketUnderItsKey() throws Exception {
        AppRule.server();
        TestObserver<CosSignEntity> sign = new TestObserver<>();
        CosSignClient.Companion.getInstance().getCosSign(sign);
        // The sign the client fetched names the test server's bucket.
        assertEquals(AppRule.server().bucket(), await(sign).getBucket());

        CosUploader uploader = CosUploader.Companion.getInstance();
        // The shared uploader fetches its sign on its own, so the test polls the private field to
        // avoid uploading before a sign exists.
        java.lang.reflect.Field signed = CosUploader.class.getDeclaredField("signEntity");
        signed.setAccessible(true);
        AppRule.idleUntil(() -> {
            try {
                return signed.get(uploader) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "call.mp3");
        byte[] bytes = "recorded call".getBytes();
        Files.write(file.toPath(), bytes);
        // The latch counts down on both success and failure, so a failed upload ends the wait and
        // then fails on the missing result.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<CosXmlResult> result = new AtomicReference<>();
        uploader.upload(file.getPath(), new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult r) {
                result.set(r);
                done.countDown();
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException c, CosXmlServiceException s) {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(200, result.get().getHttpCode());
        // The bytes the server stored are found under the key the uploader derives from the local
        // path.
        assertArrayEquals(bytes, AppRule.server().object(AppRule.server().bucket(), uploader.buildObjectKey(file.getPath())));
    }

    @Test
    public void uploadAsksAgainForASignThatFailedOrExpired() throws Exception {
        AppRule.server();
        CosSignClient client = CosSignClient.Companion.getInstance();
        Object service = ReflectionHelpers.getField(client, "service");
        // Swapping in a failing service before construction makes the new uploader's first sign
        // fetch fail. The real service is restored straight after, so later fetches succeed.
        ReflectionHelpers.setField(client, "service", (CosSignClient.CosSignService) () -> Observable.error(new IOException("offline")));
        CosUploader uploader = new CosUploader();
        ReflectionHelpers.setField(client, "service", service);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "late.mp3");
        Files.write(file.toPath(), "late call".getBytes());
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<CosXmlResult> result = new AtomicReference<>();
        CosXmlResultListener listener = new CosXmlResultListener() {
            public void onSuccess(CosXmlRequest request, CosXmlResult r) {
                result.set(r);
                done.countDown();
            }

            public void onFail(CosXmlRequest request, CosXmlClientException c, CosXmlServiceException s) {
                done.countDown();
            }
        };
        // With no sign yet, upload throws from the uninitialised property, yet a new sign arrives
        // afterwards, which the next line waits for.
        assertThrows(UninitializedPropertyAccessException.class, () -> uploader.upload(file.getPath(), listener));
        AppRule.idleUntil(() -> ReflectionHelpers.getField(uploader, "signEntity") != null);
        CosSignEntity sign = ReflectionHelpers.getField(uploader, "signEntity");
        // Replacing the sign with one holding placeholder credentials and near-zero times makes it
        // look expired, so the upload succeeds only if the uploader fetches a fresh sign.
        ReflectionHelpers.setField(uploader, "signEntity", new CosSignEntity(sign.getBucket(), new Credentials("old", "old", "old"),
                sign.getExpiration(), 1L, sign.getRegion(), sign.getRequestId(), 0L, sign.getUrl()));
        uploader.upload(file.getPath(), listener);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(200, result.get().getHttpCode());
    }

    @Test
    public void objectKeyNestsTheMd5OfThePath() {
        // The key is two directories taken from the first four hex digits of the path's digest,
        // then the whole digest with the file's extension.
        assertEquals("f6/1b/f61b3048059f134493f2f4fd8bd46db2.mp3",
                CosUploader.Companion.getInstance().buildObjectKey("/sdcard/rec/a.mp3"));
    }

    @Test
    public void durationOfAnAudioFileAndZeroForNone() throws Exception {
        File audio = new File(RuntimeEnvironment.getApplication().getFilesDir(), "short.wav");
        // The content is only zero bytes; the length comes from the shadow media info registered
        // below, not from the file.
        Files.write(audio.toPath(), new byte[44]);
        // the device's media framework: knows this file's length, fails to open a missing one
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(1500, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource("/missing.wav"), new IOException("not found"));
        AudioDurationReader reader = AudioDurationReader.Companion.getInstance();
        assertEquals(1500L, reader.readDuration(audio.getPath()));
        // A path the player fails to open, an empty path and null each give zero rather than an
        // exception.
        assertEquals(0L, reader.readDuration("/missing.wav"));
        assertEquals(0L, reader.readDuration(""));
        assertEquals(0L, reader.readDuration(null));
    }
}
