package com.adobe.util;

import java.io.File;

/**
 * A backup reservation, as read from its properties file or from an old-style reservation name.
 * The timeout is in minutes, the start time in milliseconds.
 */
public interface BackupReservation {
    boolean getAcquireOnRelease();

    String getLabel();

    String getPreviousReservation();

    boolean getReleasedPreviousReservation();

    long getReservationTimeout();

    long getStartTime();

    /** The directory that holds the reservation's properties file. */
    File getDirectory();

    String getId();
}
