package com.dalterel.libbridge.router.bean;

import java.io.Serializable;

public class VoiceBean implements Serializable{
    private boolean isOff  = true;

    public boolean isOff() {
        return isOff;
    }

    public void setOff(boolean off) {
        isOff = off;
    }
}
