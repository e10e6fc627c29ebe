/*
 * Immutable record of fourteen values: nine ints (identifier, three scale values, a zoom, a
 * standard x/y pair, a row and a column) and five strings naming a base directory, a tile file
 * path, a zip path, an info file path and a resource name. Only the strings are checked for null.
 * The ints are stored as given with no range check, so nothing here ensures minScale <=
 * defaultScale <= maxScale or a non-negative row and col. equals, hashCode and toString each cover
 * all fourteen values in declaration order.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_SelvoNexProperty_Item extends SelvoNexProperty.Item {

  private final int id;
  private final int minScale;
  private final int maxScale;
  private final int defaultScale;
  private final int defaultZoom;
  private final int standardCx;
  private final int standardCy;
  private final int row;
  private final int col;
  private final String baseDir;
  private final String tileFilePath;
  private final String zipPath;
  private final String infoFilePath;
  private final String resName;

  /**
   * The ints are assigned before any string check, but a failed check leaves no usable object, so
   * that order has no visible effect. Among the strings, the first null in parameter order sets
   * the message: baseDir and zipPath both null gives "Null baseDir".
   */
  $AutoValue_SelvoNexProperty_Item(
      int id,
      int minScale,
      int maxScale,
      int defaultScale,
      int defaultZoom,
      int standardCx,
      int standardCy,
      int row,
      int col,
      String baseDir,
      String tileFilePath,
      String zipPath,
      String infoFilePath,
      String resName) {
    this.id = id;
    this.minScale = minScale;
    this.maxScale = maxScale;
    this.defaultScale = defaultScale;
    this.defaultZoom = defaultZoom;
    this.standardCx = standardCx;
    this.standardCy = standardCy;
    this.row = row;
    this.col = col;
    if (baseDir == null) {
      throw new NullPointerException("Null baseDir");
    }
    this.baseDir = baseDir;
    if (tileFilePath == null) {
      throw new NullPointerException("Null tileFilePath");
    }
    this.tileFilePath = tileFilePath;
    if (zipPath == null) {
      throw new NullPointerException("Null zipPath");
    }
    this.zipPath = zipPath;
    if (infoFilePath == null) {
      throw new NullPointerException("Null infoFilePath");
    }
    this.infoFilePath = infoFilePath;
    if (resName == null) {
      throw new NullPointerException("Null resName");
    }
    this.resName = resName;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public int minScale() {
    return minScale;
  }

  @Override
  public int maxScale() {
    return maxScale;
  }

  @Override
  public int defaultScale() {
    return defaultScale;
  }

  @Override
  public int defaultZoom() {
    return defaultZoom;
  }

  @Override
  public int standardCx() {
    return standardCx;
  }

  @Override
  public int standardCy() {
    return standardCy;
  }

  @Override
  public int row() {
    return row;
  }

  @Override
  public int col() {
    return col;
  }

  @Override
  public String baseDir() {
    return baseDir;
  }

  @Override
  public String tileFilePath() {
    return tileFilePath;
  }

  @Override
  public String zipPath() {
    return zipPath;
  }

  @Override
  public String infoFilePath() {
    return infoFilePath;
  }

  @Override
  public String resName() {
    return resName;
  }

  @Override
  public String toString() {
    // Prints every value, including the five paths and names, in the form Item{id=3, minScale=1,
    // ..., resName=...}. Nothing is shortened.
    return "Item{"
        + "id=" + id + ", "
        + "minScale=" + minScale + ", "
        + "maxScale=" + maxScale + ", "
        + "defaultScale=" + defaultScale + ", "
        + "defaultZoom=" + defaultZoom + ", "
        + "standardCx=" + standardCx + ", "
        + "standardCy=" + standardCy + ", "
        + "row=" + row + ", "
        + "col=" + col + ", "
        + "baseDir=" + baseDir + ", "
        + "tileFilePath=" + tileFilePath + ", "
        + "zipPath=" + zipPath + ", "
        + "infoFilePath=" + infoFilePath + ", "
        + "resName=" + resName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SelvoNexProperty.Item, not just this class, and reads the other side through its
    // accessors. Two implementations holding the same values therefore compare equal. Strings are
    // dereferenced without null checks because the constructor rejects nulls.
    if (o instanceof SelvoNexProperty.Item) {
      SelvoNexProperty.Item that = (SelvoNexProperty.Item) o;
      // The nine ints compare with == before any string equals call. Because && short-circuits,
      // two items that differ only in id are rejected without touching the strings.
      return (this.id == that.id())
           && (this.minScale == that.minScale())
           && (this.maxScale == that.maxScale())
           && (this.defaultScale == that.defaultScale())
           && (this.defaultZoom == that.defaultZoom())
           && (this.standardCx == that.standardCx())
           && (this.standardCy == that.standardCy())
           && (this.row == that.row())
           && (this.col == that.col())
           && (this.baseDir.equals(that.baseDir()))
           && (this.tileFilePath.equals(that.tileFilePath()))
           && (this.zipPath.equals(that.zipPath()))
           && (this.infoFilePath.equals(that.infoFilePath()))
           && (this.resName.equals(that.resName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Ints enter by XOR of their raw value. Worked start: with id = 5, after the first multiply
    // and XOR h = 1000003 ^ 5 = 1000006. The next step multiplies that by 1000003, which overflows
    // int and wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= minScale;
    h$ *= 1000003;
    h$ ^= maxScale;
    h$ *= 1000003;
    h$ ^= defaultScale;
    h$ *= 1000003;
    h$ ^= defaultZoom;
    h$ *= 1000003;
    h$ ^= standardCx;
    h$ *= 1000003;
    h$ ^= standardCy;
    h$ *= 1000003;
    h$ ^= row;
    h$ *= 1000003;
    h$ ^= col;
    h$ *= 1000003;
    // Strings enter through String.hashCode, so equal paths give equal contributions no matter
    // which instance holds them.
    h$ ^= baseDir.hashCode();
    h$ *= 1000003;
    h$ ^= tileFilePath.hashCode();
    h$ *= 1000003;
    h$ ^= zipPath.hashCode();
    h$ *= 1000003;
    h$ ^= infoFilePath.hashCode();
    h$ *= 1000003;
    h$ ^= resName.hashCode();
    return h$;
  }

}
