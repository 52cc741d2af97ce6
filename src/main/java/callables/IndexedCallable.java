package callables;

import com.google.android.gms.maps.model.LatLng;
import com.jalridor.base.data.Coordinate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Work done on call() is chosen by kind; value must have the type that branch casts it to. Kind 2
 * turns a service zone's coordinates into the map points of its outline, in the same order.
 */
public final class IndexedCallable implements Callable<Object> {
  public final Object value;
  public final int kind;

  public IndexedCallable(Object value, int kind) {
    this.value = value;
    this.kind = kind;
  }

  @Override
  public Object call() {
    switch (kind) {
      default: {
        List<Coordinate> coordinates = (List<Coordinate>) value;
        List<LatLng> points = new ArrayList<>(coordinates.size());
        for (Coordinate coordinate : coordinates) {
          points.add(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
        }
        return points;
      }
    }
  }
}
