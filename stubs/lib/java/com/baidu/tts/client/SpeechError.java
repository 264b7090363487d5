// Stand-in for Baidu TTS's SpeechError (the Baidu TTS SDK is not served by any registry): why an
// utterance failed, passed to SpeechSynthesizerListener.onError.
package com.baidu.tts.client;

public class SpeechError {

    /** The android.speech.tts.TextToSpeech error code (TextToSpeech.ERROR…), or -1. */
    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "(" + code + ")" + description;
    }
}
