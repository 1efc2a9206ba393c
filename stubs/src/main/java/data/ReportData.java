// Stand-in for the ACRA crash reporter's CrashReportData (the fields of one crash report), under the
// name the app's code uses: holds the fields put in it; nothing is sent anywhere.
package data;

import java.util.LinkedHashMap;
import java.util.Map;

import org.acra.ReportField;

public final class ReportData {
    public final Map<ReportField, String> fields = new LinkedHashMap<>();

    public void put(ReportField field, String value) {
        fields.put(field, value);
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
