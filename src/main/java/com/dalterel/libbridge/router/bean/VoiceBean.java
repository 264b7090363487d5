/*
 * Serializable holder for a single voice-broadcast switch. It defaults to on, and isOn and setOn
 * read and write its one boolean.
 */
package com.dalterel.libbridge.router.bean;

import java.io.Serializable;

public class VoiceBean implements Serializable{
    /** True while the voice broadcast is on; the saved JSON keeps this field's name as its key. */
    private boolean isOff  = true;

    public boolean isOn() {
        return isOff;
    }

    public void setOn(boolean on) {
        isOff = on;
    }
}
