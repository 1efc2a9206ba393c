// Stand-in for the ACRA crash reporter's ReportField (the fields of a report): crash reports are
// accepted and never sent anywhere.
package org.acra;

public enum ReportField {
    USER_COMMENT, USER_EMAIL
}
