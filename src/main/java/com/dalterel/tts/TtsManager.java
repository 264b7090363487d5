/*
 * Static wrapper around one shared speech synthesizer in online mode. initTts sets the context,
 * listener, credentials and speaker, then initialises the engine. speak does nothing until initTts
 * has run at least once.
 */
package com.dalterel.tts;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;

public class TtsManager {
    private static SpeechSynthesizer mSpeechSynthesizer;

    public static void initTts(Context context) {
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        // The application context is stored, so the static synthesizer holds no reference to an
        // Activity.
        mSpeechSynthesizer.setContext(context.getApplicationContext());
        mSpeechSynthesizer.setSpeechSynthesizerListener(new SpeechSynListener());

        mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        mSpeechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        mSpeechSynthesizer.auth(TtsMode.ONLINE);

        //设置发音人
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        mSpeechSynthesizer.initTts(TtsMode.ONLINE);
    }

    public static void speak(String content) {
        // The field is null until initTts has run, and speech is silently skipped before then.
        if (mSpeechSynthesizer != null)
            mSpeechSynthesizer.speak(content);
    }

    public static void release() {
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.resume();
            mSpeechSynthesizer.release();
        }

    }


}
