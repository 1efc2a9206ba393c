// Stand-in for the ACRA crash reporter's StringFormat (how a report is written out): crash reports
// are accepted and never sent anywhere.
package org.acra.data;

import org.json.JSONException;

public enum StringFormat {
    JSON;

    /** Writes a report as text: here the report's own text. */
    public String toFormattedString(Object data, Object order, String mainJoiner, String subJoiner, boolean urlEncode) throws JSONException {
        return String.valueOf(data);
    }
}
