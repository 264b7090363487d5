package com.dalterel.tts;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f090043;

        private string() {
        }
    }

}
