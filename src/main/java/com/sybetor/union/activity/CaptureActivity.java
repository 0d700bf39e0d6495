/*
 * QR scanning screen. onCreate makes the window full screen and listens for a "finish" broadcast.
 * Each onResume creates a new CameraManager and either opens the camera at once, when the surface
 * survived, or waits for surfaceCreated. initCamera opens the camera, creates the CaptureHandler
 * and drops the finish receiver. handleDecode beeps, vibrates and returns the text with result
 * code 5, while onPause stops the handler and closes the camera.
 */
package com.sybetor.union.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

import com.sybetor.union.R;
import com.sybetor.union.views.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import lib.core.app.camera.CameraManager;
import lib.core.app.scan.CaptureHandler;
import lib.core.app.scan.InactivityTimer;

import app.util.ToastUtil;

import java.io.IOException;
import java.util.Vector;

/**
 * 二维码解析的Activity
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {
    /**
     * Null while the camera is closed; created in initCamera and quit and cleared in onPause.
     */
    public CaptureHandler handler;
    public ViewfinderView viewfinderView;
    /**
     * Tells onResume whether surfaceCreated will still fire or the camera must be opened directly.
     */
    public boolean hasSurface;
    public Vector<BarcodeFormat> decodeFormats;
    public String characterSet;
    public InactivityTimer inactivityTimer;
    public MediaPlayer mediaPlayer;
    public boolean playBeep;
    public boolean vibrate;
    public CameraManager cameraManager;
    public SurfaceView surfaceView;
    // 请求退出广播
    public FinishReceiver finishReceiver;

    /**
     * Rewinds the beep after each play so the next start() plays it from the beginning.
     */
    public final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with the plain action "finish" closes the scanner with a camera-permission
        // toast, as long as the receiver is still registered.
        intentFilter.addAction("finish");
        finishReceiver = new FinishReceiver();
        registerReceiver(finishReceiver, intentFilter);

        setContentView(R.layout.activity_capture);

        surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinderview);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 0 equals Activity.RESULT_CANCELED, which a caller can tell apart from the code 5
                // that handleDecode sets.
                setResult(0);
                finish();
                return true;
            // The focus and camera keys are consumed so that the system does not act on them while
            // scanning.
            case KeyEvent.KEYCODE_FOCUS:
                return true;
            case KeyEvent.KEYCODE_CAMERA:
                return true;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The handler is stopped and cleared before the camera closes; clearing it lets initCamera
        // build a fresh one on the next resume.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        cameraManager.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A new manager is made on every resume and handed to the viewfinder, so the overlay and
        // the preview share one instance.
        cameraManager = new CameraManager(getApplication());
        viewfinderView.setCameraManager(cameraManager);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists.
            // Therefore surfaceCreated() won't be called, so init the camera
            // here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Any ringer mode other than normal (silent or vibrate) turns off the beep, but vibration
        // below stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against opening the camera twice if the surface is reported as created again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    public final void initCamera(SurfaceHolder surfaceHolder) {
        try {

            cameraManager.open(surfaceHolder);
        } catch (IOException ioe) {
            // When the camera fails to open, no handler is created and the finish receiver stays
            // registered.
            return;
        } catch (RuntimeException e) {
            // 相机无法打开
            return;
        }
        if (handler == null) {
            // Created once per camera-open cycle; onPause sets it back to null.
            handler = new CaptureHandler(this, decodeFormats, characterSet);
        }
        // 相机已打开，不再需要退出广播
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
            finishReceiver = null;
        }
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * A valid barcode has been found, so give an indication of success and show
     * the results.
     *
     * @param rawResult   The contents of the barcode.
     * @param barcode     A greyscale bitmap of the camera data which was decoded.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();

        Intent intent = new Intent();
        // ZXing's Result.toString() yields the decoded text, which the caller reads from the
        // "result" extra.
        intent.putExtra("result", rawResult.toString());
        // Result code 5 marks a successful scan; Back returns 0 instead.
        setResult(5, intent);
        finish();
    }

    public final void initBeepSound() {
        // The player is built only once and only if beeping was allowed when it was first needed;
        // later resumes reuse it.
        if (playBeep && mediaPlayer == null) {
            // The volume on STREAM_SYSTEM is not adjustable, and users found it
            // too loud,
            // so we now play on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            try {
                AssetFileDescriptor file = getAssets().openFd("qrbeep.ogg");
                // The asset is a region inside the package file, so both its start offset and its
                // length are passed along with the descriptor.
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
                // 0.10 is a fraction of the music stream's current volume, so the beep stays
                // quiet.
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // Dropping the player makes playBeepAndVibrate skip the sound.
                mediaPlayer = null;
            }
        }
    }

    public final void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 200 ms.
            vibrator.vibrate(200);
        }
    }

    /**
     * 请示退出广播
     */
    public class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches the same action string that onCreate registered.
            if (intent != null && intent.getAction().equals("finish")) {
                CaptureActivity.this.finish();
                ToastUtil.showToast("请检查相机权限");
            }
        }

    }

}
