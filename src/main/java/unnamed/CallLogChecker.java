/*
 * Checks call log access by querying the ID, number and type columns and reading the cursor. It
 * returns true when a cursor comes back and false on a null cursor, and any exception from the
 * query or the read passes out to the caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

class CallLogChecker implements PermissionTester {
  private ContentResolver resolver;

  CallLogChecker(Context context) {
    resolver = context.getContentResolver();
  }

  @Override public boolean test() throws Throwable {
    String[] projection = new String[] {
        CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.TYPE
    };

    Cursor cursor = resolver.query(CallLog.Calls.CONTENT_URI, projection, null, null, null);
    if (cursor != null) {
      try {
        PermissionTester.CursorReader.read(cursor);
      } finally {
        // The cursor is closed even when reading throws; the exception then leaves test() instead
        // of true being returned.
        cursor.close();
      }
      return true;
    }
    return false;
  }

}
