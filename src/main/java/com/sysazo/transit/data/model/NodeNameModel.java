/*
 * Declares the queries that search node names in node_name_t, joined with node_t for coordinates
 * and type. They cover lookup by node id, id search by name pattern, and the three nearest and
 * single nearest nodes by English name. Factory builds each query and holds its arguments until
 * bindTo binds them at execution. The four row mappers read the six joined columns id, lang, name,
 * lon, lat, type in that order and pass them to a matching creator, while idMapper reads only the
 * first column. Coordinates are read as longs but bound as doubles.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

public interface NodeNameModel {
    /**
     * Yields one row per name of the node, such as one per language, sorted by name. An unknown id
     * yields no rows.
     */
    String SELECT_BY_ID = "SELECT node_id, lang, name, lon, lat, type\n"
            + "FROM node_name_t\n"
            + "INNER JOIN node_t ON node_name_t.node_id = node_t.id\n"
            + "WHERE id=?1\n"
            + "ORDER BY name";

    /**
     * 1=1 is always true, so a row matches when its name is LIKE either pattern. Wildcards must be
     * in the arguments themselves, and SQLite's LIKE ignores ASCII case by default. DISTINCT keeps
     * a node with several matching names only once, and at most 100 ids are returned.
     */
    String SELECT_ID_BY_WORD = "SELECT DISTINCT node_id\n"
            + "FROM node_name_t\n"
            + "WHERE (1=1 AND name LIKE ?1) OR name LIKE ?2\n"
            + "ORDER BY name\n"
            + "LIMIT 100";

    /**
     * Only English names are ranked. Passing the same longitude as ?1 and ?2 and the same latitude
     * as ?3 and ?4 makes the sort key the squared planar distance. For example, from (10, 20) a
     * node at (13, 24) scores 3*3 + 4*4 = 25 and one at (11, 21) scores 2, so the latter ranks
     * first. The three lowest scores are returned.
     */
    String SELECT_NEARBY = "SELECT node_id, lang, name, lon, lat, type\n"
            + "FROM node_name_t\n"
            + "INNER JOIN node_t ON node_name_t.node_id = node_t.id\n"
            + "WHERE lang = 'en'\n"
            + "ORDER BY ((lon - ?1)*(lon - ?2) + ((lat - ?3)*(lat - ?4)))\n"
            + "LIMIT 3";

    /**
     * Uses the same ranking as SELECT_NEARBY but keeps only the lowest score; with no English
     * names the result is empty.
     */
    String SELECT_NEAREST = "SELECT node_id, lang, name, lon, lat, type\n"
            + "FROM node_name_t\n"
            + "INNER JOIN node_t ON node_name_t.node_id = node_t.id\n"
            + "WHERE lang = 'en'\n"
            + "ORDER BY ((lon - ?1)*(lon - ?2) + ((lat - ?3)*(lat - ?4)))\n"
            + "LIMIT 1";

    /**
     * Carries no members; it only bounds the type that the matching creator and mapper produce.
     */
    interface Select_by_idModel {
    }

    interface Select_by_idCreator<T extends Select_by_idModel> {
        T create(String id, String lang, String name, long lon, long lat, String type);
    }

    interface Select_by_wordModel {
    }

    interface Select_by_wordCreator<T extends Select_by_wordModel> {
        T create(String id, String lang, String name, long lon, long lat, String type);
    }

    interface Select_nearbyModel {
    }

    interface Select_nearbyCreator<T extends Select_nearbyModel> {
        T create(String id, String lang, String name, long lon, long lat, String type);
    }

    interface Select_nearestModel {
    }

    interface Select_nearestCreator<T extends Select_nearestModel> {
        T create(String id, String lang, String name, long lon, long lat, String type);
    }

    /**
     * Builds a row of node_name_t itself from its three columns; Factory holds this creator.
     */
    interface Creator<T extends NodeNameModel> {
        T create(String nodeId, String lang, String name);
    }

    final class Select_by_idMapper<T extends Select_by_idModel> implements RowMapper<T> {
        private final Select_by_idCreator<T> creator;

        public Select_by_idMapper(Select_by_idCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(Cursor cursor) {
            // The column order here must match the SELECT list: index 3 is lon and index 4 is lat,
            // both read as long.
            return creator.create(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getLong(3),
                    cursor.getLong(4),
                    cursor.getString(5)
            );
        }
    }

    /**
     * Reads six columns, so it needs rows shaped like those of SELECT_BY_ID. The one-column result
     * of SELECT_ID_BY_WORD is read with idMapper.
     */
    final class Select_by_wordMapper<T extends Select_by_wordModel> implements RowMapper<T> {
        private final Select_by_wordCreator<T> creator;

        public Select_by_wordMapper(Select_by_wordCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(Cursor cursor) {
            return creator.create(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getLong(3),
                    cursor.getLong(4),
                    cursor.getString(5)
            );
        }
    }

    final class Select_nearbyMapper<T extends Select_nearbyModel> implements RowMapper<T> {
        private final Select_nearbyCreator<T> creator;

        public Select_nearbyMapper(Select_nearbyCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(Cursor cursor) {
            return creator.create(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getLong(3),
                    cursor.getLong(4),
                    cursor.getString(5)
            );
        }
    }

    final class Select_nearestMapper<T extends Select_nearestModel> implements RowMapper<T> {
        private final Select_nearestCreator<T> creator;

        public Select_nearestMapper(Select_nearestCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(Cursor cursor) {
            return creator.create(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getLong(3),
                    cursor.getLong(4),
                    cursor.getString(5)
            );
        }
    }

    final class Factory<T extends NodeNameModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public RowMapper<String> idMapper() {
            return new RowMapper<String>() {
                @Override
                public String map(Cursor cursor) {
                    return cursor.getString(0);
                }
            };
        }

        public SqlDelightQuery selectById(String id) {
            return new Select_by_idQuery(id);
        }

        public SqlDelightQuery selectIdByWord(String query1, String query2) {
            return new Select_id_by_wordQuery(query1, query2);
        }

        /**
         * Arguments go to ?1 to ?4 in the order lon1, lon2, lat1, lat2. lon1 and lon2 each form
         * one longitude difference in the product, and lat1 and lat2 do the same for latitude.
         */
        public SqlDelightQuery selectNearby(double lon1, double lon2, double lat1, double lat2) {
            return new Select_nearbyQuery(lon1, lon2, lat1, lat2);
        }

        public SqlDelightQuery selectNearest(double lon1, double lon2, double lat1, double lat2) {
            return new Select_nearestQuery(lon1, lon2, lat1, lat2);
        }

        private final class Select_by_idQuery extends SqlDelightQuery {
            private final String id;

            Select_by_idQuery(String id) {
                // The table set names both joined tables, so a change to either can be matched to
                // this query.
                super(SELECT_BY_ID, new TableSet("node_name_t", NodeModel.TABLE_NAME));
                this.id = id;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                program.bindString(1, id);
            }
        }

        private final class Select_id_by_wordQuery extends SqlDelightQuery {
            private final String query1;

            private final String query2;

            Select_id_by_wordQuery(String query1, String query2) {
                // Only node_name_t is listed because this query has no join.
                super(SELECT_ID_BY_WORD, new TableSet("node_name_t"));
                this.query1 = query1;
                this.query2 = query2;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                program.bindString(1, query1);
                program.bindString(2, query2);
            }
        }

        private final class Select_nearbyQuery extends SqlDelightQuery {
            private final double lon1;

            private final double lon2;

            private final double lat1;

            private final double lat2;

            Select_nearbyQuery(double lon1, double lon2, double lat1, double lat2) {
                super(SELECT_NEARBY, new TableSet("node_name_t", NodeModel.TABLE_NAME));
                this.lon1 = lon1;
                this.lon2 = lon2;
                this.lat1 = lat1;
                this.lat2 = lat2;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                // The index order must stay aligned with the placeholders: 1 and 2 are the two
                // longitude terms, and 3 and 4 are the latitude terms.
                program.bindDouble(1, lon1);
                program.bindDouble(2, lon2);
                program.bindDouble(3, lat1);
                program.bindDouble(4, lat2);
            }
        }

        private final class Select_nearestQuery extends SqlDelightQuery {
            private final double lon1;

            private final double lon2;

            private final double lat1;

            private final double lat2;

            Select_nearestQuery(double lon1, double lon2, double lat1, double lat2) {
                super(SELECT_NEAREST, new TableSet("node_name_t", NodeModel.TABLE_NAME));
                this.lon1 = lon1;
                this.lon2 = lon2;
                this.lat1 = lat1;
                this.lat2 = lat2;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                program.bindDouble(1, lon1);
                program.bindDouble(2, lon2);
                program.bindDouble(3, lat1);
                program.bindDouble(4, lat2);
            }
        }
    }

}
