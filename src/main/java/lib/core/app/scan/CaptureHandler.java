/*
 * Uses two handlers. This one runs on the main looper and receives results; the inner
 * decodeHandler runs on the "decode" thread and does the zxing work. The constructor sets the
 * hints, starts the thread and the preview, and asks the camera for one frame to be sent to
 * decodeHandler as DECODE. decode posts DECODED or DECODE_FAILED back here. A failure asks for
 * another frame, and a success goes to the activity and ends the loop. quit stops the preview and
 * the thread.
 */
package lib.core.app.scan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.sybetor.union.activity.CaptureActivity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

import lib.core.app.camera.CameraManager;

/**
 * Runs the scan while the camera is open: starts the preview, decodes one preview frame at a time
 * on its own thread and asks for the next frame until a code is read, which goes to
 * CaptureActivity.handleDecode. Null formats try every format zxing reads; a null character set
 * lets zxing guess.
 */
public final class CaptureHandler extends Handler {
    /**
     * DECODE goes to the decode thread; DECODED and DECODE_FAILED come back to this handler.
     */
    private static final int DECODE = 1;
    private static final int DECODED = 2;
    private static final int DECODE_FAILED = 3;

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    /**
     * Touched only on the decode thread; its hints are set once, here.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    public CaptureHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper, so handleDecode and requestFrame run on the UI thread
        // whichever thread builds this handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        cameraManager = activity.getCameraManager();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // An empty format list is treated the same as null.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        // The thread is started before getLooper, which gives null for a thread that has not
        // started.
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    // The frame arrives in obj, with its width in arg1 and its height in arg2.
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        // The preview must be running before the first frame is asked for.
        cameraManager.startPreview();
        requestFrame();
    }

    private void requestFrame() {
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        // Redraws the frame overlay alongside each frame request.
        activity.drawViewfinder();
    }

    /**
     * Runs on the decode thread.
     */
    private void decode(byte[] data, int width, int height) {
        // Crops nothing: left and top are 0, the full width and height are used, and the image is
        // not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // Builds the thumbnail from the same luminance source, and both go back in one
            // message.
            int[] pixels = source.renderThumbnail();
            Bitmap barcode = Bitmap.createBitmap(pixels, source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            obtainMessage(DECODED, new Object[]{result, barcode}).sendToTarget();
        } catch (ReaderException e) {
            obtainMessage(DECODE_FAILED).sendToTarget();
        } finally {
            // Clears the reader's state after every frame, whether or not it decoded.
            reader.reset();
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case DECODED:
                Object[] decoded = (Object[]) message.obj;
                // No further frame is requested after a success, so scanning stops here.
                activity.handleDecode((Result) decoded[0], (Bitmap) decoded[1]);
                break;
            case DECODE_FAILED:
                // Each failed frame leads to exactly one new request, so only one frame is in
                // flight at a time.
                requestFrame();
                break;
        }
    }

    /**
     * Stops the preview and the decode thread; a frame or result still on its way is dropped.
     */
    public void quit() {
        cameraManager.stopPreview();
        // Quitting the looper drops any DECODE still queued on the decode thread. The join is
        // capped at 500 ms so the UI thread never waits long, and an interrupt is passed on by
        // setting the flag again.
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Results posted before the decode thread stopped are removed, so they reach neither
        // handleDecode nor requestFrame.
        removeMessages(DECODED);
        removeMessages(DECODE_FAILED);
    }
}
