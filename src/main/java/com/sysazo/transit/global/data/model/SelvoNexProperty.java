/*
 * Immutable, Parcelable description of a set of tiled map images. It holds counts and defaults for
 * the whole set plus one Item per map. Each Item carries scale bounds, default scale and zoom,
 * standardCx/standardCy, row and col values and several file locations. An Item can be made
 * through a positional create factory or through a Builder obtained from Builder.create().
 * getTileFilePath fills the %scale% placeholder of the stored tile path.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class SelvoNexProperty implements Parcelable {

    @AutoValue
    public static abstract class Item implements Parcelable {

        /**
         * Positional factory with nine int and five String parameters. Since many of them share a
         * type, a swapped pair still compiles, which makes the named Builder setters the less
         * error-prone route.
         */
        public static Item create(
                int col,
                int defaultScale,
                int defaultZoom,
                int id,
                int maxScale,
                int minScale,
                int row,
                int standardCx,
                int standardCy,
                String baseDir,
                String infoFilePath,
                String resName,
                String tileFilePath,
                String zipPath
        ){
            return new AutoValue_SelvoNexProperty_Item(
                id,
                minScale,
                maxScale,
                defaultScale,
                defaultZoom,
                standardCx,
                standardCy,
                row,
                col,
                baseDir,
                tileFilePath,
                zipPath,
                infoFilePath,
                resName
            );
        }

        /**
         * Sets the fields by name and builds the Item with create(); unset fields are 0 or null.
         */
        public static final class Builder {
            private int id;
            private int minScale;
            private int maxScale;
            private int defaultScale;
            private int defaultZoom;
            private int standardCx;
            private int standardCy;
            private int row;
            private int col;
            private String baseDir;
            private String tileFilePath;
            private String zipPath;
            private String infoFilePath;
            private String resName;

            /**
             * Private, so builders come only from Builder.create().
             */
            private Builder() {
            }

            public static Builder create() {
                return new Builder();
            }

            public Builder setId(int id) {
                this.id = id;
                return this;
            }

            public Builder setMinScale(int minScale) {
                this.minScale = minScale;
                return this;
            }

            public Builder setMaxScale(int maxScale) {
                this.maxScale = maxScale;
                return this;
            }

            public Builder setDefaultScale(int defaultScale) {
                this.defaultScale = defaultScale;
                return this;
            }

            public Builder setDefaultZoom(int defaultZoom) {
                this.defaultZoom = defaultZoom;
                return this;
            }

            public Builder setStandardCx(int standardCx) {
                this.standardCx = standardCx;
                return this;
            }

            public Builder setStandardCy(int standardCy) {
                this.standardCy = standardCy;
                return this;
            }

            public Builder setRow(int row) {
                this.row = row;
                return this;
            }

            public Builder setCol(int col) {
                this.col = col;
                return this;
            }

            public Builder setBaseDir(String baseDir) {
                this.baseDir = baseDir;
                return this;
            }

            public Builder setTileFilePath(String tileFilePath) {
                this.tileFilePath = tileFilePath;
                return this;
            }

            public Builder setZipPath(String zipPath) {
                this.zipPath = zipPath;
                return this;
            }

            public Builder setInfoFilePath(String infoFilePath) {
                this.infoFilePath = infoFilePath;
                return this;
            }

            public Builder setResName(String resName) {
                this.resName = resName;
                return this;
            }

            /**
             * Passes every field to Item.create in that method's parameter order. Adding a
             * property means adding a field, a setter, a create parameter and an argument in this
             * call.
             */
            public Item build() {
                return Item.create(col, defaultScale, defaultZoom, id, maxScale, minScale, row, standardCx, standardCy,
                        baseDir, infoFilePath, resName, tileFilePath, zipPath);
            }
        }

        // Property order matches the generated constructor used by create()
        public abstract int col();

        public abstract int defaultScale();

        public abstract int defaultZoom();

        public abstract int id();

        public abstract int maxScale();

        public abstract int minScale();

        public abstract int row();

        public abstract int standardCx();

        public abstract int standardCy();

        public abstract String baseDir();

        public abstract String infoFilePath();

        public abstract String resName();

        public abstract String tileFilePath();

        public abstract String zipPath();

        /**
         * Replaces every occurrence of the literal %scale% in tileFilePath() with scale and leaves
         * the stored path unchanged. Example: "tiles/%scale%/map.png" with "2" gives
         * "tiles/2/map.png". A path without the placeholder comes back as it is.
         */
        public String getTileFilePath(String scale) {
            return tileFilePath().replace("%scale%", scale);
        }
    }

    /**
     * Positional factory taking five ints and then the item list; as with Item.create, same-typed
     * ints can be swapped without a compile error.
     */
    public static SelvoNexProperty create(
            int defaultMapId,
            int mapNum,
            int realTileSize,
            int standardScale,
            int standardZoom,
            List<Item> items
    ){
        return new AutoValue_SelvoNexProperty(
                mapNum,
                defaultMapId,
                realTileSize,
                standardScale,
                standardZoom,
                items
        );
    }
    public abstract int defaultMapId();

    public abstract int mapNum();

    public abstract int realTileSize();

    public abstract int standardScale();

    public abstract int standardZoom();

    /**
     * One Item per map; this class does not check mapNum or defaultMapId against the list.
     */
    public abstract List<Item> items();
}
