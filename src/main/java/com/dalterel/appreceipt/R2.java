/*
 * Compile-time int constants for view ids, held in the nested class id so they can appear as
 * annotation arguments, where values must be constants.
 */
package com.dalterel.appreceipt;

/**
 * Annotation constants (like appmy's R2): only the ids the @BindView/@OnClick annotations of this
 * module name. ButterKnife runs the committed _ViewBinding classes, which use R, so these values
 * only have to compile; back_btn and submit carry the numbers the bindings' field names show.
 */
public final class R2 {
    /**
     * Every id named in an annotation in this module needs an entry here, or that annotation won't
     * compile.
     */
    public static final class id {
        public static final int back_btn = 2131492911;
        public static final int back_hint = 2131492912;
        public static final int front_hint = 2131492990;
        public static final int hint = 2131493000;
        public static final int hold_card = 2131493001;
        public static final int hold_hint = 2131493002;
        public static final int id_card_back = 2131493005;
        public static final int id_card_front = 2131493006;
        public static final int status_image = 2131493120;
        public static final int status_text = 2131493121;
        public static final int submit = 2131493129;
        public static final int title_tv = 2131493150;
        public static final int toolbar = 2131493152;
    }
}
