/*
 * Defines how rows of selvonex_t are written and read through SQLDelight and the AndroidX SQLite
 * layer. Factory builds two queries, one by node id and one by map and position. Both return the
 * same seven columns, which Select_by_node_idMapper and Select_by_rectMapper turn into objects
 * through their own creators. Mapper instead reads all twelve columns through the Creator held by
 * its Factory. Insert_row compiles one INSERT against a database and binds all twelve values in
 * that same column order.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.SqlDelightStatement;
import com.squareup.sqldelight.internal.TableSet;

/**
 * Rows of selvonex_t: a node's placement on a map, with a bounding box, a center and a radius.
 */
public interface SelvoNexModel {
    public interface Creator<T extends SelvoNexModel> {
        /**
         * Parameters follow the full column order of selvonex_t, which Mapper reads by index 0 to
         * 11.
         */
        T create(String _node_id, long _map_id, @Nullable String _trans_to_id, @Nullable String _spot_id, long version, long _left, long _top, long _right, long _bottom, long cx, long cy, long radius);
    }

    public static final class Factory<T extends SelvoNexModel> {
        /**
         * Mapper reaches the creator through this field, so a Mapper built from this Factory
         * produces the same T.
         */
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        /**
         * Each call builds a new query object, and the node id is only bound when bindTo is called
         * on it.
         */
        public SqlDelightQuery selectByNodeId(@NonNull String node_id) {
            return new Select_by_node_idQuery(node_id);
        }

        private final class Select_by_node_idQuery extends SqlDelightQuery {
            @NonNull
            private final String node_id;

            Select_by_node_idQuery(@NonNull String node_id) {
                // DISTINCT drops a row only when all seven selected values match. Rows that differ
                // only in version or in their box edges collapse into one, since those columns are
                // not selected.
                super("SELECT DISTINCT _node_id, _map_id, _trans_to_id, _spot_id, cx, cy, radius\nFROM selvonex_t\nWHERE _node_id = ?1", new TableSet("selvonex_t"));
                this.node_id = node_id;
            }

            @Override
            public void bindTo(@NonNull SupportSQLiteProgram statement) {
                statement.bindString(1, node_id);
            }
        }

        /**
         * Checks each box on one map against a position: ?2 and ?4 are tested against the left and
         * top edges, and ?3 and ?5 against the right and bottom edges. Passing the same x as _left
         * and _left_ and the same y as _top and _top_ selects boxes that contain that point. For
         * example, a box spanning 10 to 50 across matches x 30 because 10 <= 30 and 30 <= 50.
         */
        public SqlDelightQuery selectByRect(long _map_id, long _left, @Nullable Object _left_, long _top, @Nullable Object _top_) {
            return new Select_by_rectQuery(_map_id, _left, _left_, _top, _top_);
        }

        private final class Select_by_rectQuery extends SqlDelightQuery {
            private final long _map_id;
            private final long _left;
            @Nullable
            private final Object _left_;
            private final long _top;
            @Nullable
            private final Object _top_;

            /**
             * Only stores the arguments, so an unsupported type in _left_ or _top_ is not detected
             * until bindTo runs.
             */
            Select_by_rectQuery(long _map_id, long _left, @Nullable Object _left_, long _top, @Nullable Object _top_) {
                super("SELECT _node_id, _map_id, _trans_to_id, _spot_id, cx, cy, radius\nFROM selvonex_t\nWHERE _map_id = ?1 AND _left <= ?2 AND ?3 <= _right AND _top <= ?4 AND ?5 <= _bottom", new TableSet("selvonex_t"));
                this._map_id = _map_id;
                this._left = _left;
                this._left_ = _left_;
                this._top = _top;
                this._top_ = _top_;
            }

            @Override
            public void bindTo(@NonNull SupportSQLiteProgram statement) {
                // Indexes 1 to 5 follow ?1 to ?5 in the SQL, which is also the order of the
                // constructor arguments.
                statement.bindLong(1, _map_id);
                statement.bindLong(2, _left);
                // A null here binds SQL NULL, and since a comparison with NULL is never true, the
                // query then returns no rows.
                if (_left_ == null) {
                    statement.bindNull(3);
                } else if (_left_ instanceof String) {
                    statement.bindString(3, (String) _left_);
                } else if (_left_ instanceof Integer) {
                    // Integer and Short widen to a long and Float widens to a double, so they are
                    // bound as SQLite integers and reals.
                    statement.bindLong(3, (Integer) _left_);
                } else if (_left_ instanceof Short) {
                    statement.bindLong(3, (Short) _left_);
                } else if (_left_ instanceof Long) {
                    statement.bindLong(3, (Long) _left_);
                } else if (_left_ instanceof Float) {
                    statement.bindDouble(3, (Float) _left_);
                } else if (_left_ instanceof Double) {
                    statement.bindDouble(3, (Double) _left_);
                } else if (_left_ instanceof Boolean) {
                    // true is bound as 1, false as 0
                    statement.bindLong(3, (Boolean) _left_ ? 1L : 0L);
                } else if (_left_ instanceof byte[]) {
                    statement.bindBlob(3, (byte[]) _left_);
                } else {
                    // Any other type, such as a Character or a BigDecimal, fails here at bind time
                    // rather than when the query is built.
                    throw new IllegalArgumentException("Attempting to bind an object that is not one of String, Integer, Short, Long, Float, Double, Boolean, or byte[] to argument arg3");
                }
                statement.bindLong(4, _top);
                // The fifth argument gets the same type checks as the third, and a null or
                // unsupported value has the same effect there.
                if (_top_ == null) {
                    statement.bindNull(5);
                } else if (_top_ instanceof String) {
                    statement.bindString(5, (String) _top_);
                } else if (_top_ instanceof Integer) {
                    statement.bindLong(5, (Integer) _top_);
                } else if (_top_ instanceof Short) {
                    statement.bindLong(5, (Short) _top_);
                } else if (_top_ instanceof Long) {
                    statement.bindLong(5, (Long) _top_);
                } else if (_top_ instanceof Float) {
                    statement.bindDouble(5, (Float) _top_);
                } else if (_top_ instanceof Double) {
                    statement.bindDouble(5, (Double) _top_);
                } else if (_top_ instanceof Boolean) {
                    // true is bound as 1, false as 0
                    statement.bindLong(5, (Boolean) _top_ ? 1L : 0L);
                } else if (_top_ instanceof byte[]) {
                    statement.bindBlob(5, (byte[]) _top_);
                } else {
                    throw new IllegalArgumentException("Attempting to bind an object that is not one of String, Integer, Short, Long, Float, Double, Boolean, or byte[] to argument arg5");
                }
            }
        }
    }

    /**
     * Expects every selvonex_t column in table order; the seven-column select results need the
     * Select_by_* mappers instead.
     */
    public static final class Mapper<T extends SelvoNexModel> implements RowMapper<T> {
        private final Factory<T> factory;

        public Mapper(Factory<T> factory) {
            this.factory = factory;
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            // Only columns 2 and 3 are checked for NULL, matching the two nullable Creator
            // parameters; the other ten are read directly.
            return factory.creator.create(
                    cursor.getString(0),
                    cursor.getLong(1),
                    cursor.isNull(2) ? null : cursor.getString(2),
                    cursor.isNull(3) ? null : cursor.getString(3),
                    cursor.getLong(4),
                    cursor.getLong(5),
                    cursor.getLong(6),
                    cursor.getLong(7),
                    cursor.getLong(8),
                    cursor.getLong(9),
                    cursor.getLong(10),
                    cursor.getLong(11)
            );
        }
    }

    /**
     * Parameter order matches the seven columns that both Factory queries select, with cx at index
     * 4 through radius at index 6.
     */
    public interface Select_by_node_idCreator<T extends Select_by_node_idModel> {
        T create(String _node_id, long _map_id, @Nullable String _trans_to_id, @Nullable String _spot_id, long cx, long cy, long radius);
    }

    /**
     * Its body is the same as Select_by_rectMapper's, since both queries select the same columns
     * in the same order.
     */
    public static final class Select_by_node_idMapper<T extends Select_by_node_idModel> implements RowMapper<T> {
        private final Select_by_node_idCreator<T> creator;

        public Select_by_node_idMapper(Select_by_node_idCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            return creator.create(
                    cursor.getString(0),
                    cursor.getLong(1),
                    cursor.isNull(2) ? null : cursor.getString(2),
                    cursor.isNull(3) ? null : cursor.getString(3),
                    cursor.getLong(4),
                    cursor.getLong(5),
                    cursor.getLong(6)
            );
        }
    }

    /**
     * Has no members and only bounds the type that Select_by_node_idCreator may return.
     */
    public interface Select_by_node_idModel {
    }

    public interface Select_by_rectCreator<T extends Select_by_rectModel> {
        T create(String _node_id, long _map_id, @Nullable String _trans_to_id, @Nullable String _spot_id, long cx, long cy, long radius);
    }

    public static final class Select_by_rectMapper<T extends Select_by_rectModel> implements RowMapper<T> {
        private final Select_by_rectCreator<T> creator;

        public Select_by_rectMapper(Select_by_rectCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            return creator.create(
                    cursor.getString(0),
                    cursor.getLong(1),
                    cursor.isNull(2) ? null : cursor.getString(2),
                    cursor.isNull(3) ? null : cursor.getString(3),
                    cursor.getLong(4),
                    cursor.getLong(5),
                    cursor.getLong(6)
            );
        }
    }

    public interface Select_by_rectModel {
    }

    public static final class Insert_row extends SqlDelightStatement {
        public Insert_row(@NonNull SupportSQLiteDatabase database) {
            // Compiles the INSERT once at construction, so each Insert_row is tied to the database
            // passed in. The twelve placeholders follow the column list.
            super("selvonex_t", database.compileStatement("INSERT INTO selvonex_t (_node_id, _map_id, _trans_to_id, _spot_id, version, _left, _top, _right, _bottom, cx, cy, radius)\nVALUES(?,?,?,?,?,?,?,?,?,?,?,?)"));
        }

        /**
         * Positions 1 to 12 follow the column list in the INSERT. Binding an index again replaces
         * its earlier value, so one statement can be rebound for each new row.
         */
        public void bind(@NonNull String _node_id, long _map_id, @Nullable String _trans_to_id, @Nullable String _spot_id, long version, long _left, long _top, long _right, long _bottom, long cx, long cy, long radius) {
            bindString(1, _node_id);
            bindLong(2, _map_id);
            // The two nullable text columns bind an explicit NULL when absent, so a missing id is
            // stored as SQL NULL rather than passed to bindString.
            if (_trans_to_id == null) {
                bindNull(3);
            } else {
                bindString(3, _trans_to_id);
            }
            if (_spot_id == null) {
                bindNull(4);
            } else {
                bindString(4, _spot_id);
            }
            bindLong(5, version);
            bindLong(6, _left);
            bindLong(7, _top);
            bindLong(8, _right);
            bindLong(9, _bottom);
            bindLong(10, cx);
            bindLong(11, cy);
            bindLong(12, radius);
        }
    }
}
