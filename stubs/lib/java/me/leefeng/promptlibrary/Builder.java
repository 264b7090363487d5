// Stand-in for PromptLibrary's Builder (me.leefeng:promptlibrary is not served by the registry):
// the look and timing of a PromptDialog's next prompt. Changes apply from the next show call.
package me.leefeng.promptlibrary;

public class Builder {

    /** Touching outside the box closes the prompt. */
    boolean touchAble = true;
    /** Corner radius of the box, in dp. */
    float round = 8;
    /** Time for one turn of the loading ring, in ms. */
    long loadingDuration = 1000;
    /** How long a success/error/warn/info prompt stays before it closes, in ms. */
    long stayDuration = 1500;

    public Builder touchAble(boolean touchAble) {
        this.touchAble = touchAble;
        return this;
    }

    public Builder round(float round) {
        this.round = round;
        return this;
    }

    public Builder loadingDuration(long loadingDuration) {
        this.loadingDuration = loadingDuration;
        return this;
    }

    public Builder stayDuration(long stayDuration) {
        this.stayDuration = stayDuration;
        return this;
    }
}
