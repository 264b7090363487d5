// Stand-in for Baidu TTS's SpeechSynthesizerListener (the Baidu TTS SDK is not served by any
// registry): the progress of each utterance, called on the text-to-speech engine's thread.
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {

    void onSynthesizeStart(String utteranceId);

    /** @param progress the index of the character being synthesized */
    void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress);

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    /** @param progress the index of the character being spoken */
    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);
}
