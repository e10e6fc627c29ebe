/*
 * Tells Gson which model class supplies the adapter for a requested type. Each check tests the raw
 * type against a model class or one of its nested classes and, on the first match, returns the
 * adapter from that class's static typeAdapter(gson). Checks run top to bottom and stop at the
 * first hit, so order decides the winner whenever a type is assignable to more than one listed
 * class. A type that matches none of them gets null, which Gson treats as this factory declining
 * the type.
 */
package app.util;

import com.sysazo.transit.global.data.model.AutoCompleteSpot;
import com.sysazo.transit.global.data.model.Facebook;
import com.sysazo.transit.global.data.model.FlightDataVersion;
import com.sysazo.transit.global.data.model.FlightInfo;
import com.sysazo.transit.global.data.model.FlightNumber;
import com.sysazo.transit.global.data.model.GpsId;
import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.LatestVersion;
import com.sysazo.transit.global.data.model.NearestRoad;
import com.sysazo.transit.global.data.model.SearchOperationLog;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.data.model.StationPoint;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.data.model.Twitter;
import com.sysazo.transit.global.data.model.UpdateNotice;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Final and package-private: only code in app.util can construct it, and no subclass can change
 * the dispatch below.
 */
final class GeneratedTypeAdapterFactory extends ModelTypeAdapterFactory {

  /**
   * Gson calls this for a type it has no adapter for yet and caches what is returned, so these
   * checks run once per type for a given Gson instance.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the erased class is compared. A request for List<Hotel> has raw type List, matches
    // nothing here and returns null. Gson's collection handling then asks again for Hotel, which
    // reaches the Hotel check below.
    final Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also accepts subclasses, so a request for any class extending
    // AutoCompleteSpot receives the AutoCompleteSpot adapter. Models appear alphabetically, each
    // followed by its nested classes in alphabetical order.
    if (AutoCompleteSpot.class.isAssignableFrom(rawType)) {
      // Because of erasure the cast cannot fail at runtime. The isAssignableFrom check is the only
      // thing that keeps the adapter consistent with T, so each cast must stay paired with a check
      // on the same class.
      return (TypeAdapter<T>) AutoCompleteSpot.typeAdapter(gson);
    }

    // A nested class is a separate type, so the outer AutoCompleteSpot check does not match it
    // unless it extends AutoCompleteSpot; that is why each nested class needs its own check.
    if (AutoCompleteSpot.Category.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutoCompleteSpot.Category.typeAdapter(gson);
    }

    if (AutoCompleteSpot.Coordinate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutoCompleteSpot.Coordinate.typeAdapter(gson);
    }

    if (AutoCompleteSpot.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutoCompleteSpot.Item.typeAdapter(gson);
    }

    if (AutoCompleteSpot.MultiLang.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutoCompleteSpot.MultiLang.typeAdapter(gson);
    }

    if (AutoCompleteSpot.Name.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutoCompleteSpot.Name.typeAdapter(gson);
    }

    // In every group the outer class is tested before its nested classes, which only changes the
    // result if one of those classes extends another.
    if (Facebook.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Facebook.typeAdapter(gson);
    }

    if (Facebook.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Facebook.Item.typeAdapter(gson);
    }

    // FlightDataVersion.Flight and FlightDataVersion.Item are different classes from
    // FlightInfo.Flight and FlightNumber.Flight below, despite sharing a simple name, so each
    // needs its own check.
    if (FlightDataVersion.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightDataVersion.typeAdapter(gson);
    }

    if (FlightDataVersion.Flight.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightDataVersion.Flight.typeAdapter(gson);
    }

    if (FlightDataVersion.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightDataVersion.Item.typeAdapter(gson);
    }

    if (FlightDataVersion.Wrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightDataVersion.Wrapper.typeAdapter(gson);
    }

    // If a model gains a field of a new nested type and no check is added here, that type falls
    // through to null and one of Gson's other factories handles it instead.
    if (FlightInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightInfo.typeAdapter(gson);
    }

    if (FlightInfo.Flight.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightInfo.Flight.typeAdapter(gson);
    }

    if (FlightInfo.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightInfo.Item.typeAdapter(gson);
    }

    if (FlightInfo.NameCode.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightInfo.NameCode.typeAdapter(gson);
    }

    if (FlightInfo.NameStatus.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightInfo.NameStatus.typeAdapter(gson);
    }

    if (FlightInfo.Point.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightInfo.Point.typeAdapter(gson);
    }

    if (FlightInfo.Status.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightInfo.Status.typeAdapter(gson);
    }

    if (FlightInfo.Times.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightInfo.Times.typeAdapter(gson);
    }

    // FlightNumber's Coordinate, Item, NameCode and Point are distinct from the like-named nested
    // classes of other models; matching on the class object keeps them apart.
    if (FlightNumber.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightNumber.typeAdapter(gson);
    }

    if (FlightNumber.Alliance.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightNumber.Alliance.typeAdapter(gson);
    }

    if (FlightNumber.Coordinate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightNumber.Coordinate.typeAdapter(gson);
    }

    if (FlightNumber.Flight.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightNumber.Flight.typeAdapter(gson);
    }

    if (FlightNumber.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightNumber.Item.typeAdapter(gson);
    }

    if (FlightNumber.NameCode.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightNumber.NameCode.typeAdapter(gson);
    }

    if (FlightNumber.Point.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FlightNumber.Point.typeAdapter(gson);
    }

    // Each typeAdapter call receives the Gson that made the request, so the model adapter can look
    // up adapters for its own field types through that same instance.
    if (GpsId.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GpsId.typeAdapter(gson);
    }

    if (GpsId.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GpsId.Item.typeAdapter(gson);
    }

    // Hotel and SpotDetail both have nested classes named Category, Coordinate, Detail,
    // Identifier, Image, Item and Label. They are different classes, and each is sent to its own
    // model's adapter.
    if (Hotel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Hotel.typeAdapter(gson);
    }

    if (Hotel.Category.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Hotel.Category.typeAdapter(gson);
    }

    if (Hotel.Coordinate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Hotel.Coordinate.typeAdapter(gson);
    }

    if (Hotel.Detail.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Hotel.Detail.typeAdapter(gson);
    }

    if (Hotel.Identifier.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Hotel.Identifier.typeAdapter(gson);
    }

    if (Hotel.Image.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Hotel.Image.typeAdapter(gson);
    }

    if (Hotel.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Hotel.Item.typeAdapter(gson);
    }

    if (Hotel.Label.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Hotel.Label.typeAdapter(gson);
    }

    if (Hotel.Unit.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Hotel.Unit.typeAdapter(gson);
    }

    // LatestVersion.Wrapper is a different class from FlightDataVersion.Wrapper above, and is
    // matched only here.
    if (LatestVersion.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LatestVersion.typeAdapter(gson);
    }

    if (LatestVersion.Country.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LatestVersion.Country.typeAdapter(gson);
    }

    if (LatestVersion.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LatestVersion.Item.typeAdapter(gson);
    }

    if (LatestVersion.VersionData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LatestVersion.VersionData.typeAdapter(gson);
    }

    if (LatestVersion.Wrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LatestVersion.Wrapper.typeAdapter(gson);
    }

    // NearestRoad, SearchOperationLog and StationPoint each take three checks: first the outer
    // class, then its two nested classes.
    if (NearestRoad.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NearestRoad.typeAdapter(gson);
    }

    if (NearestRoad.Location.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NearestRoad.Location.typeAdapter(gson);
    }

    if (NearestRoad.SnappedPoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NearestRoad.SnappedPoint.typeAdapter(gson);
    }

    if (SearchOperationLog.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SearchOperationLog.typeAdapter(gson);
    }

    if (SearchOperationLog.Header.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SearchOperationLog.Header.typeAdapter(gson);
    }

    if (SearchOperationLog.Query.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SearchOperationLog.Query.typeAdapter(gson);
    }

    // SpotDetail's nested classes reach SpotDetail's adapters even though Hotel above has classes
    // with the same simple names, because the comparison is on Class objects, not names.
    if (SpotDetail.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpotDetail.typeAdapter(gson);
    }

    if (SpotDetail.Category.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpotDetail.Category.typeAdapter(gson);
    }

    if (SpotDetail.Coordinate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpotDetail.Coordinate.typeAdapter(gson);
    }

    if (SpotDetail.Detail.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpotDetail.Detail.typeAdapter(gson);
    }

    if (SpotDetail.Identifier.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpotDetail.Identifier.typeAdapter(gson);
    }

    if (SpotDetail.Image.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpotDetail.Image.typeAdapter(gson);
    }

    if (SpotDetail.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpotDetail.Item.typeAdapter(gson);
    }

    if (SpotDetail.Label.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpotDetail.Label.typeAdapter(gson);
    }

    if (StationPoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StationPoint.typeAdapter(gson);
    }

    if (StationPoint.CenterPoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StationPoint.CenterPoint.typeAdapter(gson);
    }

    if (StationPoint.TapBox.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StationPoint.TapBox.typeAdapter(gson);
    }

    // TransitResult has the largest group, twenty checks counting the outer class. Any nested
    // class not listed here gets no adapter from this factory.
    if (TransitResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.typeAdapter(gson);
    }

    if (TransitResult.Coordinate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.Coordinate.typeAdapter(gson);
    }

    if (TransitResult.ExternalNodeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.ExternalNodeInfo.typeAdapter(gson);
    }

    if (TransitResult.Fare.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.Fare.typeAdapter(gson);
    }

    if (TransitResult.FareBreak.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.FareBreak.typeAdapter(gson);
    }

    if (TransitResult.FareInterval.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.FareInterval.typeAdapter(gson);
    }

    if (TransitResult.FareNode.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.FareNode.typeAdapter(gson);
    }

    if (TransitResult.Identifier.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.Identifier.typeAdapter(gson);
    }

    if (TransitResult.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.Item.typeAdapter(gson);
    }

    if (TransitResult.Link.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.Link.typeAdapter(gson);
    }

    if (TransitResult.MainSub.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.MainSub.typeAdapter(gson);
    }

    if (TransitResult.Move.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.Move.typeAdapter(gson);
    }

    if (TransitResult.MultiLang.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.MultiLang.typeAdapter(gson);
    }

    if (TransitResult.NodeNumber.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.NodeNumber.typeAdapter(gson);
    }

    if (TransitResult.Overview.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.Overview.typeAdapter(gson);
    }

    if (TransitResult.RouteNodeNumber.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.RouteNodeNumber.typeAdapter(gson);
    }

    if (TransitResult.Section.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.Section.typeAdapter(gson);
    }

    if (TransitResult.Summary.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.Summary.typeAdapter(gson);
    }

    if (TransitResult.Transport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.Transport.typeAdapter(gson);
    }

    if (TransitResult.Unit.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResult.Unit.typeAdapter(gson);
    }

    // TransitResultV1 is a separate class that the TransitResult checks do not match unless it
    // extends TransitResult. Its Item, Move, Section and Summary are likewise distinct from
    // TransitResult's.
    if (TransitResultV1.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResultV1.typeAdapter(gson);
    }

    if (TransitResultV1.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResultV1.Item.typeAdapter(gson);
    }

    if (TransitResultV1.Move.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResultV1.Move.typeAdapter(gson);
    }

    if (TransitResultV1.Section.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResultV1.Section.typeAdapter(gson);
    }

    if (TransitResultV1.Summary.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransitResultV1.Summary.typeAdapter(gson);
    }

    // Twitter.Image and Twitter.Item are distinct from the same-named nested classes of Hotel,
    // SpotDetail and the other models.
    if (Twitter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Twitter.typeAdapter(gson);
    }

    if (Twitter.Image.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Twitter.Image.typeAdapter(gson);
    }

    if (Twitter.Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Twitter.Item.typeAdapter(gson);
    }

    if (Twitter.Large.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Twitter.Large.typeAdapter(gson);
    }

    if (Twitter.Medium.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Twitter.Medium.typeAdapter(gson);
    }

    if (Twitter.Sizes.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Twitter.Sizes.typeAdapter(gson);
    }

    if (Twitter.Small.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Twitter.Small.typeAdapter(gson);
    }

    if (Twitter.Thumb.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Twitter.Thumb.typeAdapter(gson);
    }

    if (Twitter.User.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Twitter.User.typeAdapter(gson);
    }

    // UpdateNotice and its Content class are the last checks; reaching the end means no listed
    // class matched.
    if (UpdateNotice.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateNotice.typeAdapter(gson);
    }

    if (UpdateNotice.Content.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateNotice.Content.typeAdapter(gson);
    }

    // Returning null tells Gson that this factory does not handle the type. Gson then tries its
    // next factory, such as its built-in handling for strings, numbers and collections, or its
    // reflective adapter.
    return null;
  }
}
