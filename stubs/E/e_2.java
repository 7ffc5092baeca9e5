// Stand-in for the SQLite driver's statement utilities (minified name).
package E;

import A0.d_2;

public class e_2 {
    /** The index of a result column, throwing when the statement has no such column. */
    public static int t(d_2 statement, String name) {
        return statement.cursor().getColumnIndexOrThrow(name);
    }
}
