// Stand-in for Baidu TTS's TtsMode (the Baidu TTS SDK is not served by any registry): how the
// synthesizer works. The stand-in speaks with the device's text-to-speech engine in every mode.
package com.baidu.tts.client;

public enum TtsMode {
    /**
     * The Baidu SDK also has MIX; only ONLINE exists here.
     */
    ONLINE
}
