/*
 * Runs the node-name SELECT statements over node_name_t, joined with node_t where coordinates or
 * types are needed. Each public entry point picks a default row factory and delegates to a map
 * method, which wraps that factory in a cursor row mapper and builds a private Query subclass.
 * When run, each Query's execute binds its saved arguments through a small binder and sends the
 * SQL to the shared driver, reached via driverOf. SQLDelight then applies the row mapper to every
 * returned row. Each query kind passes its own copy-on-write list to the Query constructor, so
 * queries of the same kind share that list.
 */
package app.database;

import app.db.row.RouteSearch;
import app.db.row.SelectNearest;
import app.db.row.SelectNodeNameById;
import app.db.row.SelectNodeNameNearby;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NodeNameQueriesImpl extends TransacterImpl implements RouteSearch {
   /**
    * Held alongside the driver but not read by any of the queries shown here.
    */
   private final AppDatabase2 database;
   private final SqlDriver driver;
   /**
    * Each list is handed to the Query constructors of one kind. A copy-on-write list stays
    * iterable while queries are added to or removed from it concurrently.
    */
   private final List nodeByIdQueries;
   private final List spareQueries;
   private final List wordSearchQueries;
   private final List nearestQueries;
   private final List nearbyQueries;

   public NodeNameQueriesImpl(AppDatabase2 database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      this.nodeByIdQueries = FunctionsJvmKt.copyOnWriteList();
      this.spareQueries = FunctionsJvmKt.copyOnWriteList();
      this.wordSearchQueries = FunctionsJvmKt.copyOnWriteList();
      this.nearestQueries = FunctionsJvmKt.copyOnWriteList();
      this.nearbyQueries = FunctionsJvmKt.copyOnWriteList();
   }

   /**
    * Static accessor that the inner query classes use in execute to reach this object's driver.
    */
   public static final SqlDriver driverOf(NodeNameQueriesImpl impl) {
      return impl.driver;
   }

   /**
    * Returns up to three English-name rows closest to the given point as SelectNodeNameNearby. The
    * four arguments go unchanged to the four ORDER BY placeholders of the nearby SQL.
    */
   @Override
   public Query<SelectNodeNameNearby> selectSelvonexByRect(long lon, long lon_, long lat, long lat_) {
      return mapNearbyNodeNames(lon, lon_, lat, lat_, NearbyRowFactory.instance);
   }

   /**
    * Returns every name row, in any language, for the node whose id equals the argument exactly.
    * Rows are sorted by name and built as SelectNodeNameById.
    */
   @Override
   public Query<SelectNodeNameById> selectNodeRoute(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return mapNodeNameById(id, NodeByIdRowFactory.instance);
   }

   public final List getWordSearchQueries() {
      return this.wordSearchQueries;
   }

   public final List getNearestQueries() {
      return this.nearestQueries;
   }

   /**
    * Returns distinct node ids whose name matches either LIKE pattern. Callers must include any %
    * or _ wildcards themselves. Ids pass through StringColumnMapper, which throws on a NULL id.
    */
   @Override
   public Query<String> selectRouteBetween(String name, String name_) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(name_, "name_");
      return new NodeNameQueriesImpl.SelectIdByWordQuery(name, name_, StringColumnMapper.instance);
   }

   public final List getNodeByIdQueries() {
      return this.nodeByIdQueries;
   }

   public final List getNearbyQueries() {
      return this.nearbyQueries;
   }

   /**
    * Lets callers supply their own six-argument mapper. It receives node_id, lang, name, lon, lat
    * and type in that order through NearestRowMapper.
    */
   public Query mapSelectNearest(long lon, long lon_, long lat, long lat_, Function6 mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new NodeNameQueriesImpl.SelectNearestQuery(lon, lon_, lat, lat_, new NearestRowMapper(mapper));
   }

   /**
    * The id is checked non-null before the query is built. The mapper gets the six by-id columns
    * through NodeByIdRowMapper.
    */
   public Query mapNodeNameById(String id, Function6 mapper) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new NodeNameQueriesImpl.SelectNodeNameByIdQuery(id, new NodeByIdRowMapper(mapper));
   }

   /**
    * Same six-argument contract as mapSelectNearest, but the query returns up to three rows
    * instead of one.
    */
   public Query mapNearbyNodeNames(long lon, long lon_, long lat, long lat_, Function6 mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new NodeNameQueriesImpl.SelectNodeNameNearbyQuery(lon, lon_, lat, lat_, new NearbyRowMapper(mapper));
   }

   /**
    * Returns at most one SelectNearest row: the English name closest to the point.
    */
   @Override
   public Query<SelectNearest> selectRouteByRect(long lon, long lon_, long lat, long lat_) {
      return mapSelectNearest(lon, lon_, lat, lat_, NearestRowFactory.instance);
   }

   /**
    * Keeps the two patterns so that execute can bind them again on every run of the query, for
    * example each time it is re-executed.
    */
   private final class SelectIdByWordQuery extends Query {
      private final String name;
      private final String name_;

      public SelectIdByWordQuery(String name, String name_, Function1 mapper) {
         super(NodeNameQueriesImpl.this.getWordSearchQueries(), mapper);
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(name_, "name_");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.name = name;
         this.name_ = name_;
      }

      @Override
      public SqlCursor execute() {
         final class SelectIdByWordBinder extends Lambda implements Function1 {
            SelectIdByWordBinder() {
               super(1);
            }

            /**
             * SQLDelight placeholders are 1-based, and their order must match the SQL: name fills
             * the first LIKE and name_ the second.
             */
            public final void bind(SqlPreparedStatement receiver) {
               Intrinsics.checkNotNullParameter(receiver, "$this$executeQuery");
               receiver.bindString(1, getName());
               receiver.bindString(2, getName_());
            }

            @Override
            public Object invoke(Object p1) {
               bind((SqlPreparedStatement) p1);
               return Unit.INSTANCE;
            }
         }

         // A row matches when its name fits either pattern. For example, 'Stat%' and '%Park' match
         // both 'Station' and 'City Park'. DISTINCT keeps a node with several matching names to
         // one id, and LIMIT caps the result at 100 ids. The first argument identifies the
         // statement to the driver, and 2 is the placeholder count.
         return NodeNameQueriesImpl.driverOf(NodeNameQueriesImpl.this).executeQuery(-1297454294,
               "SELECT DISTINCT node_id\nFROM node_name_t\nWHERE (1=1 AND name LIKE ?) OR name LIKE ?\nORDER BY name\nLIMIT 100",
               2, new SelectIdByWordBinder());
      }

      public final String getName() {
         return this.name;
      }

      public final String getName_() {
         return this.name_;
      }

      @Override
      public String toString() {
         return "NodeName.sq:select_id_by_word";
      }
   }

   /**
    * Stores the four coordinates that execute binds into the distance expression of the nearest
    * SQL.
    */
   private final class SelectNearestQuery extends Query {
      private final long lon;
      private final long lon_;
      private final long lat;
      private final long lat_;

      public SelectNearestQuery(long lon, long lon_, long lat, long lat_, Function1 mapper) {
         super(NodeNameQueriesImpl.this.getNearestQueries(), mapper);
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.lon = lon;
         this.lon_ = lon_;
         this.lat = lat;
         this.lat_ = lat_;
      }

      @Override
      public SqlCursor execute() {
         final class SelectNearestBinder extends Lambda implements Function1 {
            SelectNearestBinder() {
               super(1);
            }

            /**
             * Placeholders 1 and 2 are the two lon terms and 3 and 4 the two lat terms, so
             * swapping bind order would change the sort key.
             */
            public final void bind(SqlPreparedStatement receiver) {
               Intrinsics.checkNotNullParameter(receiver, "$this$executeQuery");
               receiver.bindLong(1, getLon());
               receiver.bindLong(2, getLon_());
               receiver.bindLong(3, getLat());
               receiver.bindLong(4, getLat_());
            }

            @Override
            public Object invoke(Object p1) {
               bind((SqlPreparedStatement) p1);
               return Unit.INSTANCE;
            }
         }

         // When lon equals lon_ and lat equals lat_, the sort key is the squared distance. For
         // example, point (10, 20) and a row at (13, 24) give 9 + 16 = 25. Only rows with lang
         // 'en' are ranked. LIMIT 1 keeps the smallest key, so a database with no English names
         // yields no row.
         return NodeNameQueriesImpl.driverOf(NodeNameQueriesImpl.this).executeQuery(1524891010,
               "SELECT node_id, lang, name, lon, lat, type\nFROM node_name_t\nINNER JOIN node_t ON node_name_t.node_id = node_t.id\nWHERE lang = 'en'\nORDER BY ((lon - ?)*(lon - ?) + ((lat - ?)*(lat - ?)))\nLIMIT 1",
               4, new SelectNearestBinder());
      }

      public final long getLon() {
         return this.lon;
      }

      public final long getLon_() {
         return this.lon_;
      }

      public final long getLat() {
         return this.lat;
      }

      public final long getLat_() {
         return this.lat_;
      }

      @Override
      public String toString() {
         return "NodeName.sq:select_nearest";
      }
   }

   /**
    * Stores the node id that execute binds into the single placeholder of the by-id SQL.
    */
   private final class SelectNodeNameByIdQuery extends Query {
      private final String id;

      public SelectNodeNameByIdQuery(String id, Function1 mapper) {
         super(NodeNameQueriesImpl.this.getNodeByIdQueries(), mapper);
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.id = id;
      }

      @Override
      public SqlCursor execute() {
         final class SelectNodeNameByIdBinder extends Lambda implements Function1 {
            SelectNodeNameByIdBinder() {
               super(1);
            }

            public final void bind(SqlPreparedStatement receiver) {
               Intrinsics.checkNotNullParameter(receiver, "$this$executeQuery");
               receiver.bindString(1, getId());
            }

            @Override
            public Object invoke(Object p1) {
               bind((SqlPreparedStatement) p1);
               return Unit.INSTANCE;
            }
         }

         // The join adds lon, lat and type from node_t. A node with no name rows, or an unknown
         // id, gives an empty result rather than an error.
         return NodeNameQueriesImpl.driverOf(NodeNameQueriesImpl.this).executeQuery(1813288656,
               "SELECT node_id, lang, name, lon, lat, type\nFROM node_name_t\nINNER JOIN node_t ON node_name_t.node_id = node_t.id\nWHERE id=?\nORDER BY name",
               1, new SelectNodeNameByIdBinder());
      }

      public final String getId() {
         return this.id;
      }

      @Override
      public String toString() {
         return "NodeName.sq:select_node_name_by_id";
      }
   }

   /**
    * Same four-coordinate binding as SelectNearestQuery, feeding the nearby SQL instead.
    */
   private final class SelectNodeNameNearbyQuery extends Query {
      private final long lon;
      private final long lon_;
      private final long lat;
      private final long lat_;

      public SelectNodeNameNearbyQuery(long lon, long lon_, long lat, long lat_, Function1 mapper) {
         super(NodeNameQueriesImpl.this.getNearbyQueries(), mapper);
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.lon = lon;
         this.lon_ = lon_;
         this.lat = lat;
         this.lat_ = lat_;
      }

      @Override
      public SqlCursor execute() {
         final class SelectNodeNameNearbyBinder extends Lambda implements Function1 {
            SelectNodeNameNearbyBinder() {
               super(1);
            }

            public final void bind(SqlPreparedStatement receiver) {
               Intrinsics.checkNotNullParameter(receiver, "$this$executeQuery");
               receiver.bindLong(1, getLon());
               receiver.bindLong(2, getLon_());
               receiver.bindLong(3, getLat());
               receiver.bindLong(4, getLat_());
            }

            @Override
            public Object invoke(Object p1) {
               bind((SqlPreparedStatement) p1);
               return Unit.INSTANCE;
            }
         }

         // Same English-only ranking as the nearest query, but LIMIT 3 returns up to three rows.
         // Rows with equal sort keys come back in an order the SQL does not fix.
         return NodeNameQueriesImpl.driverOf(NodeNameQueriesImpl.this).executeQuery(702521170,
               "SELECT node_id, lang, name, lon, lat, type\nFROM node_name_t\nINNER JOIN node_t ON node_name_t.node_id = node_t.id\nWHERE lang = 'en'\nORDER BY ((lon - ?)*(lon - ?) + ((lat - ?)*(lat - ?)))\nLIMIT 3",
               4, new SelectNodeNameNearbyBinder());
      }

      public final long getLon() {
         return this.lon;
      }

      public final long getLon_() {
         return this.lon_;
      }

      public final long getLat() {
         return this.lat;
      }

      public final long getLat_() {
         return this.lat_;
      }

      @Override
      public String toString() {
         return "NodeName.sq:select_node_name_nearby";
      }
   }
}
