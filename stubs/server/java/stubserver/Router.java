// Stand-in: the route search of the stub server. Trips are generated from each line's headway,
// first and last departure and stop-to-stop minutes (both directions); the search is a connection
// scan: earliest arrival from a start time, or latest departure for an arrival time. Spots are
// joined to their nearest station on foot.

package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plans rides on one area's generated timetable. connections() expands every line into trips for
 * the day before, the search day and the day after, in both directions. It splits the trips into
 * stop-to-stop connections and caches one copy sorted by departure and one sorted by arrival for
 * each area. earliestArrival scans the first copy forward and latestDeparture scans the second
 * backward; each records, for every station it reaches, the boarding and alighting connections of
 * the ride that set its best time, then rebuilds legs from those pairs. search runs one scan,
 * tightens the result with the other and adds walks for spot ends, while staticRoute is a
 * timetable-free shortest path used for route.db.
 */
final class Router {

    static final class Trip {
        StubData.Line line;
        boolean outbound;   // true: stops in their listed order
        int day;            // -1, 0, 1 relative to the search date
        int start;          // minutes after midnight of the search date at the first stop
        String id;

        StubData.Station terminal() {
            return outbound ? line.stops.get(line.stops.size() - 1) : line.stops.get(0);
        }
    }

    static final class Conn {
        Trip trip;
        StubData.Station from, to;
        int dep, arr, seqFrom, seqTo;   // seq: 0-based positions in the line's stop list
    }

    /** One ride or one walk of a journey. Times are minutes after midnight of the search date. */
    static final class Leg {
        Trip trip;                 // null for a walk
        StubData.Station from, to; // stations of a ride; for a walk the station end (other end a spot)
        int dep, arr, seqFrom, seqTo, hops;
        boolean walkFromSpot;      // walk from the start spot to 'to'
        boolean walkToSpot;        // walk from 'from' to the goal spot
        int distance;              // metres
    }

    static final class Journey {
        final List<Leg> legs = new ArrayList<>();

        /**
         * Every Journey built here has at least one leg, which dep() and arr() need: a ride search
         * with distinct stations yields a ride, and a same-station search yields a walk.
         */
        int dep() {
            return legs.get(0).dep;
        }

        int arr() {
            return legs.get(legs.size() - 1).arr;
        }

        int rides() {
            int n = 0;
            for (Leg l : legs) if (l.trip != null) n++;
            return n;
        }
    }

    /**
     * Filled once per area and never cleared, keyed by the Area object's equals and hashCode.
     */
    private final Map<StubData.Area, List<Conn>> byDep = new HashMap<>();
    private final Map<StubData.Area, List<Conn>> byArr = new HashMap<>();

    /**
     * Starts run from first to last in steps of headway and are shifted by 1440 per day, so a
     * search near midnight can use the previous day's late trips and the next day's early ones.
     * Inbound offsets are mirrored: with cum [0, 4, 10], an inbound trip starting at 600 leaves
     * the last stop at 600, passes the middle at 606 and reaches the first stop at 610. The build
     * runs under the method's lock, so concurrent first calls for an area build it once.
     */
    private synchronized List<Conn> connections(StubData.Area area, boolean sortByArrival) {
        if (!byDep.containsKey(area)) {
            List<Conn> all = new ArrayList<>();
            for (StubData.Line line : area.lines) {
                for (int day = -1; day <= 1; day++) {
                    for (int dir = 0; dir < 2; dir++) {
                        for (int t = line.first; t <= line.last; t += line.headway) {
                            Trip trip = new Trip();
                            trip.line = line;
                            trip.outbound = dir == 0;
                            trip.day = day;
                            trip.start = t + day * 1440;
                            trip.id = line.id + (trip.outbound ? "-O-" : "-I-") + String.format("%04d", t);
                            int n = line.stops.size();
                            for (int k = 0; k < n - 1; k++) {
                                Conn c = new Conn();
                                c.trip = trip;
                                c.seqFrom = trip.outbound ? k : n - 1 - k;
                                c.seqTo = trip.outbound ? k + 1 : n - 2 - k;
                                c.from = line.stops.get(c.seqFrom);
                                c.to = line.stops.get(c.seqTo);
                                int offFrom = trip.outbound ? line.cum[c.seqFrom] : line.cum[n - 1] - line.cum[c.seqFrom];
                                int offTo = trip.outbound ? line.cum[c.seqTo] : line.cum[n - 1] - line.cum[c.seqTo];
                                c.dep = trip.start + offFrom;
                                c.arr = trip.start + offTo;
                                all.add(c);
                            }
                        }
                    }
                }
            }
            List<Conn> d = new ArrayList<>(all);
            d.sort(Comparator.comparingInt((Conn c) -> c.dep).thenComparingInt(c -> c.arr));
            List<Conn> a = new ArrayList<>(all);
            // Latest arrival first, with ties broken by later departure, which is the order
            // latestDeparture scans in.
            a.sort(Comparator.comparingInt((Conn c) -> -c.arr).thenComparingInt(c -> -c.dep));
            byDep.put(area, d);
            byArr.put(area, a);
        }
        return sortByArrival ? byArr.get(area) : byDep.get(area);
    }

    /** Earliest arrival at 'to' leaving 'from' at or after t0. */
    Journey earliestArrival(StubData.Area area, StubData.Station from, StubData.Station to, int t0) {
        // A station's entry in arr is the earliest known arrival there, and the start is seeded
        // with t0. Equal or null stations give null rather than an empty journey.
        if (from == null || to == null || from == to) return null;
        Map<StubData.Station, Integer> arr = new HashMap<>();
        Map<StubData.Station, Conn[]> via = new HashMap<>();
        Map<Trip, Conn> boarded = new IdentityHashMap<>();
        arr.put(from, t0);
        for (Conn c : connections(area, false)) {
            if (c.dep < t0) continue;
            Integer best = arr.get(to);
            // The list is sorted by departure, so once a connection leaves at or after the best
            // arrival at the goal, no later one can improve it.
            if (best != null && c.dep >= best) break;
            // Boarding is tracked per trip, so every later connection of a boarded trip extends
            // that same ride without a transfer check; staying seated costs no margin.
            Conn enter = boarded.get(c.trip);
            if (enter == null) {
                Integer at = arr.get(c.from);
                if (at == null) continue;
                // Only the start needs no margin; a change at any other station needs transferMin.
                // For example, arriving at 600 with a margin of 3 catches a departure at 603 but
                // not one at 602.
                int margin = c.from == from ? 0 : area.transferMin;
                if (at + margin > c.dep) continue;
                enter = c;
                boarded.put(c.trip, c);
            }
            Integer old = arr.get(c.to);
            if (old == null || c.arr < old) {
                arr.put(c.to, c.arr);
                via.put(c.to, new Conn[]{enter, c});
            }
        }
        if (!via.containsKey(to)) return null;
        Journey j = new Journey();
        StubData.Station s = to;
        // Walks back from the goal one whole ride at a time, because each via entry holds a ride's
        // boarding connection, whose from station leads to the ride before it.
        while (s != from) {
            Conn[] p = via.get(s);
            j.legs.add(0, ride(p[0], p[1]));
            s = p[0].from;
        }
        return j;
    }

    /** Latest departure from 'from' arriving at 'to' at or before t1. */
    Journey latestDeparture(StubData.Area area, StubData.Station from, StubData.Station to, int t1) {
        // Mirror of earliestArrival: dep holds the latest known departure from each station,
        // seeded with t1 at the goal, and trips are tracked by the connection where they are left.
        if (from == null || to == null || from == to) return null;
        Map<StubData.Station, Integer> dep = new HashMap<>();
        Map<StubData.Station, Conn[]> via = new HashMap<>();
        Map<Trip, Conn> alighted = new IdentityHashMap<>();
        dep.put(to, t1);
        for (Conn c : connections(area, true)) {
            if (c.arr > t1) continue;
            Integer best = dep.get(from);
            // Connections come in order of decreasing arrival, so once one arrives at or before
            // the best departure from the start, none after it can give a later departure.
            if (best != null && c.arr <= best) break;
            Conn exit = alighted.get(c.trip);
            if (exit == null) {
                Integer at = dep.get(c.to);
                if (at == null) continue;
                int margin = c.to == to ? 0 : area.transferMin;
                if (c.arr + margin > at) continue;
                exit = c;
                alighted.put(c.trip, c);
            }
            Integer old = dep.get(c.from);
            if (old == null || c.dep > old) {
                dep.put(c.from, c.dep);
                via.put(c.from, new Conn[]{c, exit});
            }
        }
        if (!via.containsKey(from)) return null;
        Journey j = new Journey();
        StubData.Station s = from;
        while (s != to) {
            Conn[] p = via.get(s);
            // Rebuilds forward from the start, appending rides and continuing from each alighting
            // station until the goal.
            j.legs.add(ride(p[0], p[1]));
            s = p[1].to;
        }
        return j;
    }

    private static Leg ride(Conn enter, Conn exit) {
        Leg l = new Leg();
        l.trip = enter.trip;
        l.from = enter.from;
        l.to = exit.to;
        l.dep = enter.dep;
        l.arr = exit.arr;
        l.seqFrom = enter.seqFrom;
        l.seqTo = exit.seqTo;
        // hops counts the stops passed. The distance sums straight-line segments between the
        // listed stops from the lower position to the higher, so it is the same in either
        // direction; for example, boarding at 3 and alighting at 1 adds the 1-2 and 2-3 segments.
        l.hops = Math.abs(exit.seqTo - enter.seqFrom);
        StubData.Line line = enter.trip.line;
        double d = 0;
        int lo = Math.min(l.seqFrom, l.seqTo), hi = Math.max(l.seqFrom, l.seqTo);
        for (int k = lo; k < hi; k++) {
            StubData.Station a = line.stops.get(k), b = line.stops.get(k + 1);
            d += StubData.distanceMeters(a.lat, a.lon, b.lat, b.lon);
        }
        l.distance = (int) Math.round(d);
        return l;
    }

    static int walkMinutes(StubData.Area area, double meters) {
        // Rounds up and never gives less than 1; with walkMPerMin 80, 0 m gives 1 minute and 200 m
        // gives 3.
        return Math.max(1, (int) Math.ceil(meters / area.walkMPerMin));
    }

    /**
     * Up to 'count' journeys. byArrival false: departures at or after t; true: arrivals at or
     * before t. Spot ends (lat/lon non-null) are walked to or from their nearest station.
     */
    List<Journey> search(StubData.Area area, StubData.Station from, double[] fromSpot,
                         StubData.Station to, double[] toSpot, int t, boolean byArrival, int count) {
        // Spot arrays are read as latitude then longitude. Walk times are worked out once and
        // shared by every journey returned.
        int walkIn = 0, walkOut = 0, distIn = 0, distOut = 0;
        if (fromSpot != null) {
            distIn = (int) Math.round(StubData.distanceMeters(fromSpot[0], fromSpot[1], from.lat, from.lon));
            walkIn = walkMinutes(area, distIn);
        }
        if (toSpot != null) {
            distOut = (int) Math.round(StubData.distanceMeters(to.lat, to.lon, toSpot[0], toSpot[1]));
            walkOut = walkMinutes(area, distOut);
        }
        List<Journey> out = new ArrayList<>();
        // With one station at both ends there is nothing to ride. Without spots the result is an
        // empty list; otherwise it is one walk through that station, timed to end at t for an
        // arrival search.
        if (from == to) {
            if (fromSpot == null && toSpot == null) return out;
            // Both ends near one station: a walk through it.
            Journey j = new Journey();
            int start = byArrival ? t - walkIn - walkOut : t;
            addWalks(j, from, to, start, start + walkIn + walkOut, fromSpot, toSpot, walkIn, walkOut, distIn, distOut);
            out.add(j);
            return out;
        }
        // The ride search is shifted by the walk. Leaving a spot at 600 with a 5-minute walk in
        // searches departures from 605, and arriving by 600 with a 5-minute walk out searches
        // arrivals by 595.
        int cursor = byArrival ? t - walkOut : t + walkIn;
        for (int i = 0; i < count; i++) {
            Journey core = byArrival ? latestDeparture(area, from, to, cursor) : earliestArrival(area, from, to, cursor);
            if (core == null) break;
            // Tighten to the journey no other beats at both ends: leave as late as possible for
            // the earliest arrival found (or arrive as early as possible for the latest departure).
            Journey tight = byArrival ? earliestArrival(area, from, to, core.dep()) : latestDeparture(area, from, to, core.arr());
            if (tight != null) core = tight;
            Journey j = new Journey();
            j.legs.addAll(core.legs);
            addWalks(j, from, to, core.dep() - walkIn, core.arr() + walkOut, fromSpot, toSpot, walkIn, walkOut, distIn, distOut);
            out.add(j);
            // The next search starts one minute after this journey's departure, or one minute
            // before its arrival, so the same journey is not found again. The loop ends early when
            // a search finds nothing, which can leave fewer than count results.
            cursor = byArrival ? core.arr() - 1 : core.dep() + 1;
        }
        // Arrival searches find later journeys first, so reversing puts the list in time order.
        if (byArrival) Collections.reverse(out);
        return out;
    }

    private static void addWalks(Journey j, StubData.Station from, StubData.Station to, int start, int end,
                                 double[] fromSpot, double[] toSpot, int walkIn, int walkOut, int distIn, int distOut) {
        // The walk in is put first and ends walkIn minutes after start; the walk out goes last and
        // ends at end. Both keep a null trip, which rides() relies on to skip them.
        if (fromSpot != null) {
            Leg w = new Leg();
            w.walkFromSpot = true;
            w.to = from;
            w.dep = start;
            w.arr = start + walkIn;
            w.distance = distIn;
            j.legs.add(0, w);
        }
        if (toSpot != null) {
            Leg w = new Leg();
            w.walkToSpot = true;
            w.from = to;
            w.arr = end;
            w.dep = end - walkOut;
            w.distance = distOut;
            j.legs.add(w);
        }
    }

    /**
     * Quickest ride sequence between two stations ignoring the timetable (ride minutes plus half
     * the headway per boarding): the rows of route.db.
     */
    static List<Leg> staticRoute(StubData.Area area, StubData.Station from, StubData.Station to) {
        // A Dijkstra search that finds the cheapest open station by a linear scan. It stops as
        // soon as the goal is the cheapest open station, or when no open station has a cost.
        Map<StubData.Station, Integer> cost = new HashMap<>();
        Map<StubData.Station, Leg> via = new HashMap<>();
        List<StubData.Station> open = new ArrayList<>(area.stations.values());
        cost.put(from, 0);
        while (!open.isEmpty()) {
            StubData.Station u = null;
            for (StubData.Station s : open) {
                if (cost.containsKey(s) && (u == null || cost.get(s) < cost.get(u))) u = s;
            }
            if (u == null || u == to) break;
            open.remove(u);
            // Every other stop of every line through u is one edge, which is a whole ride whatever
            // its length.
            for (StubData.Line line : area.lines) {
                int i = line.seqOf(u.id);
                if (i < 0) continue;
                for (int k = 0; k < line.stops.size(); k++) {
                    if (k == i) continue;
                    // Cost is ride minutes plus half the headway plus the transfer minutes; for
                    // example, 8 ride minutes on a 10-minute headway with transferMin 3 costs 16.
                    int c = cost.get(u) + Math.abs(line.cum[k] - line.cum[i]) + line.headway / 2 + area.transferMin;
                    StubData.Station v = line.stops.get(k);
                    if (!cost.containsKey(v) || c < cost.get(v)) {
                        cost.put(v, c);
                        Leg l = new Leg();
                        Trip trip = new Trip();
                        trip.line = line;
                        trip.outbound = k > i;
                        trip.id = line.id;
                        l.trip = trip;
                        l.from = u;
                        l.to = v;
                        l.seqFrom = i;
                        l.seqTo = k;
                        l.hops = Math.abs(k - i);
                        // dep is 0 and arr is the ride minutes, so the arr - dep that routeDb
                        // stores is the ride time, and outbound decides which terminal routeDb
                        // writes.
                        l.dep = 0;
                        l.arr = Math.abs(line.cum[k] - line.cum[i]);
                        via.put(v, l);
                    }
                }
            }
        }
        List<Leg> legs = new ArrayList<>();
        // An unreachable goal gives an empty list, not null, so routeDb simply adds no rows for
        // that pair.
        if (!via.containsKey(to)) return legs;
        for (StubData.Station s = to; s != from; s = via.get(s).from) legs.add(0, via.get(s));
        return legs;
    }
}
