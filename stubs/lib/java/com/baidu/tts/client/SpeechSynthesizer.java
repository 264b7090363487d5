// Stand-in for Baidu TTS's SpeechSynthesizer (the Baidu TTS SDK is not served by any registry):
// speaks text through the device's android.speech.tts.TextToSpeech engine in Chinese and reports
// each utterance to the SpeechSynthesizerListener. Texts given before the engine is ready are
// spoken once it is. No Baidu account is needed, so the app id and keys are only kept.
package com.baidu.tts.client;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SpeechSynthesizer {

    /** Voice: "0" female, "1" male (spoken a little lower), others the engine's default. */
    public static final String PARAM_SPEAKER = "speaker";

    private static final int ENGINE_NOT_READY = -1;
    private static final int ENGINE_FAILED = -2;

    private static SpeechSynthesizer instance;

    private Context context;
    private SpeechSynthesizerListener listener;
    private String appId;
    private String apiKey;
    private String secretKey;
    private final Map<String, String> params = new HashMap<>();

    private TextToSpeech engine;
    /** ENGINE_NOT_READY, ENGINE_FAILED or TextToSpeech.SUCCESS */
    private int engineState = ENGINE_NOT_READY;
    private final List<String[]> waiting = new ArrayList<>();
    private int nextUtterance;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }

    /** @return whether an app id and keys were given (the device engine itself needs none) */
    public boolean auth(TtsMode mode) {
        // Only checks that the three values are non-empty, with no call to any service; the Baidu
        // SDK verifies them and returns an AuthInfo rather than a boolean.
        return notEmpty(appId) && notEmpty(apiKey) && notEmpty(secretKey);
    }

    /** @return 0 */
    public int setParam(String key, String value) {
        synchronized (this) {
            // Every key is stored, but only PARAM_SPEAKER has any effect, and only as a pitch
            // change; the Baidu SDK also honours keys such as volume, speed and pitch.
            params.put(key, value);
            if (engineState == TextToSpeech.SUCCESS) {
                applyParams();
            }
        }
        return 0;
    }

    /**
     * Starts the device engine; its readiness arrives later on the main thread.
     *
     * @return 0, or -1 without a context
     */
    public synchronized int initTts(TtsMode mode) {
        if (context == null) {
            return -1;
        }
        if (engine != null) {
            return 0;
        }
        engineState = ENGINE_NOT_READY;
        engine = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                engineReady(status);
            }
        });
        engine.setOnUtteranceProgressListener(new Progress());
        return 0;
    }

    /**
     * Queues the text after what is being spoken.
     *
     * @return 0, or -1 before initTts or after release
     */
    public int speak(String text) {
        String id;
        synchronized (this) {
            if (engine == null) {
                return -1;
            }
            id = String.valueOf(nextUtterance++);
            if (engineState == ENGINE_NOT_READY) {
                waiting.add(new String[]{text, id});
                return 0;
            }
            if (engineState == TextToSpeech.SUCCESS) {
                if (engine.speak(text, TextToSpeech.QUEUE_ADD, null, id) == TextToSpeech.SUCCESS) {
                    return 0;
                }
            }
        }
        failed(id, TextToSpeech.ERROR, "text-to-speech engine unavailable");
        return 0;
    }

    /** Nothing is ever paused here (the app has no pause), so there is nothing to resume. */
    public int resume() {
        return 0;
    }

    /** Stops speaking and frees the engine; getInstance() then gives a fresh synthesizer. */
    public int release() {
        synchronized (this) {
            if (engine != null) {
                engine.stop();
                engine.shutdown();
                engine = null;
            }
            waiting.clear();
        }
        synchronized (SpeechSynthesizer.class) {
            if (instance == this) {
                instance = null;
            }
        }
        return 0;
    }

    private void engineReady(int status) {
        List<String[]> texts;
        synchronized (this) {
            if (engine == null) {
                return;
            }
            engineState = status == TextToSpeech.SUCCESS ? TextToSpeech.SUCCESS : ENGINE_FAILED;
            if (engineState == TextToSpeech.SUCCESS) {
                int language = engine.setLanguage(Locale.CHINA);
                if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                    engine.setLanguage(Locale.CHINESE);
                }
                applyParams();
            }
            texts = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (String[] text : texts) {
            boolean queued;
            synchronized (this) {
                queued = engineState == TextToSpeech.SUCCESS
                        && engine.speak(text[0], TextToSpeech.QUEUE_ADD, null, text[1]) == TextToSpeech.SUCCESS;
            }
            if (!queued) {
                failed(text[1], TextToSpeech.ERROR, "text-to-speech engine unavailable");
            }
        }
    }

    private void applyParams() {
        String speaker = params.get(PARAM_SPEAKER);
        engine.setPitch("1".equals(speaker) ? 0.8f : 1.0f);
    }

    private void failed(String utteranceId, int code, String description) {
        SpeechSynthesizerListener target = listener;
        if (target != null) {
            target.onError(utteranceId, new SpeechError(code, description));
        }
    }

    private static boolean notEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /** Hands the engine's progress on to the listener. */
    private final class Progress extends UtteranceProgressListener {

        /** Index of the character the engine reached last. */
        private volatile int reached;

        @Override
        public void onStart(String utteranceId) {
            SpeechSynthesizerListener target = listener;
            reached = 0;
            if (target != null) {
                // The device engine synthesizes and plays in one step, so both starts here (and
                // both finishes in onDone) are reported back to back; the Baidu SDK reports
                // synthesis and playback separately, with synthesis running ahead.
                target.onSynthesizeStart(utteranceId);
                target.onSpeechStart(utteranceId);
            }
        }

        @Override
        public void onAudioAvailable(String utteranceId, byte[] audio) {
            SpeechSynthesizerListener target = listener;
            if (target != null) {
                target.onSynthesizeDataArrived(utteranceId, audio, reached);
            }
        }

        @Override
        public void onRangeStart(String utteranceId, int start, int end, int frame) {
            reached = start;
            SpeechSynthesizerListener target = listener;
            if (target != null) {
                target.onSpeechProgressChanged(utteranceId, start);
            }
        }

        @Override
        public void onDone(String utteranceId) {
            SpeechSynthesizerListener target = listener;
            if (target != null) {
                target.onSynthesizeFinish(utteranceId);
                target.onSpeechFinish(utteranceId);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onError(String utteranceId) {
            failed(utteranceId, TextToSpeech.ERROR, "speaking failed");
        }

        @Override
        public void onError(String utteranceId, int errorCode) {
            failed(utteranceId, errorCode, "speaking failed");
        }
    }
}
