package com.adobe.idp.um.config.util;

/**
 * The user-management settings.
 */
public class UMConfigManager {
    /** The system property that sets the account unlock time, in minutes. */
    public static final String ACCOUNT_UNLOCK_MINUTES = "com.adobe.idp.um.accountUnlockMinutes";

    /**
     * @return the minutes after the last failed sign-in before a locked account opens again (10 unless set)
     */
    public static int getAccountUnLockMinutes() {
        return Integer.getInteger(ACCOUNT_UNLOCK_MINUTES, 10);
    }
}
