// Stand-in for the SQLite driver's connection (minified name), handing on to the framework's SQLiteDatabase.
package A0;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public final SQLiteDatabase db;

    public b_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** Prepares a statement. */
    public d_2 F0(String sql) {
        return new d_2(db, sql);
    }
}
