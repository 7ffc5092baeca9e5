// Stand-in for the SQLite driver's prepared statement (minified name), handing on to the framework's SQLiteDatabase:
// a query runs when it is first stepped or read, any other statement runs once on its first step, always with its
// bound values as parameters.
package A0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class d_2 implements AutoCloseable {
    private final SQLiteDatabase db;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    d_2(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void b(int index, long value) {
        bind(index, value);
    }

    public void f(int index) {
        bind(index, null);
    }

    public void M(int index, String value) {
        bind(index, value);
    }

    public Cursor cursor() {
        if (cursor == null) {
            String[] params = new String[args.size()];
            for (int i = 0; i < params.length; i++) {
                params[i] = args.get(i) == null ? null : args.get(i).toString();
            }
            cursor = db.rawQuery(sql, params);
        }
        return cursor;
    }

    /** Steps: true while a query has a row; any other statement runs and gives false. */
    public boolean w() {
        if (sql.trim().toUpperCase().startsWith("SELECT")) {
            return cursor().moveToNext();
        }
        db.execSQL(sql, args.toArray());
        return false;
    }

    public long getLong(int index) {
        return cursor().getLong(index);
    }

    public boolean isNull(int index) {
        return cursor().isNull(index);
    }

    public String b0(int index) {
        return cursor().getString(index);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
