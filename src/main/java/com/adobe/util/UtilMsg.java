/*
 * Declares log message templates as constants, each with an identifier code, a severity inherited
 * from MsgSet and text with numbered placeholders. The digit in each template type's name equals
 * the number of placeholders in its text, for example Msg4 with {0} to {3}. Codes use two
 * prefixes, UTIL and DOCS.
 */
package com.adobe.util;

import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.Msg2;
import com.adobe.logging.Msg4;
import com.adobe.logging.MsgSet;

/**
 * Messages and message templates for the docs libraries.
 * 
 */
public abstract class UtilMsg extends MsgSet {
  public static final Msg1 AN_UNEXPECTED_EXCEPTION_WHILE =
    new Msg1("UTIL001", SEVERE,
    "Unexpected exception while {0}");
  /**
   * {0} is shown in quotes as the file and {1} is the number of attempts.
   */
  public static final Msg2 FAILED_TO_DELETE_FILE_AFTER_N_ATTEMPTS =
    new Msg2("DOCS006", WARNING,
    "Failed to delete a file \"{0}\" after {1} attempts. The file could still be locked.");
  public static final Msg1 THREAD_APPARENTLY_HUNG =
    new Msg1("UTIL501", INFO,
    "Thread apparently hung: {0}");
  /**
   * Sizes are in megabytes, and this INFO template has the same text as the WARNING one below.
   */
  public static final Msg4 FILES_UNREMOVABLE_SIZE_INFO =
    new Msg4("DOCS007", INFO,
    "Total size of unremovable files: {0}M, in the last hour: {1}M, in the last 24 hours: {2}M, in the last week: {3}M");
  public static final Msg4 FILES_UNREMOVABLE_SIZE_WARNING =
    new Msg4("DOCS008", WARNING,
    "Total size of unremovable files: {0}M, in the last hour: {1}M, in the last 24 hours: {2}M, in the last week: {3}M");
  public static final Msg4 FILES_UNREMOVABLE_COUNT_WARNING =
    new Msg4("DOCS010", WARNING,
    "Total unremovable files: {0}, in the last hour: {1}, in the last 24 hours: {2}, in the last week: {3}");
  /**
   * Has no placeholders and, by its text, introduces up to 20 file names reported afterwards.
   */
  public static final Msg0 FILES_UNREMOVABLE_SAMPLE =
    new Msg0("DOCS009", WARNING,
    "The following represent a sample of up to 20 of the unremovable files noted above.");
}
