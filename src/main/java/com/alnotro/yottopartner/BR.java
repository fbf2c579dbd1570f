/*
 * Fixed integer ids 0 to 15 for bindable property names, with _all as 0; InnerBrLookup in
 * DataBinderMapperImpl maps each number back to the same name, so the two lists must change
 * together.
 */
package com.alnotro.yottopartner;

public class BR {
    public static final int _all = 0;
    public static final int build = 1;
    public static final int errorData = 2;
    public static final int foo = 3;
    public static final int loadingMessage = 4;
    public static final int orderItem = 5;
    public static final int statusLog = 6;
    public static final int user = 7;
    public static final int vmDashboard = 8;
    public static final int vmDeliveryBoy = 9;
    public static final int vmDeliveryBoys = 10;
    public static final int vmMerchantList = 11;
    public static final int vmOrderDetails = 12;
    public static final int vmServerAuth = 13;
    public static final int vmUnitDetails = 14;
    public static final int vmUserAuth = 15;
}
