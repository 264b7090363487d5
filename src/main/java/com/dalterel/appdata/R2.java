/*
 * Holds int constants grouped under the nested id class, one per view that this package's
 * annotation-based bindings name. Nothing here runs; the class only supplies values at compile
 * time.
 */
package com.dalterel.appdata;

/**
 * Ids for the ButterKnife annotations of this package (what the R2 build step writes for a library
 * module). Only annotations read them; the bindings run with R.id, so the values need not match R.
 */
public final class R2 {
    /**
     * Every field is static final with a literal value, so each is a compile-time constant and can
     * appear as an annotation argument. A field that is not final could not be used there.
     */
    public static final class id {
        public static final int back_btn = 2131492919;
        public static final int title_tv = 2131493190;
        public static final int title_rightTv = 2131493188;
        public static final int toolbar = 2131493192;
        public static final int recycle_view = 2131493098;
        public static final int refresh_layout = 2131493099;
        public static final int m_discountType = 2131493301;
        public static final int m_discountMoney = 2131493302;
        public static final int m_payIcon = 2131493303;
        public static final int m_returnFeeLayout = 2131493304;
        public static final int m_payName = 2131493305;
        public static final int m_payMoney = 2131493306;
        public static final int m_description = 2131493307;
        public static final int m_totalMoney = 2131493308;
        public static final int m_businessMoney = 2131493309;
        public static final int m_serviceMoney = 2131493310;
        public static final int m_returnFee = 2131493311;
        public static final int m_returnMitao = 2131493312;
        public static final int m_realMoney = 2131493313;
        public static final int m_orderNum = 2131493314;
        public static final int m_orderTime = 2131493315;
    }
}
