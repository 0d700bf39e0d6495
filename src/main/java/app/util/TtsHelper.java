/*
 * Keeps one lazily created helper whose Engine wraps a TextToSpeech that starts up asynchronously.
 * Text spoken before start-up is parked in pending and replayed from onInit.
 */
package app.util;

import android.speech.tts.TextToSpeech;

/**
 * Speaks push messages aloud with the device's text-to-speech engine.
 */
public class TtsHelper {

    public static TtsHelper instance;

    public Engine engine;

    public static synchronized TtsHelper getInstance() {
        if (instance == null) {
            instance = new TtsHelper();
        }
        return instance;
    }

    public TtsHelper() {
        engine = new Engine();
    }

    public Engine getEngine() {
        return engine;
    }

    public static class Engine {
        public TextToSpeech tts;
        public boolean ready;
        /**
         * Only the latest text is kept: a second call before start-up replaces the first.
         */
        public String pending;

        public Engine() {
            tts = new TextToSpeech(UiUtil.getAppContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // A failed start-up leaves ready false, so later calls only overwrite pending
                    // and nothing is spoken.
                    ready = status == TextToSpeech.SUCCESS;
                    if (ready && pending != null) {
                        speak(pending);
                        pending = null;
                    }
                }
            });
        }

        /**
         * Text given before the engine is up is spoken once it is.
         */
        public void speak(String text) {
            if (!ready) {
                pending = text;
                return;
            }
            // QUEUE_ADD queues behind any speech in progress; the utterance id is the text's hash,
            // so equal texts share an id.
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(text.hashCode()));
        }
    }
}
