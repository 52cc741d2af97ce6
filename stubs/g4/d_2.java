// Stand-in: Room's TableInfo (a table's columns, foreign keys and indices) under the name the code
// uses. Room's classes are final, so each of these holds the real one it stands for: equality and
// text come from Room. a and b are Room's private readers of the foreign key and index pragmas.
package g4;

import android.database.Cursor;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class d_2 {
    public final TableInfo info;

    public d_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_3> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b_2 foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> realIndices = null;
        if (indices != null) {
            realIndices = new HashSet<>();
            for (d_3 index : indices) {
                realIndices.add(index.index);
            }
        }
        info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    /** readForeignKeyFieldMappings: the rows of PRAGMA foreign_key_list, sorted by id and seq */
    public static List<c_2> a(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<c_2> mappings = new ArrayList<>();
        while (cursor.moveToNext()) {
            mappings.add(new c_2(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                    cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        Collections.sort(mappings);
        return mappings;
    }

    /** readIndex: the index's columns and orders from PRAGMA index_xinfo, or null if unreadable */
    public static d_3 b(SupportSQLiteDatabase database, String name, boolean unique) {
        Cursor cursor = database.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            int descIndex = cursor.getColumnIndex("desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (cursor.moveToNext()) {
                if (cursor.getInt(cidIndex) < 0) {
                    // the row id
                    continue;
                }
                int seqno = cursor.getInt(seqnoIndex);
                columns.put(seqno, cursor.getString(nameIndex));
                orders.put(seqno, cursor.getInt(descIndex) > 0 ? "DESC" : "ASC");
            }
            return new d_3(new TableInfo.Index(name, unique, new ArrayList<>(columns.values()),
                    new ArrayList<>(orders.values())));
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && info.equals(((d_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column */
    public static final class a_2 {
        /**
         * Two a_2 objects with the same fields are not equal in this stub, because a_2 inherits
         * Object's identity equals, unlike Room's TableInfo.Column, which compares by value; the
         * d_2 comparison is unaffected, since it compares the wrapped TableInfo.
         */
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey */
    public static final class b_2 {
        public final TableInfo.ForeignKey foreignKey;

        public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames,
                    referenceColumnNames);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && foreignKey.equals(((b_2) other).foreignKey);
        }

        @Override
        public int hashCode() {
            return foreignKey.hashCode();
        }
    }

    /** TableInfo.ForeignKeyWithSequence: one column pair of a foreign key */
    public static final class c_2 implements Comparable<c_2> {
        /** id */
        public final int B;
        /** sequence */
        public final int C;
        /** from */
        public final String D;
        /** to */
        public final String E;

        public c_2(int id, int sequence, String from, String to) {
            B = id;
            C = sequence;
            D = from;
            E = to;
        }

        @Override
        public int compareTo(c_2 other) {
            int byId = B - other.B;
            return byId == 0 ? C - other.C : byId;
        }
    }

    /** TableInfo.Index */
    public static final class d_3 {
        public final TableInfo.Index index;

        d_3(TableInfo.Index index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof d_3 && index.equals(((d_3) other).index);
        }

        @Override
        public int hashCode() {
            return index.hashCode();
        }
    }
}
